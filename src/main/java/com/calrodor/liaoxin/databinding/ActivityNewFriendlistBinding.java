/*
 * Binds the new-friends layout, whose root is a FrameLayout holding a ListView and a TextView.
 * inflate builds the tree and hands it to bind, which finds both children by id and throws naming
 * the first absent one. getRoot returns the FrameLayout.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class ActivityNewFriendlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvNewFriendsList;

  @NonNull
  public final TextView tvIsNull;

  private ActivityNewFriendlistBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvNewFriendsList, @NonNull TextView tvIsNull) {
    this.rootView = rootView;
    this.lvNewFriendsList = lvNewFriendsList;
    this.tvIsNull = tvIsNull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_friendlist, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null; the inflater call above never attaches, so this is the
      // one place the root joins a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_new_friends_list;
      ListView lvNewFriendsList = rootView.findViewById(id);
      if (lvNewFriendsList == null) {
        break missingId;
      }

      id = R.id.tv_is_null;
      TextView tvIsNull = rootView.findViewById(id);
      if (tvIsNull == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException on this cast.
      return new ActivityNewFriendlistBinding((FrameLayout) rootView, lvNewFriendsList, tvIsNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
