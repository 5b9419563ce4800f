/*
 * Builds the dialog's view in onCreate from the fields set in the constructor, hiding the title
 * when it is empty and the cancel button unless showCancel is set. Both buttons go through
 * answer(), which closes the dialog and then reports true for OK or false for cancel, with the
 * bundle passed in unchanged.
 */
package net.ralvibex.app.liaoxin.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calrodor.liaoxin.databinding.EaseAlertDialogBinding;

/**
 * A question with OK (and, if asked for, cancel); the answer goes to the user with its bundle.
 */
public class EaseAlertDialog extends Dialog {
    private final String title;
    private final String msg;
    private final Bundle bundle;
    private final AlertDialogUser user;
    private final boolean showCancel;

    public EaseAlertDialog(Context context, String title, String msg, Bundle bundle, AlertDialogUser user, boolean showCancel) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.bundle = bundle;
        this.user = user;
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EaseAlertDialogBinding binding = EaseAlertDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(title);
        // Null counts as empty here, so a missing title takes no space.
        binding.title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.alertMessage.setText(msg);
        binding.btnCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        binding.btnOk.setOnClickListener(v -> answer(true));
        binding.btnCancel.setOnClickListener(v -> answer(false));
    }

    /**
     * A null user is allowed, and the dialog then only closes. Closing by the back key or a tap
     * outside does not come through here, so the user gets no call then.
     */
    private void answer(boolean confirmed) {
        dismiss();
        if (user != null) {
            user.onResult(confirmed, bundle);
        }
    }

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }
}
