/* Stand-in for Kongzue DialogV3's dialog base (see README): the shown AlertDialog. */
package com.kongzue.dialog.util;

import androidx.appcompat.app.AlertDialog;

public class BaseDialog {
    protected AlertDialog dialog;

    public boolean isShow() {
        return dialog.isShowing();
    }

    public void doDismiss() {
        dialog.dismiss();
    }
}
