/*
 * Binds the viewstub_imgbody1 layout: a LinearLayout root and one NineGridView found by the
 * custom_gridview ID. Both inflate variants end in bind. bind throws a NullPointerException naming
 * custom_gridview when that child is absent, so a returned instance never holds a null grid.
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
import com.lzy.ninegrid.NineGridView;

public final class ViewstubImgbody1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridView customGridview;

  private ViewstubImgbody1Binding(@NonNull LinearLayout rootView,
      @NonNull NineGridView customGridview) {
    this.rootView = rootView;
    this.customGridview = customGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubImgbody1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubImgbody1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the explicit addView below attaches the view, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_imgbody1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubImgbody1Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit to the error path. id is set beforehand
    // so the message can name it.
    missingId: {
      id = R.id.custom_gridview;
      NineGridView customGridview = (NineGridView) rootView.findViewById(id);
      if (customGridview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewstubImgbody1Binding((LinearLayout) rootView, customGridview);
    }
    // Reached only when custom_gridview was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
