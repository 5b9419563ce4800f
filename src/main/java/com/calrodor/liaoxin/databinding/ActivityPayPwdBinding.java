/*
 * Binds the pay-password layout: two Buttons, two EditTexts and a TextView under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which looks each id up in turn. bind either
 * returns a fully populated holder or throws with the missing id's name; getRoot returns the root
 * for display.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class ActivityPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnOk;

  /**
   * bind assigns the lookup to an EditText, so a view with id code of another class would throw
   * ClassCastException there.
   */
  @NonNull
  public final EditText code;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView username;

  private ActivityPayPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnOk, @NonNull EditText code, @NonNull EditText password,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnOk = btnOk;
    this.code = code;
    this.password = password;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns this layout's root, not the parent, which bind
    // needs to search from and cast.
    View root = inflater.inflate(R.layout.activity_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPwdBinding bind(@NonNull View rootView) {
    int id;
    // Searches btn_code, btn_ok, code, password, username in that order; the first null result
    // breaks here with id still naming it.
    missingId: {
      id = R.id.btn_code;
      Button btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new ActivityPayPwdBinding((LinearLayout) rootView, btnCode, btnOk, code, password,
          username);
    }
    // The message uses the resource name so the failure points at a layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
