package net.ralvibex.app.liaoxin.widget.paydialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog that shows a view at the bottom of the screen, across its width.
 */
public class DialogWidget extends Dialog {
    public DialogWidget(Activity activity, View view) {
        super(activity);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
