/* Stand-in for Kongzue DialogV3's message dialog (see README): title, message, OK and cancel. */
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

public class MessageDialog extends BaseDialog {

    public static MessageDialog show(AppCompatActivity activity, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        MessageDialog messageDialog = new MessageDialog();
        // This stub builds a platform AlertDialog, so DialogSettings style and theme are not read,
        // unlike the library's own styled dialog.
        messageDialog.dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(okButton, null).setNegativeButton(cancelButton, null).show();
        return messageDialog;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        return onButton(DialogInterface.BUTTON_POSITIVE, listener);
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        return onButton(DialogInterface.BUTTON_NEGATIVE, listener);
    }

    private MessageDialog onButton(int which, OnDialogButtonClickListener listener) {
        dialog.getButton(which).setOnClickListener((View v) -> {
            if (!listener.onClick(this, v)) {
                dialog.dismiss();
            }
        });
        return this;
    }
}
