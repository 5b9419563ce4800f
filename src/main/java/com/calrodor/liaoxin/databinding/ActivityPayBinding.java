/*
 * Binds the pay layout's six views, a nested LinearLayout and five TextViews, under a LinearLayout
 * root. inflate builds the tree and calls bind, which resolves the six ids in a fixed order. The
 * holder is constructed only if all six are present; otherwise bind throws naming the first id
 * that was not found.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child distinct from rootView; bind looks it up by its own id rather than
   * reusing the root.
   */
  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRedbag;

  @NonNull
  public final TextView txtBankcard;

  @NonNull
  public final TextView txtZhangdan;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMoney,
      @NonNull TextView tvMoneyCount, @NonNull TextView tvPwd, @NonNull TextView tvRedbag,
      @NonNull TextView txtBankcard, @NonNull TextView txtZhangdan) {
    this.rootView = rootView;
    this.layoutMoney = layoutMoney;
    this.tvMoneyCount = tvMoneyCount;
    this.tvPwd = tvPwd;
    this.tvRedbag = tvRedbag;
    this.txtBankcard = txtBankcard;
    this.txtZhangdan = txtZhangdan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, the usual form when the root becomes an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // Attaching needs a non-null parent; the inflater above was told not to attach, so the root is
    // added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // Order is layout_money, tv_money_count, tv_pwd, tv_redbag, txt_bankcard, txt_zhangdan; if
    // only tv_redbag were missing, the first three succeed and the fourth breaks out with id set
    // to R.id.tv_redbag.
    missingId: {
      id = R.id.layout_money;
      LinearLayout layoutMoney = rootView.findViewById(id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = rootView.findViewById(id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_redbag;
      TextView tvRedbag = rootView.findViewById(id);
      if (tvRedbag == null) {
        break missingId;
      }

      id = R.id.txt_bankcard;
      TextView txtBankcard = rootView.findViewById(id);
      if (txtBankcard == null) {
        break missingId;
      }

      id = R.id.txt_zhangdan;
      TextView txtZhangdan = rootView.findViewById(id);
      if (txtZhangdan == null) {
        break missingId;
      }

      return new ActivityPayBinding((LinearLayout) rootView, layoutMoney, tvMoneyCount, tvPwd,
          tvRedbag, txtBankcard, txtZhangdan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
