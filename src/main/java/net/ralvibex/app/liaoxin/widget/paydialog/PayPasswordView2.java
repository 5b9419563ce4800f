package net.ralvibex.app.liaoxin.widget.paydialog;

import android.content.Context;

import com.calrodor.liaoxin.R;

/**
 * The same six-digit pad, asking for the SMS code that confirms a payment.
 */
public class PayPasswordView2 extends PayPasswordView {
    private PayPasswordView2(String money, Context context, OnPayListener listener) {
        super(money, context, listener, R.string.pay_sms_code_title);
    }

    public static PayPasswordView2 getInstance(String money, Context context, OnPayListener listener) {
        return new PayPasswordView2(money, context, listener);
    }

    /** The same listener, under this class's name too (Kotlin does not see inherited nested types). */
    public interface OnPayListener extends PayPasswordView.OnPayListener {
    }
}
