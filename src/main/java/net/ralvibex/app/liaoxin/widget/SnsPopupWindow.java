package net.ralvibex.app.liaoxin.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrodor.liaoxin.R;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.find.friendcircle.bean.ActionItem;

/**
 * A post's actions beside its button: like (item 0, its title set by the caller) and comment
 * (item 1). A tap closes the popup and hands the item to the listener.
 */
public class SnsPopupWindow extends PopupWindow {
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private final TextView digBtn;
    private OnItemClickListener mItemClickListener;

    public SnsPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.social_sns_popupwindow, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActionItems.add(new ActionItem("赞"));
        mActionItems.add(new ActionItem("评论"));
        digBtn = getContentView().findViewById(R.id.digBtn);
        TextView commentBtn = getContentView().findViewById(R.id.commentBtn);
        commentBtn.setText(mActionItems.get(1).mTitle);
        digBtn.setOnClickListener(v -> onItem(0));
        commentBtn.setOnClickListener(v -> onItem(1));
        update();
    }

    private void onItem(int position) {
        dismiss();
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(mActionItems.get(position), position);
        }
    }

    public List<ActionItem> getmActionItems() {
        return mActionItems;
    }

    /** Shows the items' current titles. */
    @Override
    public void update() {
        digBtn.setText(mActionItems.get(0).mTitle);
        super.update();
    }

    public void setmItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Opens the popup beside the anchor, or closes it when it is open. */
    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
