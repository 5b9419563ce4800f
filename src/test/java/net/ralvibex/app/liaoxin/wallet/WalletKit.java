package net.ralvibex.app.liaoxin.wallet;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import java.math.BigDecimal;

import apiserver.User;

import org.robolectric.shadows.ShadowDialog;

/** What the wallet tests share: a user ready to pay, and typing on the payment pad. */
public final class WalletKit {
    public static final String PAY_PASSWORD = "135790";

    /** A verified user with a payment password, this balance and one bank card, logged in. */
    public static User readyUser(String balance) throws Exception {
        User user = TestServer.logIn("13800000001");
        user.verified = true;
        user.pay_password = PAY_PASSWORD;
        user.balance = new BigDecimal(balance);
        apiserver.WalletApi.addAccount(user, "2", "6222020000001234", user.name, user.mobile);
        // the cached user learns of the password as PayPwdActivity leaves it
        com.calrodor.liaoxin.model.UserCacheInfo cached = net.ralvibex.app.liaoxin.utils.AccountUtils.getUser();
        cached.setPay_pwd("1");
        net.ralvibex.app.liaoxin.utils.AccountUtils.saveUserCache(cached);
        return user;
    }

    /** Types the digits on the pad of the latest dialog. */
    public static void typeOnPad(String digits) {
        ViewGroup pad = ShadowDialog.getLatestDialog().findViewById(R.id.pay_keyboard);
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                View key = pad.getChildAt(i);
                if (((TextView) key).getText().toString().equals(String.valueOf(digit))) {
                    key.performClick();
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
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        View text = toast.getView().findViewById(android.R.id.message);
        return text instanceof TextView ? ((TextView) text).getText().toString() : String.valueOf(toast.getView());
    }

    /** The latest dialog, still showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
