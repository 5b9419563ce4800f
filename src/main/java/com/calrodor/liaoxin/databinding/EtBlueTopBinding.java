/*
 * Binds the _et_blue_top layout: a ConstraintLayout root holding a NestedScrollView and a
 * TitleBar. The two inflate overloads inflate the layout and pass the root to bind. bind resolves
 * both children by id before creating an instance whose fields cannot be reassigned.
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

public final class EtBlueTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView accountRecycle;

  @NonNull
  public final TitleBar toolbar;

  private EtBlueTopBinding(@NonNull ConstraintLayout rootView,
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
  public static EtBlueTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtBlueTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToParent false returns the layout's own root, which bind needs; the view
    // is added to the parent only afterwards and only on request.
    View root = inflater.inflate(R.layout._et_blue_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtBlueTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.account_recycle;
      // The account_recycle lookup casts to NestedScrollView, so the view with that id must be a
      // NestedScrollView or bind throws ClassCastException.
      NestedScrollView accountRecycle = (NestedScrollView) rootView.findViewById(id);
      if (accountRecycle == null) {
        break missingId;
      }

      // The toolbar id comes from com.luck.picture.lib.R instead of this app's R; if that lookup
      // fails, id holds that value when the message is built.
      id = com.luck.picture.lib.R.id.toolbar;
      TitleBar toolbar = (TitleBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new EtBlueTopBinding((ConstraintLayout) rootView, accountRecycle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
