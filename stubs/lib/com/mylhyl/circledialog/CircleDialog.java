/*
 * Stand-in for CircleDialog 2.x (not served; see README): a message with a negative and a positive
 * button, on AlertDialog. A button runs its listener, then closes the dialog.
 */
package com.mylhyl.circledialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public class CircleDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;
        private boolean canceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            builder = new AlertDialog.Builder(activity);
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancel) {
            builder.setCancelable(cancel);
            return this;
        }

        public Builder setText(String text) {
            builder.setMessage(text);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            builder.setNegativeButton(text, click(listener));
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            builder.setPositiveButton(text, click(listener));
            return this;
        }

        /**
         * Shows a plain AlertDialog at once, where the library shows a DialogFragment through the
         * activity's fragment manager.
         */
        public AlertDialog show() {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            return dialog;
        }

        private static DialogInterface.OnClickListener click(View.OnClickListener listener) {
            return (dialog, which) -> {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            };
        }
    }
}
