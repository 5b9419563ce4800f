/*
 * Calls the payment helper with the real Alipay and WeChat SDKs in a plain Robolectric activity.
 * The Alipay call ends in a failure toast, and the WeChat call starts no activity.
 */
package net.ralvibex.app.liaoxin.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calrodor.liaoxin.TestServer;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.ralvibex.app.liaoxin.wallet.WalletKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13: payments go to the real Alipay and WeChat SDKs, which here (no app, no network) leave them unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentUtilTest {

    @Test
    public void theSdksLeaveThePaymentUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The order string is a made-up one, so the SDK reports a failure, which the helper shows
        // as 支付失败.
        PaymentUtil.payAlipay(activity, "app_id=2021000000000000&method=alipay.trade.app.pay&sign=x");
        TestServer.idleUntil(() -> WalletKit.toast() != null);
        assertEquals("支付失败", WalletKit.toast());

        WXBean order = new WXBean();
        order.setAppid("wx0000000000000000");
        order.setPrepayid("wx20240101000000000000");
        // No WeChat app is installed here, so the call starts no activity.
        PaymentUtil.payWxPayment(WXAPIFactory.createWXAPI(activity, order.getAppid()), order);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
