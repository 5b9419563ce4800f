/*
 * Binds the item_extract_account_layout row, whose root is a SwipeMenuLayout from the swipemenulib
 * library, to typed references for its content area, a delete container, an icon and two text
 * views. Inflation ends in bind, which resolves the five child IDs in declaration order and fails
 * fast on the first one not found. Callers reach the swipe container through getRoot and the row's
 * children through the public final fields.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemExtractAccountLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as the SwipeMenuLayout type itself rather than a plain View, so callers
   * get that type without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RLinearLayout content;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final ImageView ivDrawoutIcon;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvDrawoutAccount;

  private ItemExtractAccountLayoutBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RLinearLayout content, @NonNull LinearLayout deleteAccount,
      @NonNull ImageView ivDrawoutIcon, @NonNull TextView tvAccountName,
      @NonNull TextView tvDrawoutAccount) {
    this.rootView = rootView;
    this.content = content;
    this.deleteAccount = deleteAccount;
    this.ivDrawoutIcon = ivDrawoutIcon;
    this.tvAccountName = tvAccountName;
    this.tvDrawoutAccount = tvDrawoutAccount;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtractAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtractAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extract_account_layout, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtractAccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run content, delete_account, iv_drawout_icon, tv_account_name, tv_drawout_account;
    // if both of the last two were missing, the message would name only tv_account_name, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.content;
      RLinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_account;
      LinearLayout deleteAccount = rootView.findViewById(id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.iv_drawout_icon;
      ImageView ivDrawoutIcon = rootView.findViewById(id);
      if (ivDrawoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_drawout_account;
      TextView tvDrawoutAccount = rootView.findViewById(id);
      if (tvDrawoutAccount == null) {
        break missingId;
      }

      // The root must itself be a SwipeMenuLayout or this cast throws ClassCastException.
      return new ItemExtractAccountLayoutBinding((SwipeMenuLayout) rootView, content, deleteAccount,
          ivDrawoutIcon, tvAccountName, tvDrawoutAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
