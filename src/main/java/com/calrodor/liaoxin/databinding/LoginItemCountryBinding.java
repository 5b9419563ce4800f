/*
 * Gives typed access to the five views of R.layout.login_item_country: a RelativeLayout
 * background, a LinearLayout and three TextViews. Data and control pass from inflate to bind,
 * which searches each id from the LinearLayout root and either constructs the binding or throws
 * naming the first absent id. Fields are final and non-null once built, and getRoot returns the
 * root LinearLayout.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class LoginItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llCountryBg;

  @NonNull
  public final LinearLayout llFirstchar;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  private LoginItemCountryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llCountryBg, @NonNull LinearLayout llFirstchar,
      @NonNull TextView tvChar, @NonNull TextView tvCode, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.llCountryBg = llCountryBg;
    this.llFirstchar = llFirstchar;
    this.tvChar = tvChar;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form of the call below with no parent. Root layout params from the XML are not
    // applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always this layout's root. That root
    // is what bind expects, and attachment is left to the following addView.
    View root = inflater.inflate(R.layout.login_item_country, parent, false);
    if (attachToParent) {
      // Reaches parent.addView only when attachToParent is true, and parent must then be non-null
      // or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemCountryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The ids are checked from ll_country_bg to tv_country. If tv_char and tv_code were both
    // absent, only tv_char would be reported, since tv_code is never searched.
    missingId: {
      id = R.id.ll_country_bg;
      RelativeLayout llCountryBg = rootView.findViewById(id);
      if (llCountryBg == null) {
        break missingId;
      }

      id = R.id.ll_firstchar;
      LinearLayout llFirstchar = rootView.findViewById(id);
      if (llFirstchar == null) {
        break missingId;
      }

      id = R.id.tv_char;
      TextView tvChar = rootView.findViewById(id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Binding a view of another type fails with
      // ClassCastException after all five lookups pass.
      return new LoginItemCountryBinding((LinearLayout) rootView, llCountryBg, llFirstchar, tvChar,
          tvCode, tvCountry);
    }
    // Expands the integer id of the missing view into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
