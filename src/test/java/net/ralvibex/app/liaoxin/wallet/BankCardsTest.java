/*
 * Works through the bank-card list of a user prepared by WalletKit, with a second card added on
 * the server before the screen opens. A wrong pay password on the pad refuses the delete, and the
 * right one removes the first card from both the server and the list. The title bar's add button
 * then starts a form that takes a card, an identity number and a phone, plus the SMS code the
 * server issued. After the form finishes, the list screen is cycled through restart so it reloads
 * and shows two cards again.
 */
package net.ralvibex.app.liaoxin.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import apiserver.ApiServer;
import apiserver.User;
import apiserver.WalletApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J9: the bank-card list, deleting with the payment password, adding with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    @Test
    public void listsDeletesAndAddsCards() throws Exception {
        ApiServer server = TestServer.start();
        // The user from readyUser already holds a card ending in 1234, as the masked first row
        // shows; the card added here ends in 5678.
        User user = WalletKit.readyUser("0");
        WalletApi.addAccount(user, "2", "6217000000005678", user.name, user.mobile);
        ActivityController<ExtractAccountActivity> controller = Robolectric.buildActivity(ExtractAccountActivity.class).setup();
        ExtractAccountActivity list = controller.get();
        RecyclerView rows = WalletKit.find(list.findViewById(R.id.rv_list), RecyclerView.class);
        TestServer.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // The rows are laid out so getChildAt can return them.
        WalletKit.layOut(rows);
        assertEquals("**** **** **** 1234",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_drawout_account)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.delete_account).performClick();
        WalletKit.typeOnPad("999999");
        TestServer.idleUntil(() -> "支付密码错误".equals(WalletKit.toast()));
        // The delete is tapped again because the refused password ends the first attempt.
        rows.getChildAt(0).findViewById(R.id.delete_account).performClick();
        WalletKit.typeOnPad(WalletKit.PAY_PASSWORD);
        // Both the server's card list and the adapter must drop to one, and the card left must be
        // the 5678 one.
        TestServer.idleUntil(() -> user.cards.size() == 1 && rows.getAdapter().getItemCount() == 1);
        assertTrue(user.cards.get(0).getString("account").endsWith("5678"));

        // The add button is the title bar's third child.
        WalletKit.find(list.findViewById(R.id.title_bar), ViewGroup.class).getChildAt(2).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAccountOneActivity.class.getName(), add.getComponent().getClassName());
        AddAccountOneActivity form = Robolectric.buildActivity(AddAccountOneActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.ed_user_name)).setText("张三");
        ((EditText) form.findViewById(R.id.ed_account_num)).setText("6228480000009012");
        ((EditText) form.findViewById(R.id.edt_card)).setText("11010519491231002X");
        ((EditText) form.findViewById(R.id.edt_phone)).setText("13900000000");
        form.findViewById(R.id.tv_regetCode).performClick();
        TestServer.idleUntil(() -> server.state.smsCodes.containsKey("13900000000"));
        ((EditText) form.findViewById(R.id.edt_code)).setText(server.state.smsCodes.get("13900000000"));
        form.findViewById(R.id.submit_tv).performClick();
        TestServer.idleUntil(form::isFinishing);
        // The new card is stored second and masked down to its last four digits.
        assertEquals("**** **** **** 9012", user.cards.get(1).getString("short_card_no"));

        // Driving the controller through pause, stop, restart, start and resume makes the list
        // reload, and the wait needs the count back at two.
        controller.pause().stop().restart().start().resume();
        TestServer.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    }
}
