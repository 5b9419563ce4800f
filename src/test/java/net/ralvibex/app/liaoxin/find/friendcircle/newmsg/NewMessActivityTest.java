/*
 * Tests the screen that lists notices about the logged-in user's posts, against the local test
 * server. The screen loads the server's notices into its adapter, and the test then works through
 * the screen in order: it opens a post, long-presses a notice to delete it, clears all notices,
 * and finally reloads after the server's tokens are cleared. Each step waits until the adapter
 * count or the server state shows the result of the step before.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.newmsg;

import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import apiserver.ApiServer;
import net.ralvibex.app.liaoxin.find.friendcircle.circledetail.CircleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J26: the notices about my posts: list, open the post, delete one, clear all. */
@RunWith(RobolectricTestRunner.class)
public class NewMessActivityTest {

    /**
     * Taps the positive button of the most recent dialog. That dialog must be an AlertDialog, or
     * the cast throws.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(View view) {
        // Both events share this down time, so the view reads them as one gesture.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Moving the main looper's clock on by one second runs the view's pending long-press
        // callback. The system long-press timeout is well under a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The finger lifts at the same point it went down, so no movement cancels the press.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsOpensDeletesAndClears() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.logIn("13800000001");
        NewMessActivity activity = Robolectric.buildActivity(NewMessActivity.class).setup().get();
        // The seeded server state holds two notices: a comment at position 0 and a like at
        // position 1.
        TestServer.idleUntil(() -> activity.adapter.getItemCount() == 2);
        assertEquals("清空", activity.tv_right.getText().toString());
        View comment = activity.rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李四", text(comment, R.id.tv_nick));
        assertEquals("风景真好", text(comment, R.id.tv_comment));
        View like = activity.rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, like.findViewById(R.id.iv_zan).getVisibility());
        // Loading the list marks the first notice as read on the server.
        assertTrue(server.state.notices.get(0).read);

        comment.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The post id travels to the detail screen as a string extra.
        assertEquals("11", detail.getStringExtra("community_id"));

        // Clearing the record here means the null check below only sees starts caused by the long
        // press.
        shadowOf(activity).clearNextStartedActivities();
        longPress(like);
        // the long press asks to delete; it does not also open the post
        assertNull(shadowOf(activity).getNextStartedActivity());
        confirm();
        TestServer.idleUntil(() -> activity.adapter.getItemCount() == 1);
        // Once the like is deleted, the server's first remaining notice is the one with id 602.
        assertEquals("602", server.state.notices.get(0).id);

        // The right-hand title action reads 清空, and it clears every notice once the dialog is
        // confirmed.
        activity.tv_right.performClick();
        confirm();
        TestServer.idleUntil(() -> activity.adapter.getItemCount() == 0);
        assertTrue(server.state.notices.isEmpty());

        // a refused reload (an expired login) tells so and stops the spinner
        server.state.tokens.clear();
        // autoRefresh starts a reload, and the cleared tokens make the server refuse it.
        activity.mRefreshLayout.autoRefresh();
        TestServer.idleUntil(() -> ShadowToast.showedToast("登录已失效，请重新登录"));
        assertFalse(activity.mRefreshLayout.isRefreshing());
    }
}
