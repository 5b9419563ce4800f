/**
 * Stand-in for a view of a library that no registry serves (see README): the view class that inflation needs, and the members the app calls.
 */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hjq.bar.initializer.TransparentBarInitializer;

public class TitleBar extends FrameLayout {
    private static TransparentBarInitializer defaultInitializer;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (defaultInitializer != null) {
            defaultInitializer.initStyle(this);
        }
    }

    /** The style that every title bar created afterwards starts with. */
    public static void setDefaultInitializer(TransparentBarInitializer initializer) {
        defaultInitializer = initializer;
    }
}
