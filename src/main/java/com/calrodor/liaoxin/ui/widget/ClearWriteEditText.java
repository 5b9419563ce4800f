/*
 * A plain EditText subclass whose two constructors only pass the context and layout attributes up,
 * adding no behaviour.
 */
package com.calrodor.liaoxin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearWriteEditText extends EditText {
    public ClearWriteEditText(Context context) {
        super(context);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
