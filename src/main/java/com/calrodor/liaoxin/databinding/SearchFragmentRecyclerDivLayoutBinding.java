/*
 * Wraps search_fragment_recycler_div_layout and exposes only its FrameLayout root. bind performs
 * no child lookups, so it cannot fail for a missing view; it fails only on a null root or on a
 * root of another type.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class SearchFragmentRecyclerDivLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SearchFragmentRecyclerDivLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentRecyclerDivLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentRecyclerDivLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_fragment_recycler_div_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentRecyclerDivLayoutBinding bind(@NonNull View rootView) {
    // No findViewById call precedes the constructor, so this is the only guard against a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new SearchFragmentRecyclerDivLayoutBinding((FrameLayout) rootView);
  }
}
