/*
 * Connects code to the registration screen's fourteen widgets: buttons, four ClearWriteEditText
 * inputs, an RCheckBox, a country-select row and several labels. inflate parses
 * R.layout.login_fragment_register and forwards to bind, which checks each id in turn and builds
 * the instance only after the last one is found. The result is a set of final, non-null references
 * plus getRoot for the ConstraintLayout root. The call order is the same as for the login binding:
 * inflate or bind once, then read fields.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.widget.ClearWriteEditText;
import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RLinearLayout;

public final class LoginFragmentRegisterBinding implements ViewBinding {
  /**
   * The root view passed to bind. Because the constructor is private and called only from bind,
   * this and every public field below are non-null for any instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegSendCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ClearWriteEditText cetRegCode;

  @NonNull
  public final ClearWriteEditText cetRegPassword;

  @NonNull
  public final ClearWriteEditText cetRegPhone;

  @NonNull
  public final ClearWriteEditText cetRegUsername;

  @NonNull
  public final RCheckBox chkXieyi;

  @NonNull
  public final RLinearLayout llCenterLayout;

  @NonNull
  public final LinearLayout llRegCountrySelect;

  @NonNull
  public final TextView tvFindPasssword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegCountryCode;

  @NonNull
  public final TextView tvRegCountryName;

  @NonNull
  public final TextView tvXieyi;

  private LoginFragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegSendCode, @NonNull Button btnRegister,
      @NonNull ClearWriteEditText cetRegCode, @NonNull ClearWriteEditText cetRegPassword,
      @NonNull ClearWriteEditText cetRegPhone, @NonNull ClearWriteEditText cetRegUsername,
      @NonNull RCheckBox chkXieyi, @NonNull RLinearLayout llCenterLayout,
      @NonNull LinearLayout llRegCountrySelect, @NonNull TextView tvFindPasssword,
      @NonNull TextView tvLogin, @NonNull TextView tvRegCountryCode,
      @NonNull TextView tvRegCountryName, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnRegSendCode = btnRegSendCode;
    this.btnRegister = btnRegister;
    this.cetRegCode = cetRegCode;
    this.cetRegPassword = cetRegPassword;
    this.cetRegPhone = cetRegPhone;
    this.cetRegUsername = cetRegUsername;
    this.chkXieyi = chkXieyi;
    this.llCenterLayout = llCenterLayout;
    this.llRegCountrySelect = llRegCountrySelect;
    this.tvFindPasssword = tvFindPasssword;
    this.tvLogin = tvLogin;
    this.tvRegCountryCode = tvRegCountryCode;
    this.tvRegCountryName = tvRegCountryName;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The root therefore carries no parent-derived
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The inflater returns the layout
    // root itself, which is what bind needs, and parent is used only to create matching layout
    // params.
    View root = inflater.inflate(R.layout.login_fragment_register, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Fourteen lookups run in field order. If chk_xieyi and tv_login were both missing, the loop
    // of checks exits at chk_xieyi, so the exception names only chk_xieyi.
    missingId: {
      id = R.id.btn_reg_send_code;
      Button btnRegSendCode = rootView.findViewById(id);
      if (btnRegSendCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cet_reg_code;
      ClearWriteEditText cetRegCode = rootView.findViewById(id);
      if (cetRegCode == null) {
        break missingId;
      }

      id = R.id.cet_reg_password;
      ClearWriteEditText cetRegPassword = rootView.findViewById(id);
      if (cetRegPassword == null) {
        break missingId;
      }

      id = R.id.cet_reg_phone;
      ClearWriteEditText cetRegPhone = rootView.findViewById(id);
      if (cetRegPhone == null) {
        break missingId;
      }

      id = R.id.cet_reg_username;
      ClearWriteEditText cetRegUsername = rootView.findViewById(id);
      if (cetRegUsername == null) {
        break missingId;
      }

      id = R.id.chk_xieyi;
      RCheckBox chkXieyi = rootView.findViewById(id);
      if (chkXieyi == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this is the same id the login binding looks up.
      // Each binding searches only the tree it was given, so the two never pick up each other's
      // views.
      id = R.id.ll_center_layout;
      RLinearLayout llCenterLayout = rootView.findViewById(id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = R.id.ll_reg_country_select;
      LinearLayout llRegCountrySelect = rootView.findViewById(id);
      if (llRegCountrySelect == null) {
        break missingId;
      }

      // tv_find_passsword is also an id in the login layout. As above, the lookup is confined to
      // this root's own tree.
      id = R.id.tv_find_passsword;
      TextView tvFindPasssword = rootView.findViewById(id);
      if (tvFindPasssword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_reg_country_code;
      TextView tvRegCountryCode = rootView.findViewById(id);
      if (tvRegCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_reg_country_name;
      TextView tvRegCountryName = rootView.findViewById(id);
      if (tvRegCountryName == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires that to be the layout's root type. Binding some other
      // view that happens to contain all fourteen ids fails here with ClassCastException instead
      // of returning.
      return new LoginFragmentRegisterBinding((ConstraintLayout) rootView, btnRegSendCode,
          btnRegister, cetRegCode, cetRegPassword, cetRegPhone, cetRegUsername, chkXieyi,
          llCenterLayout, llRegCountrySelect, tvFindPasssword, tvLogin, tvRegCountryCode,
          tvRegCountryName, tvXieyi);
    }
    // Reached only by a break. id still holds the failed lookup's value, which getResourceName
    // expands to a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it. A missing view means the layout and this
    // class disagree, and no usable binding can be made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
