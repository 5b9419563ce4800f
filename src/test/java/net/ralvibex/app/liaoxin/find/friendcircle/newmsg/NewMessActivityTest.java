package net.ralvibex.app.liaoxin.find.friendcircle.newmsg;

import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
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

/** J26: the notices about my posts: list, open the post, delete one, clear all. */
@RunWith(RobolectricTestRunner.class)
public class NewMessActivityTest {

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listsOpensDeletesAndClears() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.logIn("13800000001");
        NewMessActivity activity = Robolectric.buildActivity(NewMessActivity.class).setup().get();
        TestServer.idleUntil(() -> activity.adapter.getItemCount() == 2);
        assertEquals("清空", activity.tv_right.getText().toString());
        View comment = activity.rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李四", text(comment, R.id.tv_nick));
        assertEquals("风景真好", text(comment, R.id.tv_comment));
        View like = activity.rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, like.findViewById(R.id.iv_zan).getVisibility());
        assertTrue(server.state.notices.get(0).read);

        comment.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("community_id"));

        like.performLongClick();
        confirm();
        TestServer.idleUntil(() -> activity.adapter.getItemCount() == 1);
        assertEquals("602", server.state.notices.get(0).id);

        activity.tv_right.performClick();
        confirm();
        TestServer.idleUntil(() -> activity.adapter.getItemCount() == 0);
        assertTrue(server.state.notices.isEmpty());
    }
}
