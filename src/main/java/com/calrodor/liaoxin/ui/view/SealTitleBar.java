package com.calrodor.liaoxin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SealTitleBar extends LinearLayout {
    public SealTitleBar(Context context) {
        super(context);
    }

    public SealTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
