/*
 * Inflates the pad's layout once, wires every child of the keyboard to onKey, and keeps the typed
 * digits in a StringBuilder. After each key, showPassword mirrors the digits as one dot each. The
 * listener hears onSurePay when the sixth digit is typed and onCancelPay on the cancel key;
 * closing the dialog is left to the listener. Subclasses change only the title, through the
 * protected constructor.
 */
package net.ralvibex.app.liaoxin.widget.paydialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrodor.liaoxin.R;

import butterknife.ButterKnife;

/**
 * A six-digit pad for the payment password: each key adds a digit, delete takes the last one back
 * (a long press clears all), and the sixth digit hands the password to the listener.
 */
public class PayPasswordView {
    private static final int LENGTH = 6;

    private final View view;
    private final TextView box;
    private final OnPayListener listener;
    private final StringBuilder password = new StringBuilder();

    /**
     * title is a string resource id; an empty money hides the amount line.
     */
    protected PayPasswordView(String money, Context context, OnPayListener listener, int title) {
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.pay_password_view, null);
        ((TextView) view.findViewById(R.id.pay_title)).setText(title);
        TextView moneyView = view.findViewById(R.id.pay_money);
        moneyView.setText(money);
        moneyView.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        box = view.findViewById(R.id.pay_box);
        ViewGroup keyboard = view.findViewById(R.id.pay_keyboard);
        // Every direct child is a key. Cancel and delete are told apart by id, and any other child
        // must be a TextView whose text is the digit it types.
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            keyboard.getChildAt(i).setOnClickListener(this::onKey);
        }
        ButterKnife.bind(this, view);
    }

    public static PayPasswordView getInstance(String money, Context context, OnPayListener listener) {
        return new PayPasswordView(money, context, listener, R.string.pay_password_title);
    }

    public View getView() {
        return view;
    }

    private void onKey(View key) {
        if (key.getId() == R.id.pay_keyboard_cancel) {
            listener.onCancelPay();
        } else if (key.getId() == R.id.pay_keyboard_del) {
            if (password.length() > 0) {
                password.setLength(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            // The buffer is not cleared after onSurePay, so further digits are ignored until
            // delete takes one away; typing the sixth digit again sends again.
            password.append(((TextView) key).getText());
            if (password.length() == LENGTH) {
                listener.onSurePay(password.toString());
            }
        }
        // Runs after every key, cancel included, so the dots always match the buffer.
        showPassword();
    }

    /**
     * Clears every digit and shows an empty box; returns true, the value long-click handlers use
     * to mark the press as consumed.
     */
    boolean onLongClick(View view) {
        password.setLength(0);
        showPassword();
        return true;
    }

    private void showPassword() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < password.length(); i++) {
            dots.append('●');
        }
        box.setText(dots);
    }

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }
}
