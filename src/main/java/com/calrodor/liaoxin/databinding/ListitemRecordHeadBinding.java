/*
 * Binds the header layout of the red packet record list. Its root is a RelativeLayout, and it
 * holds ten child views: a circular head image, an image and a RelativeLayout that share a
 * border-related ID stem, two LinearLayouts and five TextViews. The inflate overloads create the
 * view and delegate to bind. bind checks the ten IDs one after another and returns a fully
 * populated holder or throws, naming the first ID it could not find. Callers should read the
 * public final fields only after bind returns.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 红包记录头部的 xml 绑定类
 */
public final class ListitemRecordHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivRedPacketInfoViewBorder;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlRedPacketInfoViewBorder;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes eleven views in the same order bind looks them up, with the root first. Reordering these
   * parameters without also reordering the call in bind would assign views of the same type to the
   * wrong fields, for example tvCount and tvCount2.
   */
  private ListitemRecordHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivRedPacketInfoViewBorder,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llHead,
      @NonNull RelativeLayout rlRedPacketInfoViewBorder, @NonNull TextView tvCount,
      @NonNull TextView tvCount2, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRedPacketInfoViewBorder = ivRedPacketInfoViewBorder;
    this.ll1 = ll1;
    this.llHead = llHead;
    this.rlRedPacketInfoViewBorder = rlRedPacketInfoViewBorder;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's type choose the layout params.
    // The manual addView then attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_record_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecordHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the failing ID. For
    // example, if iv_head and ll_head are present but tv_count2 is absent, the message names
    // tv_count2, and the later IDs tv_name, tv_price and tv_title are never searched.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_info_view_border;
      ImageView ivRedPacketInfoViewBorder = rootView.findViewById(id);
      if (ivRedPacketInfoViewBorder == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_info_view_border;
      RelativeLayout rlRedPacketInfoViewBorder = rootView.findViewById(id);
      if (rlRedPacketInfoViewBorder == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so passing a view of another type fails with
      // ClassCastException instead of the missing-ID error.
      return new ListitemRecordHeadBinding((RelativeLayout) rootView, ivHead,
          ivRedPacketInfoViewBorder, ll1, llHead, rlRedPacketInfoViewBorder, tvCount, tvCount2,
          tvName, tvPrice, tvTitle);
    }
    // This line is reached only through a break; a successful bind has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
