/*
 * Binds the _et_white_layout layout, which has the same field types as EtBlueTopBinding: a
 * ConstraintLayout root with a NestedScrollView and a TitleBar. bind resolves both views by id in
 * that order and throws NullPointerException with the resource name of the first one missing.
 * inflate only inflates and delegates to bind.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.hjq.bar.TitleBar;

public final class EtWhiteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView accountRecycle;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Fields are final and assigned once here, so an instance keeps the views found at bind time.
   */
  private EtWhiteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView accountRecycle, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.accountRecycle = accountRecycle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from EtBlueTopBinding.inflate; the attach and bind steps
    // are the same.
    View root = inflater.inflate(R.layout._et_white_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtWhiteLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.account_recycle;
      NestedScrollView accountRecycle = (NestedScrollView) rootView.findViewById(id);
      if (accountRecycle == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      TitleBar toolbar = (TitleBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; passing a child view such as the scroll view would
      // throw ClassCastException.
      return new EtWhiteLayoutBinding((ConstraintLayout) rootView, accountRecycle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
