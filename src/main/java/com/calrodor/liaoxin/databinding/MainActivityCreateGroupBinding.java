/*
 * Binds R.layout.main_activity_create_group to three typed fields: a confirm Button, an EditText
 * for the group name, and an AsyncImageView from the io.rong.imkit library. inflate parses the
 * layout and passes the tree to bind, and bind confirms each id exists before the private
 * constructor stores the references. The binding is therefore either complete or never created,
 * and getRoot exposes the LinearLayout root.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

import io.rong.imkit.widget.AsyncImageView;

public final class MainActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mainBtnConfirmCreate;

  @NonNull
  public final EditText mainEtCreateGroupName;

  @NonNull
  public final AsyncImageView mainIvCreateGroupPortrait;

  private MainActivityCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button mainBtnConfirmCreate, @NonNull EditText mainEtCreateGroupName,
      @NonNull AsyncImageView mainIvCreateGroupPortrait) {
    this.rootView = rootView;
    this.mainBtnConfirmCreate = mainBtnConfirmCreate;
    this.mainEtCreateGroupName = mainEtCreateGroupName;
    this.mainIvCreateGroupPortrait = mainIvCreateGroupPortrait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so XML layout params on the root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. A true attachToParent is
    // handled by the addView below and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.main_activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Three lookups in field order. If main_btn_confirm_create is missing, neither of the later
    // ids is searched and it alone is reported.
    missingId: {
      id = R.id.main_btn_confirm_create;
      Button mainBtnConfirmCreate = rootView.findViewById(id);
      if (mainBtnConfirmCreate == null) {
        break missingId;
      }

      id = R.id.main_et_create_group_name;
      EditText mainEtCreateGroupName = rootView.findViewById(id);
      if (mainEtCreateGroupName == null) {
        break missingId;
      }

      // findViewById returns its generic type, so assigning to AsyncImageView casts the found
      // view. A view with this id but another class throws ClassCastException here rather than
      // reaching the null check.
      id = R.id.main_iv_create_group_portrait;
      AsyncImageView mainIvCreateGroupPortrait = rootView.findViewById(id);
      if (mainIvCreateGroupPortrait == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayout, matching getRoot's return type.
      return new MainActivityCreateGroupBinding((LinearLayout) rootView, mainBtnConfirmCreate,
          mainEtCreateGroupName, mainIvCreateGroupPortrait);
    }
    // id still holds the value of the lookup that returned null. getResourceName expands it to a
    // readable package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
