/*
 * Connects the required pay_keyboard_del view under source to PayPasswordView's onLongClick. The
 * view is kept in a field so unbind can detach the listener later. A second unbind throws
 * IllegalStateException because target is already null.
 */
package net.ralvibex.app.liaoxin.widget.paydialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrodor.liaoxin.R;

public class PayPasswordView_ViewBinding implements Unbinder {
    private PayPasswordView target;

    private View view7f090378;

    public PayPasswordView_ViewBinding(final PayPasswordView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.pay_keyboard_del, "method 'onLongClick'");
        view7f090378 = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onLongClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing target alone would not stop callbacks, because the listener holds its own
        // captured reference to the view object.
        view7f090378.setOnLongClickListener(null);
        view7f090378 = null;
    }
}
