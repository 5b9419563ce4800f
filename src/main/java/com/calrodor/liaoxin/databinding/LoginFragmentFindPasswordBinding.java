/*
 * Binds the find password fragment layout to typed fields. The layout has a ConstraintLayout root
 * with two Buttons, four ClearWriteEditText inputs, a library RLinearLayout, a LinearLayout and
 * four TextViews. inflate creates the view and delegates to bind. bind resolves all twelve IDs in
 * a fixed order and calls the private constructor only when every view is found. If any is
 * missing, it throws a NullPointerException naming the first absent ID, so a caller never gets a
 * holder with some fields unset.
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
import com.ruffian.library.widget.RLinearLayout;

/**
 * 忘记密码 Fragment 布局文件绑定类
 */
public final class LoginFragmentFindPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final ClearWriteEditText cetCode;

  @NonNull
  public final ClearWriteEditText cetConfirmPassword;

  @NonNull
  public final ClearWriteEditText cetPassword;

  @NonNull
  public final ClearWriteEditText cetPhone;

  /**
   * Declared as the library's RLinearLayout type, so the view with this ID must be that widget or
   * a subclass of it; a plain LinearLayout fails with ClassCastException during bind.
   */
  @NonNull
  public final RLinearLayout llCenterLayout;

  @NonNull
  public final LinearLayout llCountrySelect;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterLeft;

  /**
   * The parameter order matches the lookup order in bind. Several parameters share a type, such as
   * the four ClearWriteEditText inputs and the four TextViews, so a reordering mistake would still
   * compile but assign the wrong views to the fields.
   */
  private LoginFragmentFindPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnSendCode, @NonNull ClearWriteEditText cetCode,
      @NonNull ClearWriteEditText cetConfirmPassword, @NonNull ClearWriteEditText cetPassword,
      @NonNull ClearWriteEditText cetPhone, @NonNull RLinearLayout llCenterLayout,
      @NonNull LinearLayout llCountrySelect, @NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryName, @NonNull TextView tvLogin,
      @NonNull TextView tvRegisterLeft) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.cetCode = cetCode;
    this.cetConfirmPassword = cetConfirmPassword;
    this.cetPassword = cetPassword;
    this.cetPhone = cetPhone;
    this.llCenterLayout = llCenterLayout;
    this.llCountrySelect = llCountrySelect;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
    this.tvLogin = tvLogin;
    this.tvRegisterLeft = tvRegisterLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching happens
    // below through addView, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_fragment_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentFindPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id holding the failing ID. For example, with
    // the two buttons and cet_code present but cet_confirm_password absent, the message names
    // cet_confirm_password, and none of the eight later IDs are looked up.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cet_code;
      // findViewById is generic, so this assignment compiles for any view type. The cast to
      // ClearWriteEditText happens at run time and throws ClassCastException if the view has a
      // different type.
      ClearWriteEditText cetCode = rootView.findViewById(id);
      if (cetCode == null) {
        break missingId;
      }

      id = R.id.cet_confirm_password;
      ClearWriteEditText cetConfirmPassword = rootView.findViewById(id);
      if (cetConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cet_password;
      ClearWriteEditText cetPassword = rootView.findViewById(id);
      if (cetPassword == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      ClearWriteEditText cetPhone = rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.ll_center_layout;
      RLinearLayout llCenterLayout = rootView.findViewById(id);
      if (llCenterLayout == null) {
        break missingId;
      }

      id = R.id.ll_country_select;
      LinearLayout llCountrySelect = rootView.findViewById(id);
      if (llCountrySelect == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_left;
      TextView tvRegisterLeft = rootView.findViewById(id);
      if (tvRegisterLeft == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after every child lookup has succeeded, so a root
      // of the wrong type fails here with ClassCastException rather than with the missing-ID
      // error.
      return new LoginFragmentFindPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          btnSendCode, cetCode, cetConfirmPassword, cetPassword, cetPhone, llCenterLayout,
          llCountrySelect, tvCountryCode, tvCountryName, tvLogin, tvRegisterLeft);
    }
    // This line is reached only through a break from the block above. getResourceName turns the
    // numeric ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
