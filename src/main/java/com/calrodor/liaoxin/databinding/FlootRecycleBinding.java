/*
 * Binds the floot_recycle layout, a LinearLayout root containing a TextView field btn1 and a
 * LinearLayout field llAdd. bind finds both by id, in that order, and builds the instance only
 * when both are present. Otherwise it throws NullPointerException naming the missing id.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class FlootRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final LinearLayout llAdd;

  private FlootRecycleBinding(@NonNull LinearLayout rootView, @NonNull TextView btn1,
      @NonNull LinearLayout llAdd) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlootRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlootRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floot_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlootRecycleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_1;
      // The view with id btn_1 is cast to TextView, not Button; a Button would also pass, since
      // Button extends TextView.
      TextView btn1 = (TextView) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      // This LinearLayout is nested and distinct from the root; bind needs both the root and this
      // child to be LinearLayouts.
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      return new FlootRecycleBinding((LinearLayout) rootView, btn1, llAdd);
    }
    // Reached only when a lookup breaks out; with btn_1 found and ll_add missing, the message
    // names ll_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
