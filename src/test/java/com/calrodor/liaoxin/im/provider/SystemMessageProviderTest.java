/*
 * Checks how group system notices show in a chat and in the notice list. Each notice is sent into
 * group g20 by whoever is logged in at that moment, and the code waits for the network to settle
 * after each one. A later login therefore decides which notices count as the viewer's own. The
 * first test reads the texts, the clickable approval words and the list they open. The second
 * fills enough rows that the list reuses them, then checks that the viewer's own request still
 * leaves its bubble empty.
 */
package com.calrodor.liaoxin.im.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.im.Chats;
import com.calrodor.liaoxin.im.message.SystemMessage;
import com.calrodor.liaoxin.ui.activity.GroupNoticeListActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.rong.imkit.ConversationActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** J20: notices in a group chat: mute-all texts, and a join request whose "请审批" opens the notice list. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageProviderTest {

    @Test
    public void showsNoticesAndLinksTheApprovalToTheNoticeList() throws Exception {
        TestServer.start();
        TestServer.logIn("13800000002");
        // The notices sent before the second login come from user 13800000002; the last one comes
        // from 13800000001, who then views the chat.
        notice("1", "李四开启了全员禁言");
        notice("3", "王五申请加入群聊，请审批");
        TestServer.logIn("13800000001");
        notice("3", "张三申请加入群聊，请审批");

        ConversationActivity chat = Chats.open(Conversation.ConversationType.GROUP, "g20").get();
        // The newest message is the viewer's own join request, and its bubble must show no text at
        // all.
        assertEquals("", ((TextView) Chats.lastBubble(chat)).getText().toString());
        assertNotNull(Chats.text(chat.getWindow().getDecorView(), "李四开启了全员禁言"));
        TextView request = Chats.text(chat.getWindow().getDecorView(), "王五申请加入群聊，请审批");
        // The request text carries a ClickableSpan; only the first span is taken, and the next
        // assertion checks that it covers exactly the approval words.
        ClickableSpan[] links = ((Spanned) request.getText()).getSpans(0, request.length(), ClickableSpan.class);
        assertEquals("请审批", request.getText().subSequence(((Spanned) request.getText()).getSpanStart(links[0]),
                ((Spanned) request.getText()).getSpanEnd(links[0])).toString());
        // Calls the span's click handler directly, as a tap on the link would.
        links[0].onClick(request);

        // The list screen is recorded as started on the application's shadow, not the chat's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupNoticeListActivity.class.getName(), next.getComponent().getClassName());
        GroupNoticeListActivity list = Robolectric.buildActivity(GroupNoticeListActivity.class, next).setup().get();
        Chats.settle();
        // Another user's request appears in the list, while the viewer's own request does not.
        assertNotNull(Chats.text(list.getWindow().getDecorView(), "王五申请加入群聊，请审批"));
        assertNull(Chats.text(list.getWindow().getDecorView(), "张三申请加入群聊，请审批"));
        // The summary of a type "1" notice is a fixed text that does not depend on its title, here
        // "x".
        assertEquals("已开启全员禁言", new SystemMessageProvider().getContentSummary(chat, new SystemMessage(
                "{\"type\":\"1\",\"title\":\"x\"}".getBytes(StandardCharsets.UTF_8))).toString());
    }

    @Test
    public void ownRequestOnAReusedRowKeepsNoTextOfTheRowBefore() throws Exception {
        TestServer.start();
        TestServer.logIn("13800000002");
        // Twenty notices are more rows than the chat lays out at once, so scrolling recycles rows.
        for (int i = 0; i < 20; i++) {
            notice("3", "王五申请加入群聊，请审批" + i);
        }
        TestServer.logIn("13800000001");
        ActivityController<ConversationActivity> chat = Chats.open(Conversation.ConversationType.GROUP, "g20");
        Chats.settle();
        notice("3", "张三申请加入群聊，请审批");
        // back in the chat, the user scrolls down to the newest: its row is one that showed another notice
        chat.pause().resume();
        Chats.settle();
        ListView list = Chats.find(chat.get().getWindow().getDecorView(), ListView.class, null);
        // Scrolls down by one list height so that the newest notice is laid out in a recycled row.
        list.scrollListBy(list.getHeight());
        assertEquals("", ((TextView) Chats.lastBubble(chat.get())).getText().toString());
    }

    /** The notice the server puts into group g20, as the logged-in user. */
    private static void notice(String type, String title) throws InterruptedException {
        // The title is inserted into the JSON unescaped, so a title must not contain quotes or
        // backslashes.
        String json = "{\"type\":\"" + type + "\",\"title\":\"" + title + "\"}";
        // The message goes through the IM client as the current user; the remaining three
        // arguments are left null.
        RongIM.getInstance().sendMessage(Message.obtain("g20", Conversation.ConversationType.GROUP,
                new SystemMessage(json.getBytes(StandardCharsets.UTF_8))), null, null, null);
        // Waits for open requests to end, so each notice arrives before the next step.
        Chats.settle();
    }
}
