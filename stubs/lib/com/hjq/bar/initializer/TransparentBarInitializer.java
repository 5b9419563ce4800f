/* Stand-in for the TitleBar library's transparent style (see README). */
package com.hjq.bar.initializer;

import android.graphics.Color;

import com.hjq.bar.TitleBar;

public class TransparentBarInitializer {
    public void initStyle(TitleBar titleBar) {
        titleBar.setBackgroundColor(Color.TRANSPARENT);
    }
}
