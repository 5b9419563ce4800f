/*
 * Drives the recharge screen against the test server. Each test starts the server and makes a
 * logged-in, verified user with balance 10 and one bank card through WalletKit.readyUser, then
 * opens RechargeActivity. The order helper goes from the amount field through the card dialog to
 * the SMS-code pad. The tests then type the code that the server recorded for the user's mobile
 * and check the balance and newest bill held on the server side.
 */
package net.ralvibex.app.liaoxin.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import apiserver.ApiServer;
import apiserver.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J7: recharge from a bank card, confirmed by the SMS code; the balance rises. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    /**
     * Kept so the tests can read server.state.smsCodes, where the server keeps the code it sent
     * for each mobile.
     */
    private ApiServer server;
    private User user;
    private RechargeActivity activity;

    @Before
    public void start() throws Exception {
        server = TestServer.start();
        // Runs after TestServer.start because readyUser logs in through TestServer.
        user = WalletKit.readyUser("10");
        activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    }

    /** Orders a recharge of the amount from the card, up to the SMS-code pad. */
    private void order(String amount) throws Exception {
        ((EditText) activity.findViewById(R.id.et_input)).setText(amount);
        activity.findViewById(R.id.submit_tv).performClick();
        RecyclerView cards = WalletKit.dialog().findViewById(R.id.rv_cards);
        // The card list fills from the server, so this waits for the single card that readyUser
        // added.
        TestServer.idleUntil(() -> cards.getAdapter().getItemCount() == 1);
        // Submitting before any card is chosen must give the toast below, so this checks that
        // guard first.
        WalletKit.dialog().findViewById(R.id.tv_submit).performClick();
        TestServer.idleUntil(() -> "请选择银行卡".equals(WalletKit.toast()));
        // clickRow lays the list out first, because an unlaid RecyclerView has no view holders to
        // tap.
        WalletKit.clickRow(cards, 0);
        WalletKit.dialog().findViewById(R.id.tv_submit).performClick();
        // Waits until the newest dialog is one that holds the pay keyboard.
        TestServer.idleUntil(() -> WalletKit.dialog() != null && WalletKit.dialog().findViewById(R.id.pay_keyboard) != null);
    }

    @Test
    public void rechargesFromTheChosenCardWithTheSmsCode() throws Exception {
        // Starts with an empty amount field.
        activity.findViewById(R.id.submit_tv).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_input)).setText("0.00");
        activity.findViewById(R.id.submit_tv).performClick();
        assertEquals("充值金额不能为0", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_input)).setText(".");
        activity.findViewById(R.id.submit_tv).performClick();
        assertEquals("充值金额不能为0", ShadowToast.getTextOfLatestToast());

        order("100");
        // Types whatever code the server stored for the mobile, so the test never needs to know
        // it.
        WalletKit.typeOnPad(server.state.smsCodes.get(user.mobile));
        TestServer.idleUntil(activity::isFinishing);
        // The starting 10 plus the ordered 100.
        assertEquals("110", user.balance.toPlainString());
        // The newest bill comes first, with its sign and two decimals.
        assertEquals("+100.00", user.bills.get(0).getString("money"));
    }

    @Test
    public void aWrongSmsCodeLeavesTheBalanceAndTheRightOneStillConfirms() throws Exception {
        order("100");
        // Kept so its delete key can still be reached after the wrong code.
        Dialog pad = WalletKit.dialog();
        int toasts = ShadowToast.shownToastCount();
        // Picks a code that is sure to be wrong: "000000", or "111111" when "000000" happens to be
        // the real code.
        WalletKit.typeOnPad("000000".equals(server.state.smsCodes.get(user.mobile)) ? "111111" : "000000");
        TestServer.idleUntil(() -> "验证码错误".equals(WalletKit.toast()));
        // Exactly one new toast, so the error is not shown twice.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        assertEquals("10", user.balance.toPlainString());

        // The long press on delete is expected to clear all six wrong digits, so that the right
        // code goes into an empty pad.
        pad.findViewById(R.id.pay_keyboard_del).performLongClick();
        WalletKit.typeOnPad(server.state.smsCodes.get(user.mobile));
        TestServer.idleUntil(activity::isFinishing);
        assertEquals("110", user.balance.toPlainString());
    }
}
