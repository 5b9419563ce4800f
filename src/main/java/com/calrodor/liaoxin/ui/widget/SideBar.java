/*
 * A bare View subclass; both constructors forward to View, and nothing is drawn or handled here.
 */
package com.calrodor.liaoxin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SideBar extends View {
    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
