/*
 * Binds the photo layout: three TextViews, two plain Views and a ViewPager under a LinearLayout
 * root. inflate creates the tree and delegates to bind, which looks up the six ids in order. The
 * holder is built only when all six exist, so no public field is ever null; otherwise bind throws
 * with the first missing id's name.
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
import androidx.viewpager.widget.ViewPager;

import com.calrodor.liaoxin.R;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVideo;

  /**
   * Typed as plain View, so any view class with this id satisfies bind; viewTwo is the same.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMy,
      @NonNull TextView tvPhoto, @NonNull TextView tvVideo, @NonNull View viewOne,
      @NonNull View viewTwo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tvMy = tvMy;
    this.tvPhoto = tvPhoto;
    this.tvVideo = tvVideo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching is deferred to addView so the returned
    // view is this layout's root.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is tv_my, tv_photo, tv_video, view_one, view_two, viewpager; if view_one is missing,
      // the three text lookups pass and the fourth breaks out with id set to R.id.view_one.
      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all six lookups; the cast fails with ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityPhotoBinding((LinearLayout) rootView, tvMy, tvPhoto, tvVideo, viewOne,
          viewTwo, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
