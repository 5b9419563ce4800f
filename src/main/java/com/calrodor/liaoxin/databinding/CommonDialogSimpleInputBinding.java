/*
 * Binds a simple input dialog layout: a LinearLayout root with one EditText and two TextViews used
 * as cancel and confirm. Both inflate overloads inflate without attaching and then call bind,
 * which looks the three views up in a fixed order and throws a NullPointerException naming the
 * first one absent. A returned binding therefore has all three fields non-null and fixed for its
 * lifetime.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class CommonDialogSimpleInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the live EditText, so reading its text gives the current input rather than a value
   * captured at bind time.
   */
  @NonNull
  public final EditText commonEtDialogInput;

  @NonNull
  public final TextView commonTvDialogCancel;

  @NonNull
  public final TextView commonTvDialogConfirm;

  /**
   * Private, so instances come only from bind after each lookup has succeeded.
   */
  private CommonDialogSimpleInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText commonEtDialogInput, @NonNull TextView commonTvDialogCancel,
      @NonNull TextView commonTvDialogConfirm) {
    this.rootView = rootView;
    this.commonEtDialogInput = commonEtDialogInput;
    this.commonTvDialogCancel = commonTvDialogCancel;
    this.commonTvDialogConfirm = commonTvDialogConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns the root detached, with no layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_simple_input, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSimpleInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if the EditText is found but common_tv_dialog_cancel is missing, the second step
    // breaks out with that id and the confirm lookup never runs.
    missingId: {
      id = R.id.common_et_dialog_input;
      EditText commonEtDialogInput = rootView.findViewById(id);
      if (commonEtDialogInput == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_cancel;
      TextView commonTvDialogCancel = rootView.findViewById(id);
      if (commonTvDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_confirm;
      TextView commonTvDialogConfirm = rootView.findViewById(id);
      if (commonTvDialogConfirm == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new CommonDialogSimpleInputBinding((LinearLayout) rootView, commonEtDialogInput,
          commonTvDialogCancel, commonTvDialogConfirm);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
