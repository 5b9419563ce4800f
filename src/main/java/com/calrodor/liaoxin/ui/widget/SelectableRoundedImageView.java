/*
 * An ImageView subclass whose two constructors just forward the context and any layout attributes,
 * so it draws exactly like ImageView.
 */
package com.calrodor.liaoxin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SelectableRoundedImageView extends ImageView {
    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
