/*
 * Drives the withdraw screen against the test server. Each test makes a ready user with balance
 * 50, opens WithdrawActivity and waits until the balance has loaded. The withdraw helper goes from
 * the amount through the card dialog to the payment-password pad. The tests then check the
 * server-side balance and bill, the rejection of a wrong password, and the amount and password
 * guards that run before any card dialog.
 */
package net.ralvibex.app.liaoxin.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.model.UserCacheInfo;

import apiserver.User;
import net.ralvibex.app.liaoxin.paypwd.PayPwdActivity;
import net.ralvibex.app.liaoxin.utils.AccountUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J8: withdraw to a bank card with the payment password; the balance falls. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    private User user;
    private WithdrawActivity activity;

    @Before
    public void start() throws Exception {
        TestServer.start();
        user = WalletKit.readyUser("50");
        // Built after readyUser, so the activity reads a cached user that already has a payment
        // password.
        activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // the balance has come once an amount below it opens the cards
        TestServer.idleUntil(() -> {
            ((EditText) activity.findViewById(R.id.et_input)).setText("30");
            activity.findViewById(R.id.submit_tv).performClick();
            return WalletKit.dialog() != null;
        });
        // Dismissed so that each test starts with no dialog showing and WalletKit.dialog returns
        // only dialogs the test opens.
        WalletKit.dialog().dismiss();
    }

    /** Asks to withdraw the amount to the card, up to the password pad. */
    private void withdraw(String amount) throws Exception {
        ((EditText) activity.findViewById(R.id.et_input)).setText(amount);
        activity.findViewById(R.id.submit_tv).performClick();
        RecyclerView cards = WalletKit.dialog().findViewById(R.id.rv_cards);
        // Waits for the single card from readyUser to load into the dialog's list.
        TestServer.idleUntil(() -> cards.getAdapter().getItemCount() == 1);
        // Unlike recharge, there is no no-card check here; the first row is chosen at once.
        WalletKit.clickRow(cards, 0);
        WalletKit.dialog().findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void withdrawsToTheCardWithThePaymentPassword() throws Exception {
        ((EditText) activity.findViewById(R.id.et_input)).setText("50.01");
        activity.findViewById(R.id.submit_tv).performClick();
        // 50.01 is one cent over the balance of 50, so the guard rejects it before any dialog
        // opens.
        assertEquals("大于可提现金额", ShadowToast.getTextOfLatestToast());

        withdraw("30");
        // The pad here takes the payment password that readyUser set on the server user.
        WalletKit.typeOnPad(WalletKit.PAY_PASSWORD);
        TestServer.idleUntil(activity::isFinishing);
        // 50 minus 30.
        assertEquals("20", user.balance.toPlainString());
        // A withdrawal is billed with a minus sign and two decimals.
        assertEquals("-30.00", user.bills.get(0).getString("money"));
    }

    @Test
    public void aWrongPasswordLeavesTheBalance() throws Exception {
        withdraw("30");
        // Counted first so the check below proves that exactly one toast was added.
        int toasts = ShadowToast.shownToastCount();
        // Any six digits other than PAY_PASSWORD, which is "135790".
        WalletKit.typeOnPad("999999");
        TestServer.idleUntil(() -> "支付密码错误".equals(WalletKit.toast()));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // The balance is unchanged and the screen stays open.
        assertEquals("50", user.balance.toPlainString());
    }

    @Test
    public void withoutAPaymentPasswordItAsksForOne() throws Exception {
        // Turns the cached pay_pwd flag from readyUser's "1" to "0", the state in which the screen
        // must send the user to set a password.
        UserCacheInfo cached = AccountUtils.getUser();
        cached.setPay_pwd("0");
        AccountUtils.saveUserCache(cached);
        ((EditText) activity.findViewById(R.id.et_input)).setText("0");
        // The zero checks, for "0" and ".", come before the password check.
        activity.findViewById(R.id.submit_tv).performClick();
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_input)).setText(".");
        activity.findViewById(R.id.submit_tv).performClick();
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_input)).setText("10");
        activity.findViewById(R.id.submit_tv).performClick();
        // Only a valid amount, here 10, reaches the missing-password toast, which also starts
        // PayPwdActivity.
        assertEquals("支付密码未设置", ShadowToast.getTextOfLatestToast());
        assertEquals(PayPwdActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
