/*
 * Binds a blank layout whose LinearLayout root also fills the layoutBlank field, so getRoot and
 * layoutBlank return the same object. bind casts the root for that field before any lookup, then
 * finds the single TextView by id and throws a NullPointerException with its name if it is absent.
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

public final class BlankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; changes made through either reference act on the one view.
   */
  @NonNull
  public final LinearLayout layoutBlank;

  @NonNull
  public final TextView tvBlankText;

  private BlankLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBlank,
      @NonNull TextView tvBlankText) {
    this.rootView = rootView;
    this.layoutBlank = layoutBlank;
    this.tvBlankText = tvBlankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blank_layout, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the blank layout.
    LinearLayout layoutBlank = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when tv_blank_text exists.
    int id;
    missingId: {
      id = R.id.tv_blank_text;
      TextView tvBlankText = rootView.findViewById(id);
      if (tvBlankText == null) {
        break missingId;
      }

      return new BlankLayoutBinding((LinearLayout) rootView, layoutBlank, tvBlankText);
    }
    // Only reached with id equal to R.id.tv_blank_text, the one view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
