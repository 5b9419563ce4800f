/*
 * Binds the contact permission request layout, whose LinearLayout root holds one required
 * TextView. Both inflate overloads end in bind, which looks up that single view by id and throws a
 * NullPointerException naming the id when it is absent, so any returned binding carries a non-null
 * view.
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

public final class AddFriendActivityRequestContactPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView requestPermissionTvToSetting;

  private AddFriendActivityRequestContactPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requestPermissionTvToSetting) {
    this.rootView = rootView;
    this.requestPermissionTvToSetting = requestPermissionTvToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendActivityRequestContactPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendActivityRequestContactPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friend_activity_request_contact_permission, parent, false);
    // The view is added only after inflation with attach false; a true attachToParent with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendActivityRequestContactPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.request_permission_tv_to_setting;
      TextView requestPermissionTvToSetting = rootView.findViewById(id);
      if (requestPermissionTvToSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AddFriendActivityRequestContactPermissionBinding((LinearLayout) rootView,
          requestPermissionTvToSetting);
    }
    // Reached only when the single lookup above broke out, so id here is
    // R.id.request_permission_tv_to_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
