/*
 * Follows a user's profile from the friend feed. Tapping the author portrait of a post starts the
 * profile with that user's id, and the profile loads the nickname and account from the server. The
 * chat button then opens a private conversation whose transfer plug-in targets that same user. The
 * feed's own portrait must open the logged-in user. An id the server lacks ends in a toast.
 */
package com.calrodor.liaoxin.ui.activity;

import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.openFeed;
import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.row;
import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.im.Chats;

import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.CircleViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.ConversationActivity;
import io.rong.imlib.model.Conversation;

/** J28: a user's profile, opened from a post's author and from the feed's own portrait; a chat with the user. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    @Test
    public void showsTheUserOfThePost() throws Exception {
        TestServer.start();
        MainActivity main = openFeed("13800000001");
        ((CircleViewHolder) row(main, 1)).headIv.performClick();
        // This intent is reused at the end with a different target id.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("10002", intent.getStringExtra("target_id"));
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        // The nickname comes from the server's reply, so the code waits for it before reading the
        // account line.
        TestServer.idleUntil(() -> "李四".equals(text(detail.getWindow().getDecorView(), R.id.tv_nick)));
        assertEquals("账号：lisi", text(detail.getWindow().getDecorView(), R.id.tv_account));

        // a private chat with the user, where money can go to them
        detail.findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(Conversation.ConversationType.PRIVATE.getValue(), chat.getIntExtra("conversationType", 0));
        assertEquals("李四", chat.getStringExtra("title"));
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        // The transfer plug-in must start its screen for the chat's own target, 10002.
        Chats.text(conversation.getWindow().getDecorView(), "转账").performClick();
        assertEquals("10002", shadowOf(conversation).getNextStartedActivity().getStringExtra("targetId"));

        // Row 0 is the feed's header, whose portrait opens the logged-in user 10001.
        row(main, 0).itemView.findViewById(R.id.iv_header).performClick();
        assertEquals("10001", shadowOf(main).getNextStartedActivity().getStringExtra("target_id"));

        // Id 1 is not a user the server knows, so the profile is refused with a toast.
        Robolectric.buildActivity(UserDetailActivity.class, intent.putExtra("target_id", "1")).setup();
        TestServer.idleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
