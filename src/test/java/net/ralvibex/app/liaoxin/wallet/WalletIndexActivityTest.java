/*
 * Walks the wallet home screen in one test. It waits for the balance that the server holds, then
 * checks that recharge first asks for real-name verification. It fills RealNameActivity from the
 * intent the wallet started and feeds that activity's OK result back to the wallet by hand. After
 * that, recharge opens RechargeActivity, and a stop-and-restart of the controller shows a balance
 * that was changed on the server.
 */
package net.ralvibex.app.liaoxin.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import java.math.BigDecimal;

import apiserver.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J6: the wallet home shows the balance, again on return; real-name verification unlocks recharge. */
@RunWith(RobolectricTestRunner.class)
public class WalletIndexActivityTest {

    @Test
    public void showsTheBalanceAndUnlocksAfterRealName() throws Exception {
        TestServer.start();
        User user = TestServer.logIn("13800000001");
        // 12.5 is expected to show with two decimals, as "12.50".
        user.balance = new BigDecimal("12.5");
        ActivityController<WalletIndexActivity> controller = Robolectric.buildActivity(WalletIndexActivity.class).setup();
        WalletIndexActivity wallet = controller.get();
        TextView balance = wallet.findViewById(R.id.tv_money_count);
        // Waits both for the loaded balance and for the recharge button to be enabled, so the
        // click below reaches the verification check.
        TestServer.idleUntil(() -> balance.getText().toString().equals("12.50")
                && wallet.findViewById(R.id.tv_chongzhi).isEnabled());

        wallet.findViewById(R.id.tv_chongzhi).performClick();
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        ((AlertDialog) WalletKit.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent realName = shadowOf(wallet).getNextStartedActivity();
        assertEquals(RealNameActivity.class.getName(), realName.getComponent().getClassName());

        // Built from the started intent, so it gets whatever extras the wallet passed.
        RealNameActivity form = Robolectric.buildActivity(RealNameActivity.class, realName).setup().get();
        ((EditText) form.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("12345");
        // The five-digit ID "12345" must be rejected with a format toast, and verification stays
        // undone.
        form.findViewById(R.id.submit_tv).performClick();
        TestServer.idleUntil(() -> "身份证号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        // An 18-character ID with a final X is accepted, and the form finishes.
        form.findViewById(R.id.submit_tv).performClick();
        TestServer.idleUntil(form::isFinishing);
        assertTrue(user.verified);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Robolectric does not pass results between activities that were built separately, so the
        // OK result is handed to the wallet here.
        shadowOf(wallet).receiveResult(realName, Activity.RESULT_OK, null);
        wallet.findViewById(R.id.tv_chongzhi).performClick();
        assertEquals(RechargeActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        // Changed only on the server, so only a fresh load can show it.
        user.balance = new BigDecimal("112.5");
        // Goes through onRestart, onStart and onResume, and the balance must be read again on that
        // path.
        controller.pause().stop().restart().start().resume();
        TestServer.idleUntil(() -> balance.getText().toString().equals("112.50"));
    }
}
