/*
 * Lays out a 56 dp portrait image and an 18 sp name text side by side. Callers set the name
 * through setName and load an image into getHeaderImageView.
 */
package com.calrodor.liaoxin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrodor.liaoxin.R;

/**
 * A user's row: portrait and name.
 */
public class UserInfoItemView extends LinearLayout {
    private final ImageView header;
    private final TextView name;

    public UserInfoItemView(Context context) {
        this(context, null);
    }

    public UserInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // 16 dp at the sides and 12 dp at top and bottom: at density 2, that is 32 px and 24 px.
        setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
        header = new ImageView(context);
        // The portrait is square: 56 dp is 112 px at density 2.
        addView(header, new LayoutParams((int) (56 * density), (int) (56 * density)));
        name = new TextView(context);
        name.setId(R.id.uiv_name);
        name.setTextSize(18);
        name.setPadding((int) (12 * density), 0, 0, 0);
        addView(name);
    }

    public void setName(String text) {
        name.setText(text);
    }

    /**
     * Returns the image view itself, so callers can load the portrait into it.
     */
    public ImageView getHeaderImageView() {
        return header;
    }
}
