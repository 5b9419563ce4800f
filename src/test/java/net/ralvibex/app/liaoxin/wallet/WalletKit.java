package net.ralvibex.app.liaoxin.wallet;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.model.UserCacheInfo;

import java.math.BigDecimal;

import apiserver.User;
import apiserver.WalletApi;
import net.ralvibex.app.liaoxin.utils.AccountUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the wallet tests share: a user ready to pay, the pad, lists, dialogs and toasts. */
public final class WalletKit {
    public static final String PAY_PASSWORD = "135790";

    /** A verified user with a payment password, this balance and one bank card (…1234), logged in. */
    public static User readyUser(String balance) throws Exception {
        User user = TestServer.logIn("13800000001");
        user.verified = true;
        user.pay_password = PAY_PASSWORD;
        user.balance = new BigDecimal(balance);
        WalletApi.addAccount(user, "2", "6222020000001234", user.name, user.mobile);
        // as PayPwdActivity leaves the cached user
        UserCacheInfo cached = AccountUtils.getUser();
        cached.setPay_pwd("1");
        AccountUtils.saveUserCache(cached);
        return user;
    }

    /** Types the digits on the pad of the newest showing dialog that has one. */
    public static void typeOnPad(String digits) {
        ViewGroup pad = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            pad = dialog.isShowing() && dialog.findViewById(R.id.pay_keyboard) != null ? dialog.findViewById(R.id.pay_keyboard) : pad;
        }
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                if (((TextView) pad.getChildAt(i)).getText().toString().equals(String.valueOf(digit))) {
                    pad.getChildAt(i).performClick();
                }
            }
        }
    }

    /** Lays the view out on a phone-sized area, so that a list has its rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** Lays the list out and taps the row. */
    public static void clickRow(RecyclerView list, int position) {
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The view itself or the first view inside it of the type. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the latest toast, also of one that shows its own view (blankj's ToastUtils). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = find(toast.getView(), TextView.class);
        return text == null ? null : text.getText().toString();
    }

    /** The latest dialog, while it shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
