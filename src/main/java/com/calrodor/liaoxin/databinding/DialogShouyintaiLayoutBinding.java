/*
 * Exposes the views of the dialog_shouyintai_layout layout, rooted in a ConstraintLayout: a
 * RecyclerView, a TitleBar and four TextViews. Callers inflate it, or bind a view they already
 * hold, and receive an instance only after all six views have been found by id. Otherwise bind
 * throws NullPointerException naming the first id it could not resolve.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.hjq.bar.TitleBar;

public final class DialogShouyintaiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvOptMoney;

  @NonNull
  public final TextView tvOptName;

  @NonNull
  public final TextView tvSubmit;

  private DialogShouyintaiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCards, @NonNull TitleBar toolbar, @NonNull TextView tvAddCard,
      @NonNull TextView tvOptMoney, @NonNull TextView tvOptName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.rvCards = rvCards;
    this.toolbar = toolbar;
    this.tvAddCard = tvAddCard;
    this.tvOptMoney = tvOptMoney;
    this.tvOptName = tvOptName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShouyintaiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout params are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShouyintaiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shouyintai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShouyintaiLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.rv_cards;
      RecyclerView rvCards = (RecyclerView) rootView.findViewById(id);
      if (rvCards == null) {
        break missingId;
      }

      // The toolbar id comes from the resource class of com.luck.picture.lib rather than this
      // app's R, so the TitleBar in the layout must carry an id equal to that value.
      id = com.luck.picture.lib.R.id.toolbar;
      TitleBar toolbar = (TitleBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_addCard;
      TextView tvAddCard = (TextView) rootView.findViewById(id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tv_opt_money;
      TextView tvOptMoney = (TextView) rootView.findViewById(id);
      if (tvOptMoney == null) {
        break missingId;
      }

      id = R.id.tv_opt_name;
      TextView tvOptName = (TextView) rootView.findViewById(id);
      if (tvOptName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the cast requires the bound view itself to be
      // the ConstraintLayout root, not a child of it.
      return new DialogShouyintaiLayoutBinding((ConstraintLayout) rootView, rvCards, toolbar,
          tvAddCard, tvOptMoney, tvOptName, tvSubmit);
    }
    // If rv_cards is found but the toolbar is not, id still holds the library toolbar id, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
