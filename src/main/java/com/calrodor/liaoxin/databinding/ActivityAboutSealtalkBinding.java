/*
 * Gives typed access to the views of the activity_about_sealtalk layout: a logo image and seven
 * setting items under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * looks each view up by id and either builds the binding or throws NullPointerException naming the
 * first id it could not find. The fields are final and set once in the constructor, so a binding
 * always reflects the tree it was bound to.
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
import com.calrodor.liaoxin.ui.view.SettingItemView;

/**
 * Class ActivityAboutSealtalkBinding provides viewBinding method for view R.layout.activity_about_sealtalk
 */
public final class ActivityAboutSealtalkBinding implements ViewBinding {
  /**
   * The root the binding was made from; getRoot returns it so callers can place the whole layout
   * on screen while the public fields point into it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SettingItemView sivCloseDebugMode;

  @NonNull
  public final SettingItemView sivFuncIntroduce;

  @NonNull
  public final SettingItemView sivOnlineStatus;

  @NonNull
  public final SettingItemView sivRongcloudWeb;

  @NonNull
  public final SettingItemView sivSdkVersion;

  @NonNull
  public final SettingItemView sivSealtalkVersion;

  @NonNull
  public final SettingItemView sivUpdateLog;

  private ActivityAboutSealtalkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull SettingItemView sivCloseDebugMode,
      @NonNull SettingItemView sivFuncIntroduce, @NonNull SettingItemView sivOnlineStatus,
      @NonNull SettingItemView sivRongcloudWeb, @NonNull SettingItemView sivSdkVersion,
      @NonNull SettingItemView sivSealtalkVersion, @NonNull SettingItemView sivUpdateLog) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.sivCloseDebugMode = sivCloseDebugMode;
    this.sivFuncIntroduce = sivFuncIntroduce;
    this.sivOnlineStatus = sivOnlineStatus;
    this.sivRongcloudWeb = sivRongcloudWeb;
    this.sivSdkVersion = sivSdkVersion;
    this.sivSealtalkVersion = sivSealtalkVersion;
    this.sivUpdateLog = sivUpdateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSealtalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot apply the root's layout_ attributes, and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSealtalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout's own root
    // rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about_sealtalk, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSealtalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one here
      // is reported.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.siv_close_debug_mode;
      SettingItemView sivCloseDebugMode = rootView.findViewById(id);
      if (sivCloseDebugMode == null) {
        break missingId;
      }

      id = R.id.siv_func_introduce;
      SettingItemView sivFuncIntroduce = rootView.findViewById(id);
      if (sivFuncIntroduce == null) {
        break missingId;
      }

      id = R.id.siv_online_status;
      SettingItemView sivOnlineStatus = rootView.findViewById(id);
      if (sivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.siv_rongcloud_web;
      SettingItemView sivRongcloudWeb = rootView.findViewById(id);
      if (sivRongcloudWeb == null) {
        break missingId;
      }

      id = R.id.siv_sdk_version;
      SettingItemView sivSdkVersion = rootView.findViewById(id);
      if (sivSdkVersion == null) {
        break missingId;
      }

      id = R.id.siv_sealtalk_version;
      SettingItemView sivSealtalkVersion = rootView.findViewById(id);
      if (sivSealtalkVersion == null) {
        break missingId;
      }

      id = R.id.siv_update_log;
      SettingItemView sivUpdateLog = rootView.findViewById(id);
      if (sivUpdateLog == null) {
        break missingId;
      }

      // Casts the given root, so a view that is not a LinearLayout throws ClassCastException even
      // when every child is found.
      return new ActivityAboutSealtalkBinding((LinearLayout) rootView, ivLogo, sivCloseDebugMode,
          sivFuncIntroduce, sivOnlineStatus, sivRongcloudWeb, sivSdkVersion, sivSealtalkVersion,
          sivUpdateLog);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.calrodor.liaoxin:id/iv_logo", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
