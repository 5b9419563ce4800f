package com.calrodor.liaoxin.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.im.message.SystemMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.CircleApi;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** J31: my collection lists the collected chat messages, sends one into a chat, deletes one. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    private ApiServer server;

    private void collect(String id, String userId, String content) {
        CircleApi.Collection collection = new CircleApi.Collection();
        collection.id = id;
        collection.user_id = userId;
        collection.type = "1";
        collection.content = content;
        server.state.collections.add(collection);
    }

    @Before
    public void collectAChatMessage() throws Exception {
        server = TestServer.start();
        TestServer.logIn("13800000001");
        Message message = Message.obtain("10002", Conversation.ConversationType.PRIVATE, new SystemMessage(
                "{\"type\":\"1\",\"title\":\"明天十点开会\"}".getBytes(StandardCharsets.UTF_8)));
        RongIMClient.getInstance().sendMessage(message, null, null, null);
        collect("1", "10001", message.getUId());
        collect("2", "10001", "周末爬山");
        collect("3", "10002", message.getUId());
    }

    private CollectionActivity open(Intent intent) throws Exception {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), CollectionActivity.class)).setup().get();
        TestServer.idleUntil(() -> list(activity).getCount() == 1 && list(activity).getChildCount() == 1);
        assertEquals("明天十点开会", ((TextView) list(activity).getChildAt(0).findViewById(R.id.rc_msg)).getText().toString());
        return activity;
    }

    /** The text of the latest toast (the util library puts it in its own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static ListView list(CollectionActivity activity) {
        return activity.findViewById(R.id.rc_list);
    }

    private static List<Message> chat() {
        return RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "10002");
    }

    @Test
    public void sendsAnItemIntoTheChatItWasOpenedFrom() throws Exception {
        CollectionActivity fromMe = open(new Intent());
        list(fromMe).getChildAt(0).performClick();
        assertFalse(fromMe.isFinishing());

        CollectionActivity fromChat = open(new Intent().putExtra("targetId", "10002")
                .putExtra("conversationType", Conversation.ConversationType.PRIVATE.getValue()));
        int before = chat().size();
        list(fromChat).getChildAt(0).performClick();
        TestServer.idleUntil(fromChat::isFinishing);
        assertEquals(before + 1, chat().size());
        assertEquals("明天十点开会", ((SystemMessage) chat().get(before).getContent()).getTitle());
    }

    @Test
    public void deletesAnItemThroughItsPopup() throws Exception {
        CollectionActivity activity = open(new Intent());
        list(activity).getChildAt(0).performLongClick();
        TextView delete = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_delete_collection);
        CircleApi.Collection gone = server.state.collections.remove(0);
        delete.performClick();
        TestServer.idleUntil(() -> "收藏不存在".equals(toast()));
        assertEquals(1, list(activity).getCount());

        list(activity).getChildAt(0).performLongClick();
        server.state.collections.add(gone);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_delete_collection).performClick();
        TestServer.idleUntil(() -> list(activity).getCount() == 0);
        assertEquals("成功", toast());
        assertTrue(server.state.collections.stream().noneMatch(c -> c.id.equals("1")));
    }
}
