/*
 * Stand-in for the TitleBar library (not served; see README): a back label on the left, the title
 * in the middle and a label on the right, each reported to the OnTitleBarListener. The XML
 * attributes app:title and app:rightTitle set their texts.
 */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.initializer.TransparentBarInitializer;

public class TitleBar extends FrameLayout {
    private static final String APP = "http://schemas.android.com/apk/res-auto";
    private static TransparentBarInitializer defaultInitializer;

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (defaultInitializer != null) {
            defaultInitializer.initStyle(this);
        }
        leftView = label(Gravity.START | Gravity.CENTER_VERTICAL, "返回");
        titleView = label(Gravity.CENTER, text(attrs, "title"));
        rightView = label(Gravity.END | Gravity.CENTER_VERTICAL, text(attrs, "rightTitle"));
    }

    private TextView label(int gravity, CharSequence text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextSize(16);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int resId = attrs.getAttributeResourceValue(APP, name, 0);
        return resId != 0 ? getResources().getText(resId) : attrs.getAttributeValue(APP, name);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnTitleBarListener(final OnTitleBarListener listener) {
        leftView.setOnClickListener(listener::onLeftClick);
        titleView.setOnClickListener(listener::onTitleClick);
        rightView.setOnClickListener(listener::onRightClick);
    }

    /** The style that every title bar created afterwards starts with. */
    public static void setDefaultInitializer(TransparentBarInitializer initializer) {
        defaultInitializer = initializer;
    }
}
