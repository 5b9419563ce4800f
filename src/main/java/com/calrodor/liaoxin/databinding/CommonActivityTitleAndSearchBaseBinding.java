/*
 * Binds a base layout whose LinearLayout root holds a FrameLayout container and a search TextView.
 * bind finds the container first and the search text second, throwing a NullPointerException that
 * names the first absent id; otherwise it wraps the root and both views in a binding whose fields
 * never change afterwards.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class CommonActivityTitleAndSearchBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id in bind; the binding only holds the reference and adds nothing to the container.
   */
  @NonNull
  public final FrameLayout titleAndSearchContainer;

  @NonNull
  public final TextView titleAndSearchTvSearch;

  private CommonActivityTitleAndSearchBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout titleAndSearchContainer,
      @NonNull TextView titleAndSearchTvSearch) {
    this.rootView = rootView;
    this.titleAndSearchContainer = titleAndSearchContainer;
    this.titleAndSearchTvSearch = titleAndSearchTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_activity_title_and_search_base, parent, false);
    // Attaching is done by addView after inflation, so a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityTitleAndSearchBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_and_search_container;
      FrameLayout titleAndSearchContainer = rootView.findViewById(id);
      if (titleAndSearchContainer == null) {
        break missingId;
      }

      // Reached only after the container was found, so a failure here always names
      // title_and_search_tv_search.
      id = R.id.title_and_search_tv_search;
      TextView titleAndSearchTvSearch = rootView.findViewById(id);
      if (titleAndSearchTvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // both children were found.
      return new CommonActivityTitleAndSearchBaseBinding((LinearLayout) rootView,
          titleAndSearchContainer, titleAndSearchTvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
