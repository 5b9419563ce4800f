/*
 * Connects code to the login screen's widgets. Both inflate overloads parse
 * R.layout.login_fragment_login and pass the new tree to bind. bind, which also accepts a tree
 * inflated elsewhere, looks up nine required views by id, and only then does the private
 * constructor store them in final fields. Because the constructor is reached only after every
 * lookup succeeds, an instance never holds a null widget. A caller inflates or binds once, then
 * reads the fields directly and places getRoot() in its container.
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

public final class LoginFragmentLoginBinding implements ViewBinding {
  /**
   * Holds the exact view bind received. It is kept only so getRoot can return it, and every other
   * field is a view found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearWriteEditText cetLoginPassword;

  @NonNull
  public final ClearWriteEditText cetLoginPhone;

  @NonNull
  public final RLinearLayout llCenterLayout;

  @NonNull
  public final LinearLayout llCountrySelect;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFindPasssword;

  @NonNull
  public final TextView tvRegisterRight;

  private LoginFragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ClearWriteEditText cetLoginPassword, @NonNull ClearWriteEditText cetLoginPhone,
      @NonNull RLinearLayout llCenterLayout, @NonNull LinearLayout llCountrySelect,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryName,
      @NonNull TextView tvFindPasssword, @NonNull TextView tvRegisterRight) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cetLoginPassword = cetLoginPassword;
    this.cetLoginPhone = cetLoginPhone;
    this.llCenterLayout = llCenterLayout;
    this.llCountrySelect = llCountrySelect;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
    this.tvFindPasssword = tvFindPasssword;
    this.tvRegisterRight = tvRegisterRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to produce layout
    // params. A caller who will add the root to a ViewGroup should prefer the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent to build layout params
    // but returns the layout's own root instead of parent. bind therefore searches from the
    // correct view, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.login_fragment_login, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. With a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is ever reported. For
    // example, if both cet_login_phone and tv_country_code are absent, the message names
    // cet_login_phone and tv_country_code is never searched.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cet_login_password;
      ClearWriteEditText cetLoginPassword = rootView.findViewById(id);
      if (cetLoginPassword == null) {
        break missingId;
      }

      id = R.id.cet_login_phone;
      ClearWriteEditText cetLoginPhone = rootView.findViewById(id);
      if (cetLoginPhone == null) {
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

      id = R.id.tv_find_passsword;
      TextView tvFindPasssword = rootView.findViewById(id);
      if (tvFindPasssword == null) {
        break missingId;
      }

      id = R.id.tv_register_right;
      TextView tvRegisterRight = rootView.findViewById(id);
      if (tvRegisterRight == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout. A root of any other type
      // passes all nine lookups and then fails here with ClassCastException.
      return new LoginFragmentLoginBinding((ConstraintLayout) rootView, btnLogin, cetLoginPassword,
          cetLoginPhone, llCenterLayout, llCountrySelect, tvCountryCode, tvCountryName,
          tvFindPasssword, tvRegisterRight);
    }
    // Turns the numeric id left by the failed lookup into its full resource name of the form
    // package:id/entry, so the message shows which view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned. Callers either get all nine views or this unchecked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
