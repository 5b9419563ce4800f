/*
 * Binds one search_fragment_recycler_chatting_records_list row: a LinearLayout root with a
 * SelectableRoundedImageView from the app's own widget package, an inner LinearLayout and three
 * TextViews. inflate builds the row, and bind resolves all five children in declaration order
 * before constructing the object. The first child that findViewById cannot find ends the lookups
 * and is reported by resource name in a NullPointerException. As a result, a returned binding has
 * no null fields, and a layout change that drops or renames one of these ids shows up at bind
 * time.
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
import com.calrodor.liaoxin.ui.widget.SelectableRoundedImageView;

public final class SearchFragmentRecyclerChattingRecordsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView itemIvRecordImage;

  @NonNull
  public final LinearLayout itemLlChattingRecordsDetail;

  @NonNull
  public final TextView itemTvChatName;

  @NonNull
  public final TextView itemTvChattingRecordsDate;

  @NonNull
  public final TextView itemTvChattingRecordsDetail;

  /**
   * Private; takes the root and the five children in field order, and is called only from bind.
   */
  private SearchFragmentRecyclerChattingRecordsListBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView itemIvRecordImage,
      @NonNull LinearLayout itemLlChattingRecordsDetail, @NonNull TextView itemTvChatName,
      @NonNull TextView itemTvChattingRecordsDate,
      @NonNull TextView itemTvChattingRecordsDetail) {
    this.rootView = rootView;
    this.itemIvRecordImage = itemIvRecordImage;
    this.itemLlChattingRecordsDetail = itemLlChattingRecordsDetail;
    this.itemTvChatName = itemTvChatName;
    this.itemTvChattingRecordsDate = itemTvChattingRecordsDate;
    this.itemTvChattingRecordsDetail = itemTvChattingRecordsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentRecyclerChattingRecordsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentRecyclerChattingRecordsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; a parent only supplies layout params, and
    // attachToParent true adds the row through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.search_fragment_recycler_chatting_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentRecyclerChattingRecordsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      // item_iv_record_image must be declared in the layout as a SelectableRoundedImageView from
      // com.calrodor.liaoxin.ui.widget.
      id = R.id.item_iv_record_image;
      SelectableRoundedImageView itemIvRecordImage = rootView.findViewById(id);
      if (itemIvRecordImage == null) {
        break missingId;
      }

      // View.findViewById also matches the view it is called on, so this lookup succeeds if any
      // view in the tree carries the id, the root included.
      id = R.id.item_ll_chatting_records_detail;
      LinearLayout itemLlChattingRecordsDetail = rootView.findViewById(id);
      if (itemLlChattingRecordsDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_chat_name;
      TextView itemTvChatName = rootView.findViewById(id);
      if (itemTvChatName == null) {
        break missingId;
      }

      id = R.id.item_tv_chatting_records_date;
      TextView itemTvChattingRecordsDate = rootView.findViewById(id);
      if (itemTvChattingRecordsDate == null) {
        break missingId;
      }

      id = R.id.item_tv_chatting_records_detail;
      TextView itemTvChattingRecordsDetail = rootView.findViewById(id);
      if (itemTvChattingRecordsDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new SearchFragmentRecyclerChattingRecordsListBinding((LinearLayout) rootView,
          itemIvRecordImage, itemLlChattingRecordsDetail, itemTvChatName, itemTvChattingRecordsDate,
          itemTvChattingRecordsDetail);
    }
    // id still names the failed lookup; for example, it is R.id.item_tv_chat_name when that
    // TextView is absent, after the two earlier lookups already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
