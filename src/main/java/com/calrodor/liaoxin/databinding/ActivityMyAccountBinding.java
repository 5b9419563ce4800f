/*
 * Binds the account layout: four SettingItemView rows and one UserInfoItemView, plus the
 * LinearLayout root. inflate produces the tree and passes it to bind, which checks the five ids in
 * a fixed order. The holder is built only when all five are found, so every public field is
 * non-null once constructed.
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
import com.calrodor.liaoxin.ui.view.UserInfoItemView;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivGender;

  @NonNull
  public final SettingItemView sivNickname;

  @NonNull
  public final SettingItemView sivPhonenumber;

  @NonNull
  public final SettingItemView sivSaccount;

  /**
   * The only field of a different view class; bind still resolves it through the same by-id
   * lookup, which searches the root and all its descendants.
   */
  @NonNull
  public final UserInfoItemView uivUserinfo;

  private ActivityMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivGender, @NonNull SettingItemView sivNickname,
      @NonNull SettingItemView sivPhonenumber, @NonNull SettingItemView sivSaccount,
      @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.sivGender = sivGender;
    this.sivNickname = sivNickname;
    this.sivPhonenumber = sivPhonenumber;
    this.sivSaccount = sivSaccount;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when the root becomes a whole screen's content and has no parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because passing true would make inflate
    // return the parent instead of this layout's root; the addView below does the attaching, so
    // bind always receives the root.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run siv_gender, siv_nickname, siv_phonenumber, siv_saccount, then uiv_userinfo; if
    // only siv_nickname is missing, the search stops there and the message reports that name, not
    // any later one.
    missingId: {
      id = R.id.siv_gender;
      SettingItemView sivGender = rootView.findViewById(id);
      if (sivGender == null) {
        break missingId;
      }

      id = R.id.siv_nickname;
      SettingItemView sivNickname = rootView.findViewById(id);
      if (sivNickname == null) {
        break missingId;
      }

      id = R.id.siv_phonenumber;
      SettingItemView sivPhonenumber = rootView.findViewById(id);
      if (sivPhonenumber == null) {
        break missingId;
      }

      id = R.id.siv_saccount;
      SettingItemView sivSaccount = rootView.findViewById(id);
      if (sivSaccount == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      UserInfoItemView uivUserinfo = rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((LinearLayout) rootView, sivGender, sivNickname,
          sivPhonenumber, sivSaccount, uivUserinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
