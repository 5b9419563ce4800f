/*
 * A LinearLayout holding one TextView, added in the constructor, whose text setTitle replaces.
 */
package com.calrodor.liaoxin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of TitleBaseActivity's screens: one title label.
 */
public class SealTitleBar extends LinearLayout {
    private final TextView title;

    public SealTitleBar(Context context) {
        this(context, null);
    }

    public SealTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        // 18 is in scaled pixels, the unit of setTextSize(float).
        title.setTextSize(18);
        // 14 dp converted to pixels: at density 2 this is 28 px on every side.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        addView(title);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
