/*
 * Builds the row in code: a label taking the spare width, then a hidden tag image, then a value
 * text. setValue and setTagImageVisibility change the last two.
 */
package com.calrodor.liaoxin.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrodor.liaoxin.R;

/**
 * A settings row: its label (android:text) on the left, a value and a "new" tag on the right.
 */
public class SettingItemView extends LinearLayout {
    private final TextView value;
    private final ImageView tag;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp: at density 3 this is 48 px, and the value's left gap below is half of it, 24 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView content = new TextView(context);
        // Only android:text is requested, so it sits at index 0; with no attrs the label is empty.
        // recycle releases the array once the text is read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        content.setText(a.getText(0));
        a.recycle();
        content.setTextColor(getResources().getColor(R.color.text_normal));
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tag = new ImageView(context);
        // The ids let the tag and the value be found by findViewById.
        tag.setId(R.id.siv_tag);
        tag.setImageResource(R.drawable.seal_tag_new);
        // Stays hidden until setTagImageVisibility shows it.
        tag.setVisibility(View.GONE);
        addView(tag);
        value = new TextView(context);
        value.setId(R.id.siv_value);
        value.setPadding(padding / 2, 0, 0, 0);
        addView(value);
    }

    public void setValue(int resId) {
        value.setText(resId);
    }

    public void setValue(CharSequence text) {
        value.setText(text);
    }

    public void setTagImageVisibility(int visibility) {
        tag.setVisibility(visibility);
    }
}
