/*
 * Builds a titled list on an AlertDialog: each added item pairs its text with a colour resource,
 * and show() wraps the items in an adapter whose rows are drawn by CustomDialogViewHolder.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.pushcircle;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;

import com.calrodor.liaoxin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of options; tapping one closes the list and runs that option.
 */
public class CustomAlertDialog {
    private final AlertDialog.Builder builder;
    /**
     * items and listeners are parallel lists: the listener at index i belongs to the item at i,
     * which lets the click index pick it.
     */
    private final List<Pair<String, Integer>> items = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();

    public CustomAlertDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void addItem(String item, onSeparateItemClickListener listener) {
        // Every item gets the same colour resource.
        items.add(new Pair<>(item, R.color.custom_dialog_item));
        listeners.add(listener);
    }

    public void show() {
        // The click callback's which is the tapped row's position; for example, the second added
        // item gives 1 and runs the second listener.
        builder.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A fresh holder and row are made for each position; refresh runs after getView,
                // on the holder that built the row.
                CustomDialogViewHolder holder = new CustomDialogViewHolder();
                View row = holder.getView(parent.getContext());
                holder.refresh(items.get(position));
                return row;
            }
        }, (dialog, which) -> listeners.get(which).onClick()).show();
    }

    public interface onSeparateItemClickListener {
        void onClick();
    }
}
