/*
 * Holds typed references into redpacket_dialog_layout: a GifImageView, a RoundedImageView, a plain
 * ImageView, a LinearLayout body and five TextViews, all under a ConstraintLayout root. inflate
 * builds the tree and hands the root to bind. bind resolves the nine children in the order their
 * fields are declared and throws a NullPointerException naming the first absent id, so a
 * constructed instance never has a null field. bind can be used alone on a root inflated elsewhere
 * from the same layout.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.makeramen.roundedimageview.RoundedImageView;

import pl.droidsonroids.gif.GifImageView;

public final class RedpacketDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById casts to GifImageView on assignment in bind, so the layout must declare this view
   * as that class; otherwise bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final GifImageView givRedEnvelopeOpen;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivRedEnvelopeOpen;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * Takes the root plus the nine children in field order; only bind calls it.
   */
  private RedpacketDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView givRedEnvelopeOpen, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivRedEnvelopeOpen, @NonNull LinearLayout llBody,
      @NonNull TextView tvMoney, @NonNull TextView tvNickName, @NonNull TextView tvStatus,
      @NonNull TextView tvText, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.givRedEnvelopeOpen = givRedEnvelopeOpen;
    this.ivHead = ivHead;
    this.ivRedEnvelopeOpen = ivRedEnvelopeOpen;
    this.llBody = llBody;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
    this.tvText = tvText;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only provides layout params,
    // and attachToParent true adds the root through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.redpacket_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      // Lookups run from giv_red_envelope_open to tv_viewDetail, and the first null breaks out of
      // the labelled block, skipping the constructor call.
      id = R.id.giv_red_envelope_open;
      GifImageView givRedEnvelopeOpen = rootView.findViewById(id);
      if (givRedEnvelopeOpen == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_red_envelope_open;
      ImageView ivRedEnvelopeOpen = rootView.findViewById(id);
      if (ivRedEnvelopeOpen == null) {
        break missingId;
      }

      // Here ll_body is typed as a LinearLayout, whereas the detail layout binding looks up the
      // same id as a NestedScrollView; each type must match its own layout's declaration.
      id = R.id.ll_body;
      LinearLayout llBody = rootView.findViewById(id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_viewDetail;
      TextView tvViewDetail = rootView.findViewById(id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RedpacketDialogLayoutBinding((ConstraintLayout) rootView, givRedEnvelopeOpen,
          ivHead, ivRedEnvelopeOpen, llBody, tvMoney, tvNickName, tvStatus, tvText, tvViewDetail);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
