/*
 * Opens the detail screen of the server's second seeded post and exercises its actions against the
 * test API server. Likes and comments go through the popup anchored on snsBtn and the comment
 * field. Each change is awaited through TestServer.idleUntil on the view, and some are also
 * checked on the server's post record. The test deletes a comment through a long-press dialog,
 * then deletes the post through a confirm dialog, which finishes the screen.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.circledetail;

import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import apiserver.ApiServer;
import apiserver.CircleApi;
import net.ralvibex.app.liaoxin.widget.CommentListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J25: a post's detail screen, with like, comment, reply, comment delete and post delete. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest {

    /**
     * The popup is opened first so that the application's latest popup window is this one when the
     * action view is looked up.
     */
    private static void popup(CircleDetailActivity detail, int id) {
        detail.findViewById(R.id.snsBtn).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /**
     * Sends whatever the field holds; if a comment was tapped just before, the text goes out as a
     * reply to it.
     */
    private static void send(CircleDetailActivity detail, String content) {
        ((EditText) detail.findViewById(R.id.editText)).setText(content);
        detail.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void likesCommentsAndDeletes() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.logIn("13800000001");
        // The test reads the post object the server holds, so later checks on its comments and on
        // posts membership see the server's own changes.
        CircleApi.Post post = server.state.posts.get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                .putExtra("community_id", post.community_id);
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> "张三".equals(detail.nameTv.getText().toString()));
        assertEquals("详情", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("周末爬山", detail.contentTv.getText().toString());
        // The post has one picture, so the grid holds one child.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.custom_gridview)).getChildCount());
        CommentListView comments = detail.commentList;

        popup(detail, R.id.digBtn);
        // The like is added after the existing liker, giving "李四, 张三".
        TestServer.idleUntil(() -> "李四, 张三".equals(detail.praiseListView.getText().toString()));

        popup(detail, R.id.commentBtn);
        // The comment action only reveals the input layout; nothing is sent until tv_send is
        // tapped.
        assertEquals(View.VISIBLE, detail.layout_comment.getVisibility());
        send(detail, "好看吗");
        // One comment was there before, so the new one becomes child 1.
        TestServer.idleUntil(() -> comments.getChildCount() == 2);
        assertEquals("张三: 好看吗", ((TextView) comments.getChildAt(1)).getText().toString());

        // Tapping 李四's comment makes the next send a reply to it, shown as "张三 回复 李四: 当然".
        comments.getChildAt(0).performClick();
        send(detail, "当然");
        TestServer.idleUntil(() -> comments.getChildCount() == 3);
        assertEquals("张三 回复 李四: 当然", ((TextView) comments.getChildAt(2)).getText().toString());

        // Child 1 is the user's own first comment; after deletion the view and the server post
        // each hold two comments.
        comments.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv).performClick();
        TestServer.idleUntil(() -> comments.getChildCount() == 2);
        assertEquals(2, post.comments.size());

        detail.deleteBtn.performClick();
        // The delete goes through only after btn_ok in the confirm dialog, and on success the
        // screen finishes and the server drops the post.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestServer.idleUntil(detail::isFinishing);
        assertFalse(server.state.posts.contains(post));
    }
}
