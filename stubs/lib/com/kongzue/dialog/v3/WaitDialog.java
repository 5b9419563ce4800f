/* Stand-in for Kongzue DialogV3's wait dialog (see README): one progress dialog at a time. */
package com.kongzue.dialog.v3;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog {
    private static ProgressDialog showing;

    public static void show(AppCompatActivity activity, String message) {
        dismiss();
        showing = ProgressDialog.show(activity, null, message);
    }

    public static void dismiss() {
        if (showing != null) {
            showing.dismiss();
            showing = null;
        }
    }
}
