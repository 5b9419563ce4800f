/*
 * Wraps seal_public_account_info; the binding exposes only its LinearLayout root and no child
 * views. bind does no lookups: it checks the root for null and casts it, so it accepts any view
 * that is a LinearLayout.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class SealPublicAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SealPublicAccountInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealPublicAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealPublicAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seal_public_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealPublicAccountInfoBinding bind(@NonNull View rootView) {
    // There are no child lookups that would otherwise fail on a null root, so this explicit check
    // is the only guard; its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new SealPublicAccountInfoBinding((LinearLayout) rootView);
  }
}
