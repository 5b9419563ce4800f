/*
 * Binds the title_bar layout: a LinearLayout root holding two ImageViews and three TextViews, one
 * of which is tvRightBlue. The inflate methods create the tree and delegate to bind, which
 * resolves five child IDs in order and fails fast on the first absent one. titleBar is the root
 * cast to LinearLayout rather than a separate child. Because of that, titleBar and rootView always
 * refer to the same view.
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
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightBlue;

  @NonNull
  public final TextView tvTitle;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout titleBar, @NonNull TextView tvRight,
      @NonNull TextView tvRightBlue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivRight = ivRight;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
    this.tvRightBlue = tvRightBlue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is deferred to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error exit. Each failed lookup breaks with id set to its
    // own ID. Example: if tv_right_blue is missing, the checks for img_back, iv_right and tv_right
    // pass first, and the message then names tv_right_blue.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // No lookup is needed, because the root itself serves as titleBar; this cast throws if the
      // root is not a LinearLayout.
      LinearLayout titleBar = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_blue;
      TextView tvRightBlue = (TextView) rootView.findViewById(id);
      if (tvRightBlue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBinding((LinearLayout) rootView, imgBack, ivRight, titleBar, tvRight,
          tvRightBlue, tvTitle);
    }
    // Reached only after a break, never once the constructor has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
