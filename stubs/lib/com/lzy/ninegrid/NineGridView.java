/**
 * Stand-in for a view of a library that no registry serves (see README): the view class that inflation needs.
 */
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

public class NineGridView extends GridLayout {
    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
