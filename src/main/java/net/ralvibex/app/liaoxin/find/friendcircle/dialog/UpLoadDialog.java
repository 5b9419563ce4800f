/*
 * Shows a cancelable dialog with one tappable layout. Tapping it closes the dialog and broadcasts
 * an EventBusUtils message with code 21, leaving the upload to whichever subscriber handles that
 * message.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.calrodor.liaoxin.R;

import net.ralvibex.app.liaoxin.utils.EventBusUtils;

public class UpLoadDialog extends Dialog {

    private LinearLayout layout_upload;

    public UpLoadDialog(final Context context) {
        super(context, R.style.progress_style);
        setCancelable(true);
        setContentView(R.layout.layout_upload);
        initView();
    }

    private void initView() {
        layout_upload = (LinearLayout) findViewById(R.id.layout_upload);
        layout_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // 通知上传
                EventBusUtils.post(new EventBusUtils.EventMessage<>(21));
            }
        });

    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }

    /**
     * Controls back-button and outside-touch cancelling together; passing false leaves the upload
     * tap as the dialog's own way to close.
     */
    public void canceable(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }
}
