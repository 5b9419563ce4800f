/* Stand-in for Kongzue DialogV3's custom dialog (see README): a dialog showing the given layout. */
package com.kongzue.dialog.v3;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public static CustomDialog show(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog();
        View view = activity.getLayoutInflater().inflate(layoutResId, null);
        customDialog.dialog = new AlertDialog.Builder(activity).setView(view).create();
        onBindView.onBind(customDialog, view);
        customDialog.dialog.show();
        return customDialog;
    }

    /** Full screen: the dialog's window takes the whole screen. */
    public CustomDialog setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return this;
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }
}
