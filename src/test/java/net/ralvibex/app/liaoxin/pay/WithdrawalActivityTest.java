/*
 * Tests the older withdrawal flow. Before each test, a user with a balance of 80 opens the balance
 * screen, and the withdrawal screen is built from the intent that screen starts. The tests then
 * pick a bank card or Alipay, enter an amount, and confirm on the password pad. They check the
 * remaining balance, the bill text, and that a wrong password keeps the screen open.
 */
package net.ralvibex.app.liaoxin.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import apiserver.User;
import net.ralvibex.app.liaoxin.pay.money.MoneyActivity;
import net.ralvibex.app.liaoxin.paypwd.PayPwdActivity;
import net.ralvibex.app.liaoxin.wallet.WalletKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: the older balance screen hands its balance to the withdrawal, to a bank card or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
    /**
     * Both fields are set again before each test by openFromTheBalance.
     */
    private User user;
    private WithdrawalActivity activity;

    @Before
    public void openFromTheBalance() throws Exception {
        TestServer.start();
        user = WalletKit.readyUser("80");
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class).setup().get();
        TextView balance = money.findViewById(R.id.tv_balance);
        // The balance screen shows 80 once the server replies. Its withdraw button hands that
        // amount to the new screen.
        TestServer.idleUntil(() -> balance.getText().toString().equals("¥80.00"));
        money.findViewById(R.id.tv_tixian).performClick();
        Intent withdrawal = shadowOf(money).getNextStartedActivity();
        activity = Robolectric.buildActivity(WithdrawalActivity.class, withdrawal).setup().get();
        assertEquals("¥80.00", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
    }

    /**
     * Clicks the view, then idles the main looper so the work the click posted runs.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawsToTheChosenCard() throws Exception {
        // rb_2 selects the bank card option and reveals the card row.
        click(R.id.rb_2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bank).getVisibility());
        click(R.id.tv_bank_1);
        // The account dialog opens once the user's cards arrive from the server.
        TestServer.idleUntil(() -> WalletKit.dialog() != null);
        RecyclerView accounts = WalletKit.dialog().findViewById(R.id.rv);
        WalletKit.clickRow(accounts, 0);
        // The chosen card's number is masked down to its last four digits.
        assertEquals("**** **** ****1234", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_price)).setText("30");
        click(R.id.submit);
        // A wrong password is refused with a toast, and the screen stays open.
        WalletKit.typeOnPad("999999");
        TestServer.idleUntil(() -> "支付密码错误".equals(WalletKit.toast()));
        assertFalse(activity.isFinishing());
        click(R.id.submit);
        WalletKit.typeOnPad(WalletKit.PAY_PASSWORD);
        TestServer.idleUntil(activity::isFinishing);
        // Withdrawing 30 from 80 leaves a balance of 50.
        assertEquals("50", user.balance.toPlainString());
    }

    @Test
    public void passwordLinkOpensThePasswordScreen() {
        click(R.id.tv_pwd);
        assertEquals(PayPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawsToAlipay() throws Exception {
        click(R.id.rb_1);
        ((EditText) activity.findViewById(R.id.et_1)).setText("zhangsan@example.com");
        ((EditText) activity.findViewById(R.id.et_2)).setText("张三");
        // tv_all fills in the whole balance, so the balance ends at 0.00.
        click(R.id.tv_all);
        click(R.id.submit);
        WalletKit.typeOnPad(WalletKit.PAY_PASSWORD);
        TestServer.idleUntil(activity::isFinishing);
        assertEquals("0.00", user.balance.toPlainString());
        // The bill text names the Alipay account and the holder's name.
        assertEquals("提现到支付宝zhangsan@example.com(张三)", user.bills.get(0).getString("content"));
    }
}
