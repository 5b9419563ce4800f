/*
 * Binds the country selection screen layout, a LinearLayout root holding a ListView and a SideBar
 * widget, to typed fields. inflate creates the view and passes it to bind. bind looks up
 * lv_select_country and then sidrbar, and builds the holder only when both exist. Otherwise it
 * throws, naming the first missing ID.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.widget.SideBar;

/**
 * 选择国家 页面 xml 文件绑定的类
 */
public final class LoginActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSelectCountry;

  @NonNull
  public final SideBar sidrbar;

  /**
   * Private; bind is the only caller, so both child fields are always non-null.
   */
  private LoginActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSelectCountry, @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.lvSelectCountry = lvSelectCountry;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only decides the layout params. attachToParent
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.login_activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // If lv_select_country is missing, the break leaves id set to it and sidrbar is never looked
    // up. The message then names lv_select_country even when both views are absent.
    missingId: {
      id = R.id.lv_select_country;
      ListView lvSelectCountry = rootView.findViewById(id);
      if (lvSelectCountry == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new LoginActivitySelectCountryBinding((LinearLayout) rootView, lvSelectCountry,
          sidrbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
