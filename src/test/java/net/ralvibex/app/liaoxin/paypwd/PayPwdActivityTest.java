/*
 * Drives the payment-password screen against the test server. The logged-in user's mobile is
 * shown, and a code is requested by SMS. A wrong code is refused with a toast while the screen
 * stays open, and the code the server stored then finishes the screen. Success is checked on both
 * sides: the cached user's pay_pwd flag and the password the server recorded for the user.
 */
package net.ralvibex.app.liaoxin.paypwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import apiserver.ApiServer;
import apiserver.User;
import net.ralvibex.app.liaoxin.utils.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J10: setting the payment password with an SMS code; the cached pay_pwd becomes "1". */
@RunWith(RobolectricTestRunner.class)
public class PayPwdActivityTest {

    @Test
    public void setsThePaymentPasswordWithTheSmsCode() throws Exception {
        ApiServer server = TestServer.start();
        User user = TestServer.logIn("13800000002");
        PayPwdActivity activity = Robolectric.buildActivity(PayPwdActivity.class).setup().get();
        assertEquals(user.mobile, ((TextView) activity.findViewById(R.id.username)).getText().toString());
        ((EditText) activity.findViewById(R.id.password)).setText("246810");

        activity.findViewById(R.id.btn_code).performClick();
        // The code exists only once the server has stored it under the user's mobile, so waiting
        // on that map is what makes the later lookup of the real code non-null.
        TestServer.idleUntil(() -> server.state.smsCodes.containsKey(user.mobile));
        ((EditText) activity.findViewById(R.id.code)).setText("x");
        activity.findViewById(R.id.btn_ok).performClick();
        TestServer.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code must leave the screen open so the user can type again.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.code)).setText(server.state.smsCodes.get(user.mobile));
        activity.findViewById(R.id.btn_ok).performClick();
        // Finishing is the sign that the server accepted the code; only after it are the cached
        // flag and the stored password compared.
        TestServer.idleUntil(activity::isFinishing);
        assertEquals("1", AccountUtils.getUser().getPay_pwd());
        assertEquals("246810", user.pay_password);
    }
}
