/*
 * Row holder for a dialog list. It inflates a single text view and fills it from a Pair of label
 * and color resource. Items that are not a Pair leave the row unchanged.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.pushcircle;

import android.util.Pair;
import android.widget.TextView;

import com.calrodor.liaoxin.R;

import net.ralvibex.app.liaoxin.find.friendcircle.pushcircle.util.TViewHolder;

/**
 * ListView单行显示内容
 */
public class CustomDialogViewHolder extends TViewHolder {

    private TextView itemView;

    @Override
    protected int getResId() {
        return R.layout.nim_custom_dialog_list_item;
    }

    @Override
    protected void inflate() {
        itemView = (TextView) view.findViewById(R.id.custom_dialog_text_view);
    }

    @Override
    public void refresh(Object item) {
        if (item instanceof Pair) {
            // second is treated as a color resource id and resolved through the inherited context.
            Pair<String, Integer> info = (Pair<String, Integer>) item;

            itemView.setText(info.first);
            itemView.setTextColor(context.getResources().getColor(info.second));
        }
    }
}
