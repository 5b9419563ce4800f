/*
 * Binds a contact list item whose RelativeLayout root holds a portrait image and three TextViews,
 * each found by id in bind. Both inflate overloads inflate without attaching and then call bind,
 * so the same checks apply on either path. Lookups run in a fixed order and stop at the first
 * missing view, whose name goes into the thrown exception; a returned binding has all four fields
 * non-null.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class AddFriendItemFromContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIvPortrait;

  @NonNull
  public final TextView itemTvAdd;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvStAccount;

  private AddFriendItemFromContactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIvPortrait, @NonNull TextView itemTvAdd, @NonNull TextView itemTvName,
      @NonNull TextView itemTvStAccount) {
    this.rootView = rootView;
    this.itemIvPortrait = itemIvPortrait;
    this.itemTvAdd = itemTvAdd;
    this.itemTvName = itemTvName;
    this.itemTvStAccount = itemTvStAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the item is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friend_item_from_contact, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendItemFromContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order decides the error: if both item_tv_add and item_tv_name were missing, the
    // message names item_tv_add, since its lookup runs first.
    missingId: {
      id = R.id.item_iv_portrait;
      ImageView itemIvPortrait = rootView.findViewById(id);
      if (itemIvPortrait == null) {
        break missingId;
      }

      id = R.id.item_tv_add;
      TextView itemTvAdd = rootView.findViewById(id);
      if (itemTvAdd == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_st_account;
      TextView itemTvStAccount = rootView.findViewById(id);
      if (itemTvStAccount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new AddFriendItemFromContactBinding((RelativeLayout) rootView, itemIvPortrait,
          itemTvAdd, itemTvName, itemTvStAccount);
    }
    // getResourceName turns the stored int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
