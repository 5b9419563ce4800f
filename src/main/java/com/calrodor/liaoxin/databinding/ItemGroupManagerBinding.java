/*
 * Holds the item_group_manager row: a LinearLayout root with a selection CheckBox, a LinearLayout
 * and TextView for a leading character, and a UserInfoItemView. Inflate reads the layout and
 * passes its root to bind. bind looks up the four children in order and returns a binding only
 * when every one is present; otherwise it throws, naming the first missing ID.
 */
package com.calrodor.liaoxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.view.UserInfoItemView;

public final class ItemGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout llFirstchar;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final UserInfoItemView uivMember;

  private ItemGroupManagerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout llFirstchar, @NonNull TextView tvChar,
      @NonNull UserInfoItemView uivMember) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llFirstchar = llFirstchar;
    this.tvChar = tvChar;
    this.uivMember = uivMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from the
    // parent, and it is not added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so its last assigned value survives the break and
    // can be turned into a readable name for the exception.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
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

      id = R.id.uiv_member;
      UserInfoItemView uivMember = rootView.findViewById(id);
      if (uivMember == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must itself be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemGroupManagerBinding((LinearLayout) rootView, cbSelect, llFirstchar, tvChar,
          uivMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
