/*
 * Binds the wallet_index_layout view tree: a ConstraintLayout root with three LinearLayouts, a
 * TitleBar, two RTextViews and one plain TextView. The inflate methods build the tree and pass it
 * to bind. bind looks up seven child IDs in a fixed order and throws on the first one that is
 * missing. Because the constructor runs only after every lookup succeeded, all public fields of a
 * returned instance are non-null.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;

public final class WalletIndexLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and the inflated root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llPaypwd;

  @NonNull
  public final LinearLayout llZhangdan;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final RTextView tvChongzhi;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final RTextView tvTixian;

  private WalletIndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llPaypwd,
      @NonNull LinearLayout llZhangdan, @NonNull TitleBar toolbar, @NonNull RTextView tvChongzhi,
      @NonNull TextView tvMoneyCount, @NonNull RTextView tvTixian) {
    this.rootView = rootView;
    this.llBank = llBank;
    this.llPaypwd = llPaypwd;
    this.llZhangdan = llZhangdan;
    this.toolbar = toolbar;
    this.tvChongzhi = tvChongzhi;
    this.tvMoneyCount = tvMoneyCount;
    this.tvTixian = tvTixian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletIndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ll_bank, ll_paypwd, ll_zhangdan, toolbar, tv_chongzhi,
    // tv_money_count, tv_tixian. Example: if toolbar and tv_tixian were both absent, the break at
    // toolbar comes first, so only toolbar appears in the message.
    missingId: {
      id = R.id.ll_bank;
      LinearLayout llBank = (LinearLayout) rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_paypwd;
      LinearLayout llPaypwd = (LinearLayout) rootView.findViewById(id);
      if (llPaypwd == null) {
        break missingId;
      }

      id = R.id.ll_zhangdan;
      LinearLayout llZhangdan = (LinearLayout) rootView.findViewById(id);
      if (llZhangdan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets TitleBar from com.hjq.bar. A view with this ID but of another class
      // throws ClassCastException instead of taking the missing-view path.
      TitleBar toolbar = (TitleBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      RTextView tvChongzhi = (RTextView) rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      // tvMoneyCount is a plain TextView, while tv_chongzhi and tv_tixian are cast to RTextView.
      // Changing a widget class in the layout means changing the matching cast and field here.
      id = R.id.tv_money_count;
      TextView tvMoneyCount = (TextView) rootView.findViewById(id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      RTextView tvTixian = (RTextView) rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws even after all seven
      // lookups succeed.
      return new WalletIndexLayoutBinding((ConstraintLayout) rootView, llBank, llPaypwd,
          llZhangdan, toolbar, tvChongzhi, tvMoneyCount, tvTixian);
    }
    // Reached only by break, with id still holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
