/*
 * Binds the redpacket_detail_layout tree and exposes one object whose final public fields hold a
 * rounded head image, a scrolling body, a RecyclerView, a title bar and four TextViews. inflate
 * creates the tree and passes its root to bind. bind looks up each child by id in a fixed order,
 * stops at the first one that is absent, and throws a NullPointerException carrying that id's
 * resource name. Because the lookups run in sequence, a layout missing several views reports only
 * the first of them, checked from iv_head through tv_text.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RedpacketDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final NestedScrollView llBody;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvCountInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, and only after all eight children have been found, so no field is ever
   * null.
   */
  private RedpacketDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull NestedScrollView llBody,
      @NonNull RecyclerView rvList, @NonNull TitleBar toolbar, @NonNull TextView tvCountInfo,
      @NonNull TextView tvInfo2, @NonNull TextView tvMoney, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llBody = llBody;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvCountInfo = tvCountInfo;
    this.tvInfo2 = tvInfo2;
    this.tvMoney = tvMoney;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpacketDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a window or a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent, if given, only shapes the
    // root's layout params. addView below does the attaching, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.redpacket_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_body;
      NestedScrollView llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This lookup uses the id from com.luck.picture.lib.R, while the other children use the
      // app's R class.
      id = com.luck.picture.lib.R.id.toolbar;
      TitleBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_countInfo;
      TextView tvCountInfo = rootView.findViewById(id);
      if (tvCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new RedpacketDetailLayoutBinding((ConstraintLayout) rootView, ivHead, llBody, rvList,
          toolbar, tvCountInfo, tvInfo2, tvMoney, tvText);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, if
    // tv_money is absent, id is R.id.tv_money and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
