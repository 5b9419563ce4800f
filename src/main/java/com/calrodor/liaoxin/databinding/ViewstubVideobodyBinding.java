/*
 * Binds the viewstub_videobody layout: an ImageView found by the iv_photo ID, and videoBody, which
 * is the LinearLayout root itself rather than a looked-up child. inflate passes the new view tree
 * to bind, which throws if iv_photo is absent.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class ViewstubVideobodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout videoBody;

  private ViewstubVideobodyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout videoBody) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.videoBody = videoBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubVideobodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubVideobodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; the view is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_videobody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubVideobodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_photo is the only lookup, so it is the only ID the error path can ever report.
      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // videoBody and rootView end up as the same object. The cast cannot produce null, but it
      // throws when the root is not a LinearLayout.
      LinearLayout videoBody = (LinearLayout) rootView;

      return new ViewstubVideobodyBinding((LinearLayout) rootView, ivPhoto, videoBody);
    }
    // Reached only when iv_photo was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
