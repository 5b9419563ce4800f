/*
 * Wraps the item_image_pick layout: a RelativeLayout root holding two ImageViews, one under
 * imgV_delete and one under imgView. After inflate has read the layout, bind finds them in that
 * order. A binding is built only if both were found, so its public fields are never null.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class ItemImagePickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVDelete;

  @NonNull
  public final ImageView imgView;

  private ItemImagePickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVDelete,
      @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.imgVDelete = imgVDelete;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_pick, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgV_delete;
      ImageView imgVDelete = rootView.findViewById(id);
      if (imgVDelete == null) {
        break missingId;
      }

      // Checked only when imgV_delete was found; the first missing ID ends the block, so the
      // message names exactly one view.
      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, as the root of item_image_pick is when
      // inflated here; any other type fails the cast.
      return new ItemImagePickBinding((RelativeLayout) rootView, imgVDelete, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
