/*
 * Builds one centred TextView per title, all of equal width. Tapping a tab goes through
 * setSelectedIndex, which marks only that tab selected and reports the index to the listener.
 */
package com.calrodor.liaoxin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrodor.liaoxin.R;

/**
 * The main screen's bottom tabs, one label each; the selected one is highlighted.
 */
public class MainBottomTabGroupView extends LinearLayout {
    private OnTabSelectedListener listener;

    public MainBottomTabGroupView(Context context) {
        super(context);
    }

    public MainBottomTabGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabs(String[] titles, OnTabSelectedListener listener) {
        this.listener = listener;
        // Clears earlier tabs, so calling setTabs again replaces them.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.main_tab_text));
            // These are raw pixels, not dp.
            tab.setPadding(0, 24, 0, 24);
            final int index = i;
            tab.setOnClickListener(v -> setSelectedIndex(index));
            // Zero width with weight 1 gives every tab an equal share: with two titles, each gets
            // half the width.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // The selected state drives the main_tab_text colour list.
            getChildAt(i).setSelected(i == index);
        }
        // Called even when the index is already selected or has no tab; setTabs must have run
        // first to set the listener.
        listener.onTabSelected(index);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }
}
