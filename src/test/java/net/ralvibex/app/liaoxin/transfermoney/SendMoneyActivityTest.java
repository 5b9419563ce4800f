/*
 * Checks transfers. A group chat offers no transfer entry, while a private chat's entry starts the
 * transfer screen with the chat's target. A lone decimal point is refused as a zero amount, then
 * 30 is paid with the pay password, moving money from sender to receiver. On the receiver's side
 * the bubble shows the amount, and tapping it dims the bubble; the dim must survive a reload of
 * the chat.
 */
package net.ralvibex.app.liaoxin.transfermoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/** J19: the transfer plug-in of a private chat pays the other user; their tap marks the bubble. */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyActivityTest {

    @Test
    public void transfersFromThePlugInAndTheTapMarksTheBubble() throws Exception {
        ApiServer server = TestServer.start();
        User me = server.state.userByMobile("13800000001");
        me.pay_pwd = "1";
        me.pay_password = "135790";
        TestServer.logIn(me.mobile);
        // assertNull checks that the group chat's plug-in panel has no transfer entry at all.
        assertNull(Chats.text(Chats.open(Conversation.ConversationType.GROUP, "g19").get().getWindow().getDecorView(), "转账"));
        ActivityController<ConversationActivity> chat = Chats.open(Conversation.ConversationType.PRIVATE, "10002");
        Chats.text(chat.get().getWindow().getDecorView(), "转账").performClick();

        Intent next = shadowOf(chat.get()).getNextStartedActivity();
        assertEquals("10002", next.getStringExtra("targetId"));
        SendMoneyActivity send = Robolectric.buildActivity(SendMoneyActivity.class, next).setup().get();
        Chats.settle();
        ((TextView) send.findViewById(R.id.et_money)).setText(".");
        send.findViewById(R.id.tv_saiqian).performClick();
        assertEquals("金额不能为0", ShadowToast.getTextOfLatestToast());
        ((TextView) send.findViewById(R.id.et_money)).setText("30");
        send.findViewById(R.id.tv_saiqian).performClick();
        Chats.pay("135790");
        TestServer.idleUntil(send::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // 30 takes the sender from 100.00 to 70.00 and the receiver from 100.00 to 130.00.
        assertEquals("70.00", me.balance.setScale(2).toPlainString());
        assertEquals("130.00", server.state.userByMobile("13800000002").balance.setScale(2).toPlainString());

        TestServer.logIn("13800000002");
        ActivityController<ConversationActivity> theirs = Chats.open(Conversation.ConversationType.PRIVATE, "10001");
        View bubble = Chats.lastBubble(theirs.get());
        assertNotNull(Chats.text(bubble, "¥30"));
        bubble.performClick();
        Chats.settle();
        assertEquals(0.8f, bubble.getAlpha(), 0.001f);
        // Pause and resume rebind the bubble, so the dim must come back on the new view, not just
        // stay on the one tapped.
        theirs.pause().resume();
        assertEquals(0.8f, Chats.lastBubble(theirs.get()).getAlpha(), 0.001f);
        // Only the bubble as a whole is dimmed; its amount text keeps alpha 1.
        assertEquals(1f, Chats.lastBubble(theirs.get()).findViewById(R.id.tv_money).getAlpha(), 0.001f);
    }
}
