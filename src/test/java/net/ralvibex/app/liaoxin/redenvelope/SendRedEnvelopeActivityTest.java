/*
 * Covers sending red envelopes. The private chat's plug-in panel, which also offers a transfer
 * entry, starts the send screen with the chat's target and type, and a paid envelope then shows as
 * the last bubble for both sender and receiver. The second test walks the refusals in order: an
 * amount above the balance, a pay password not yet set, which opens its setup, and a wrong
 * password, which leaves the balance and the server's gifts untouched. Pay passwords are seeded
 * directly on the server's user record.
 */
package net.ralvibex.app.liaoxin.redenvelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.im.Chats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.User;
import io.rong.imkit.ConversationActivity;
import io.rong.imlib.model.Conversation;
import net.ralvibex.app.liaoxin.paypwd.PayPwdActivity;

/** J14, J15: the chat's red-envelope plug-in, the send screen, and the bubble both users see. */
@RunWith(RobolectricTestRunner.class)
public class SendRedEnvelopeActivityTest {

    @Test
    public void sendsAnEnvelopeFromThePlugInIntoThePrivateChat() throws Exception {
        ApiServer server = TestServer.start();
        User me = server.state.userByMobile("13800000001");
        me.pay_pwd = "1";
        me.pay_password = "135790";
        TestServer.logIn(me.mobile);
        // The controller is kept so the chat can be paused and resumed later, which reloads its
        // messages.
        ActivityController<ConversationActivity> chat = Chats.open(Conversation.ConversationType.PRIVATE, "10002");
        View screen = chat.get().getWindow().getDecorView();
        assertNotNull(Chats.text(screen, "转账"));
        Chats.text(screen, "红包").performClick();

        // The plug-in's effect is checked through the next started intent, which the test then
        // hands to buildActivity itself.
        Intent next = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals("10002", next.getStringExtra("targetId"));
        assertEquals(Conversation.ConversationType.PRIVATE.getValue(), next.getIntExtra("conversationType", 0));
        SendRedEnvelopeActivity send = Robolectric.buildActivity(SendRedEnvelopeActivity.class, next).setup().get();
        Chats.settle();
        // In a private chat the share-count row is hidden, since the envelope goes to one person.
        assertEquals(View.GONE, send.findViewById(R.id.ll_num).getVisibility());
        ((TextView) send.findViewById(R.id.et_money)).setText("12.5");
        ((TextView) send.findViewById(R.id.et_content)).setText("新年快乐");
        send.findViewById(R.id.tv_saiqian).performClick();
        // Chats.pay types the password on the pad; with the right password the send screen
        // finishes by itself.
        Chats.pay("135790");
        TestServer.idleUntil(send::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The typed 12.5 is charged as 12.50 from the 100.00 start, leaving 87.50, and the server
        // stores the gift's money with two decimals.
        assertEquals("87.50", me.balance.setScale(2).toPlainString());
        assertEquals("12.50", server.state.gifts.get(0).money);

        // Pausing and resuming refreshes the chat so the new envelope is its last bubble.
        chat.pause().resume();
        assertEquals("新年快乐", ((TextView) Chats.lastBubble(chat.get()).findViewById(R.id.tv_title)).getText().toString());
        TestServer.logIn("13800000002");
        ConversationActivity theirs = Chats.open(Conversation.ConversationType.PRIVATE, "10001").get();
        assertEquals("新年快乐", ((TextView) Chats.lastBubble(theirs).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void refusesWhatTheBalanceOrThePayPasswordDoesNotCover() throws Exception {
        ApiServer server = TestServer.start();
        User me = server.state.userByMobile("13800000001");
        TestServer.logIn(me.mobile);
        Intent intent = new Intent().putExtra("targetId", "g1")
                .putExtra("conversationType", Conversation.ConversationType.GROUP.getValue());
        SendRedEnvelopeActivity send = Robolectric.buildActivity(SendRedEnvelopeActivity.class, intent).setup().get();
        Chats.settle();
        assertEquals(View.VISIBLE, send.findViewById(R.id.ll_num).getVisibility());
        ((TextView) send.findViewById(R.id.et_num)).setText("3");
        ((TextView) send.findViewById(R.id.et_money)).setText("100.01");
        send.findViewById(R.id.tv_saiqian).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        ((TextView) send.findViewById(R.id.et_money)).setText("9");
        send.findViewById(R.id.tv_saiqian).performClick();
        assertEquals("支付密码未设置", ShadowToast.getTextOfLatestToast());
        assertEquals(PayPwdActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());

        me.pay_pwd = "1";
        me.pay_password = "135790";
        // A new send screen is built and filled again, now that the user has a pay password.
        send = Robolectric.buildActivity(SendRedEnvelopeActivity.class, intent).setup().get();
        Chats.settle();
        ((TextView) send.findViewById(R.id.et_num)).setText("3");
        ((TextView) send.findViewById(R.id.et_money)).setText("9");
        send.findViewById(R.id.tv_saiqian).performClick();
        // A wrong password must change nothing: the balance stays at 100.00, no gift is stored and
        // the screen stays open.
        Chats.pay("000000");
        Chats.settle();
        assertEquals("100.00", me.balance.setScale(2).toPlainString());
        assertEquals(0, server.state.gifts.size());
        assertFalse(send.isFinishing());
    }
}
