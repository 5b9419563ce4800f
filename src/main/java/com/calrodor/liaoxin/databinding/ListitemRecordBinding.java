/*
 * Binds the red packet record row layout to typed fields: a circular head image, a parent
 * LinearLayout and four TextViews. inflate creates the view and passes it to bind. bind resolves
 * the six IDs in a fixed order and either builds the holder with all of them or throws, naming the
 * first ID it could not find.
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

import com.calrodor.liaoxin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 红包记录 xml 绑定类
 */
public final class ListitemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBestluck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   */
  private ListitemRecordBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout llParent, @NonNull TextView tvBestluck, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llParent = llParent;
    this.tvBestluck = tvBestluck;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not build layout params from the root's layout attributes;
    // they are only applied once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecordBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and its descendants. The order of lookups decides which ID is
    // reported: if both tv_name and tv_time are missing, the error names tv_name, because it is
    // looked up first.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The assignment compiles because findViewById is generic, but it throws ClassCastException
      // if the view with this ID is not a CircleImageView.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_bestluck;
      TextView tvBestluck = rootView.findViewById(id);
      if (tvBestluck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new ListitemRecordBinding((LinearLayout) rootView, ivHead, llParent, tvBestluck,
          tvName, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
