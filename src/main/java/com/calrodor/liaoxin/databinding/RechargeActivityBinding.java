/*
 * Wraps the recharge_activity layout so callers get typed references to its scroll container,
 * input field, clear icon, submit text and title bar instead of calling findViewById themselves.
 * Either inflate overload creates the view tree and hands its root to bind, which resolves each
 * child once and stores it in a final field. bind can also be called on its own for a view already
 * inflated from the same layout. A missing child stops construction with a NullPointerException
 * naming that resource, so a returned instance holds all five children and a ConstraintLayout
 * root.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.hjq.bar.TitleBar;

public final class RechargeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView accountRecycle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Private, so instances come only from bind, and only after every child has been found.
   */
  private RechargeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView accountRecycle, @NonNull EditText etInput,
      @NonNull ImageView ivClear, @NonNull TextView submitTv, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.accountRecycle = accountRecycle;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.submitTv = submitTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root is
    // attached nowhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the addView below
    // does the attaching, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.account_recycle;
      NestedScrollView accountRecycle = rootView.findViewById(id);
      if (accountRecycle == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // Unlike the other lookups, the toolbar id constant comes from com.luck.picture.lib.R rather
      // than the app's R class.
      id = com.luck.picture.lib.R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RechargeActivityBinding((ConstraintLayout) rootView, accountRecycle, etInput,
          ivClear, submitTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
