/*
 * Binds activity_complain's views to typed fields. It checks, in order, the submit button, the
 * text field, the image and the included title bar. inflate inflates the layout and passes it to
 * bind. bind returns a binding only when all four are found and otherwise throws, naming the first
 * missing id, so none of the public fields is ever null.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;

/**
 * Binds activity_complain: the included title bar, the complaint text, the photo and the submit
 * button.
 */
public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplain;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityComplainBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplain,
      @NonNull EditText etContent, @NonNull ImageView image, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.btnComplain = btnComplain;
    this.etContent = etContent;
    this.image = image;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params. Attaching
    // happens just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the failing id to the error message
    // at the end. For example, a layout without et_content fails at the second step and never
    // looks for the image or the title bar.
    missingId: {
      id = R.id.btn_complain;
      Button btnComplain = rootView.findViewById(id);
      if (btnComplain == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The title bar is an included layout; its children are bound as a nested binding.
      id = R.id.title_bar;
      // The included layout's root is looked up as a plain View because its children are reached
      // through their own binding, not through this class.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityComplainBinding((LinearLayout) rootView, btnComplain, etContent, image,
          binding_titleBar);
    }
    // getResourceName turns the numeric id into its resource name, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
