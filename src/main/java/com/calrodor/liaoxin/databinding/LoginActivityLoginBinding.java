/*
 * Binds the login screen layout, whose root is a RelativeLayout, to typed fields. The fields are a
 * logo ImageView, a FrameLayout used as a fragment container, and five TextViews. inflate creates
 * the view and hands it to bind. bind checks all seven IDs in a fixed order and builds the holder
 * only if every one is found. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing ID.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

/**
 * 登录 xml 绑定类
 */
public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deLoginLogo;

  /**
   * A plain FrameLayout; this class only looks it up and adds nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvChangeLang;

  @NonNull
  public final TextView tvFindPasssword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterLeft;

  @NonNull
  public final TextView tvRegisterRight;

  /**
   * Private, so instances come only from bind, and each of the seven child references has been
   * checked for null first.
   */
  private LoginActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deLoginLogo, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView tvChangeLang, @NonNull TextView tvFindPasssword, @NonNull TextView tvLogin,
      @NonNull TextView tvRegisterLeft, @NonNull TextView tvRegisterRight) {
    this.rootView = rootView;
    this.deLoginLogo = deLoginLogo;
    this.fragmentContainer = fragmentContainer;
    this.tvChangeLang = tvChangeLang;
    this.tvFindPasssword = tvFindPasssword;
    this.tvLogin = tvLogin;
    this.tvRegisterLeft = tvRegisterLeft;
    this.tvRegisterRight = tvRegisterRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when the caller asks to attach, so the parent only
    // supplies layout params. addView below does the actual attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Exits the block on the first null lookup, leaving id set to that ID. For instance, if
    // de_login_logo and fragment_container exist but tv_change_lang does not, the thrown message
    // names tv_change_lang, and tv_find_passsword and the later IDs are not searched.
    missingId: {
      id = R.id.de_login_logo;
      ImageView deLoginLogo = rootView.findViewById(id);
      if (deLoginLogo == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_change_lang;
      TextView tvChangeLang = rootView.findViewById(id);
      if (tvChangeLang == null) {
        break missingId;
      }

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

      id = R.id.tv_register_left;
      TextView tvRegisterLeft = rootView.findViewById(id);
      if (tvRegisterLeft == null) {
        break missingId;
      }

      id = R.id.tv_register_right;
      TextView tvRegisterRight = rootView.findViewById(id);
      if (tvRegisterRight == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if the view passed to bind has a
      // different type.
      return new LoginActivityLoginBinding((RelativeLayout) rootView, deLoginLogo,
          fragmentContainer, tvChangeLang, tvFindPasssword, tvLogin, tvRegisterLeft,
          tvRegisterRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
