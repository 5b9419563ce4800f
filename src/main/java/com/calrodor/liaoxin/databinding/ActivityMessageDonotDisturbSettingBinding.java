/*
 * Wraps the do-not-disturb settings layout so callers reach its three SettingItemView rows as
 * typed fields instead of repeated lookups. Both inflate overloads build the tree and pass it to
 * bind. bind resolves every row by id and fails fast if one is absent. getRoot then returns the
 * LinearLayout to install as the screen's content.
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
import com.calrodor.liaoxin.ui.view.SettingItemView;

public final class ActivityMessageDonotDisturbSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivDonotDistrab;

  @NonNull
  public final SettingItemView sivEndTime;

  @NonNull
  public final SettingItemView sivStartTime;

  private ActivityMessageDonotDisturbSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivDonotDistrab, @NonNull SettingItemView sivEndTime,
      @NonNull SettingItemView sivStartTime) {
    this.rootView = rootView;
    this.sivDonotDistrab = sivDonotDistrab;
    this.sivEndTime = sivEndTime;
    this.sivStartTime = sivStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDonotDisturbSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDonotDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true: the parent only supplies
    // LayoutParams, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_donot_disturb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDonotDisturbSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block; because id is set before each search, the
    // exception names the first view not found, such as siv_end_time.
    missingId: {
      id = R.id.siv_donot_distrab;
      SettingItemView sivDonotDistrab = rootView.findViewById(id);
      if (sivDonotDistrab == null) {
        break missingId;
      }

      id = R.id.siv_end_time;
      SettingItemView sivEndTime = rootView.findViewById(id);
      if (sivEndTime == null) {
        break missingId;
      }

      id = R.id.siv_start_time;
      SettingItemView sivStartTime = rootView.findViewById(id);
      if (sivStartTime == null) {
        break missingId;
      }

      return new ActivityMessageDonotDisturbSettingBinding((LinearLayout) rootView, sivDonotDistrab,
          sivEndTime, sivStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
