/*
 * Logs a user in against the test API server, sends two red envelopes to 10002 in a private chat
 * and collects each through the bubble's long-press menu. It then opens the collection screen from
 * the Me tab, deletes the first row and checks that the server keeps only the second message for
 * this user. Finally it opens the same screen from a group chat's plug-in and taps the remaining
 * row, which sends that envelope into the group. Each server round trip and list layout is awaited
 * with TestServer.idleUntil before anything is asserted.
 */
package com.calrodor.liaoxin.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.im.Chats;
import com.calrodor.liaoxin.ui.activity.MainActivity;
import com.calrodor.liaoxin.ui.fragment.MainMeFragmentTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.User;
import io.rong.imkit.ConversationActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.redpacket.message.RedEnvelopeMessage;

/** J31: collect chat messages by long press, list and delete them in my collection, send one from a chat's plug-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    /** Sends an envelope to 10002 and collects its bubble through the long-press action; returns its message. */
    private static Message sendAndCollect(ApiServer server) throws Exception {
        // The last argument matches the pay password the test sets on the user record, so callers
        // must set that before calling.
        Chats.sendEnvelope(Conversation.ConversationType.PRIVATE, "10002", "1", "1", "135790");
        ConversationActivity chat = Chats.open(Conversation.ConversationType.PRIVATE, "10002").get();
        Chats.lastBubble(chat).performLongClick();
        AlertDialog actions = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item click below uses position 0, so the collect action has to be the first entry of
        // the long-press menu.
        assertEquals("收藏", actions.getListView().getAdapter().getItem(0));
        // The count is taken before the click so the wait looks for exactly one new collection:
        // the first call waits for 1, the second for 2.
        int before = server.state.collections.size();
        actions.getListView().performItemClick(null, 0, 0);
        TestServer.idleUntil(() -> server.state.collections.size() == before + 1);
        Chats.settle();
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        List<Message> messages = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "10002");
        // The envelope was sent before collecting, so it is the last message stored for the
        // conversation.
        return messages.get(messages.size() - 1);
    }

    /** My collection, once it shows the given number of rows. */
    private static CollectionActivity open(Intent intent, int rows) throws Exception {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        // Both the adapter count and the laid-out child count are awaited, because callers use
        // getChildAt, which needs the rows to exist as views.
        TestServer.idleUntil(() -> list(activity).getCount() == rows && list(activity).getChildCount() == rows);
        return activity;
    }

    private static ListView list(CollectionActivity activity) {
        return activity.findViewById(R.id.rc_list);
    }

    @Test
    public void collectsFromAChatListsDeletesAndSendsIntoAChat() throws Exception {
        ApiServer server = TestServer.start();
        User me = server.state.userByMobile("13800000001");
        // The pay settings are written on the server's user record before login, so the envelope
        // sent with "135790" can go through.
        me.pay_pwd = "1";
        me.pay_password = "135790";
        TestServer.logIn(me.mobile);
        sendAndCollect(server);
        // Only the second message is kept: after the first row is deleted, it is the one expected
        // to remain.
        Message second = sendAndCollect(server);

        MainActivity main = MainMeFragmentTest.openMeTab();
        main.findViewById(R.id.ll_collection).performClick();
        // Two rows are expected, one for each collected envelope.
        CollectionActivity mine = open(shadowOf(main).getNextStartedActivity(), 2);
        list(mine).getChildAt(0).performClick();
        // Opened from the Me tab, tapping a row leaves the screen open; opened from a chat, the
        // same tap finishes it.
        assertFalse(mine.isFinishing());
        // A long press opens a popup window, and its delete view is found through the
        // application's latest popup.
        list(mine).getChildAt(0).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_delete_collection).performClick();
        // The list shrinking to one row marks the deletion as done on the server.
        TestServer.idleUntil(() -> list(mine).getCount() == 1);
        // Only this user's collections are compared, and only the second message's UId may remain,
        // so row 0 must have held the first one.
        assertEquals(List.of(second.getUId()), server.state.collections.stream()
                .filter(c -> c.user_id.equals(me.id)).map(c -> c.content).collect(Collectors.toList()));

        ActivityController<ConversationActivity> group = Chats.open(Conversation.ConversationType.GROUP, "g31");
        // The group chat offers a "收藏" plug-in whose tap starts the collection screen with the
        // chat's targetId.
        Chats.text(group.get().getWindow().getDecorView(), "收藏").performClick();
        Intent plugin = shadowOf(group.get()).getNextStartedActivity();
        assertEquals("g31", plugin.getStringExtra("targetId"));
        CollectionActivity fromChat = open(plugin, 1);
        list(fromChat).getChildAt(0).performClick();
        // Here a row tap sends the item, and the screen finishes afterwards.
        TestServer.idleUntil(fromChat::isFinishing);
        // The chat is taken through pause and resume before its last bubble is read.
        group.pause().resume();
        TextView shown = Chats.lastBubble(group.get()).findViewById(R.id.tv_title);
        assertEquals("恭喜发财", shown.getText().toString());
        List<Message> sent = RongIMClient.getInstance().getMessages(Conversation.ConversationType.GROUP, "g31");
        // Exactly one message reaches the group, and its gift id equals the collected envelope's.
        assertEquals(1, sent.size());
        assertEquals(((RedEnvelopeMessage) second.getContent()).getGift_id(),
                ((RedEnvelopeMessage) sent.get(0).getContent()).getGift_id());
    }
}
