/*
 * Binds the viewstub_imgbody layout: a LinearLayout root plus one NineGridView looked up by the
 * custom_gridview ID. inflate creates the tree and passes it to bind. bind either returns a
 * binding with a non-null customGridview or throws, naming the missing ID.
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

public final class ViewstubImgbodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridView customGridview;

  private ViewstubImgbodyBinding(@NonNull LinearLayout rootView,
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
  public static ViewstubImgbodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubImgbodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the parent's layout
    // params without attaching twice. parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.viewstub_imgbody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubImgbodyBinding bind(@NonNull View rootView) {
    int id;
    // custom_gridview is the only lookup, so it is the only ID the error path can report.
    missingId: {
      id = R.id.custom_gridview;
      NineGridView customGridview = (NineGridView) rootView.findViewById(id);
      if (customGridview == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a LinearLayout.
      return new ViewstubImgbodyBinding((LinearLayout) rootView, customGridview);
    }
    // Only a break reaches this point, and id is then R.id.custom_gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
