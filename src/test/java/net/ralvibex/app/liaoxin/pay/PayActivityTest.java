/*
 * Tests the older pay screens. One test checks that the pay screen shows the wallet balance and
 * opens the balance screen. The other walks the card-binding form: it opens the agreement page
 * from the test server, is refused a code until the agreement box is checked, is refused a wrong
 * SMS code, and finally binds the card with the right code.
 */
package net.ralvibex.app.liaoxin.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import apiserver.ApiServer;
import apiserver.User;
import net.ralvibex.app.liaoxin.pay.money.MoneyActivity;
import net.ralvibex.app.liaoxin.wallet.WalletKit;
import top.brasatix.library.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J12: the older pay screen opens the balance; the older card form binds a card after the agreement. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void showsTheBalanceAndOpensIt() throws Exception {
        TestServer.start();
        WalletKit.readyUser("7");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        // A balance of "7" is shown as ¥7.00.
        TestServer.idleUntil(() -> ((TextView) pay.findViewById(R.id.tv_money_count)).getText().toString().equals("¥7.00"));
        pay.findViewById(R.id.layout_money).performClick();
        // The idle runs the work the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MoneyActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindsACardOnceTheAgreementIsRead() throws Exception {
        ApiServer server = TestServer.start();
        User user = WalletKit.readyUser("0");
        // The card's holder, number, bank and type reach the form as extras.
        Intent intent = new Intent().putExtra("userName", "张三").putExtra("cardNo", "6222000011112222")
                .putExtra("bankname", "工商银行").putExtra("cardtype", "储蓄卡");
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
        // The agreement link starts a web screen, which is then built from that started intent.
        add.findViewById(R.id.tv_pro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        // the agreement, on this machine's server whatever host the code names
        String page = shadowOf(web.getWebview()).getLastLoadedUrl();
        assertEquals(server.url() + "index.php/Home/Index/agreement/type/4", page);
        // The agreement page is fetched from the test server over HTTP, and its text is checked.
        assertTrue(new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("电子支付协议"));

        ((EditText) add.findViewById(R.id.et_mobile_num)).setText(user.mobile);
        // The code request is refused until the agreement box is checked.
        add.findViewById(R.id.tv_getCode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请阅读电子支付协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) add.findViewById(R.id.cb)).setChecked(true);
        add.findViewById(R.id.tv_getCode).performClick();
        // The server records the SMS code it issued for the mobile number.
        TestServer.idleUntil(() -> server.state.smsCodes.containsKey(user.mobile));
        // The wrong code "x" comes first and leaves the card count at 1. The right code adds the
        // card, giving 2 cards, and closes the form.
        for (boolean right : new boolean[]{false, true}) {
            ((EditText) add.findViewById(R.id.edt_code)).setText(right ? server.state.smsCodes.get(user.mobile) : "x");
            shadowOf(Looper.getMainLooper()).idle();
            add.findViewById(R.id.submit_tv).performClick();
            TestServer.idleUntil(() -> right ? add.isFinishing() : "验证码错误".equals(WalletKit.toast()));
            assertEquals(right ? 2 : 1, user.cards.size());
        }
        // The form reports result code 40 when it finishes.
        assertEquals(40, shadowOf(add).getResultCode());
        // The new card is stored after the user's existing card, at index 1.
        assertEquals("6222000011112222", user.cards.get(1).getString("account"));
    }
}
