/*
 * Gives typed access to the item_group_management layout: a RelativeLayout root holding a delete
 * ImageView and a UserInfoItemView. The inflate overloads read the layout and delegate to bind,
 * which resolves both children by ID in that order. Only after both are found does it build the
 * holder through the private constructor.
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
import com.calrodor.liaoxin.ui.view.UserInfoItemView;

public final class ItemGroupManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final UserInfoItemView uivUserinfo;

  private ItemGroupManagementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root that parent's layout parameters
    // without adding it; the optional add happens once below.
    View root = inflater.inflate(R.layout.item_group_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      // findViewById is generic, so the result is assigned straight to UserInfoItemView; if a view
      // of another type sits under this ID, the implicit cast throws ClassCastException.
      UserInfoItemView uivUserinfo = rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must be given the layout's root view, not one
      // of its children.
      return new ItemGroupManagementBinding((RelativeLayout) rootView, ivDel, uivUserinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
