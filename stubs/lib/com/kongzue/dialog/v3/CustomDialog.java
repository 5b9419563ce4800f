/* Stand-in for Kongzue DialogV3's custom dialog (see README): a dialog showing the given layout. */
package com.kongzue.dialog.v3;

import android.view.View;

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

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }
}
