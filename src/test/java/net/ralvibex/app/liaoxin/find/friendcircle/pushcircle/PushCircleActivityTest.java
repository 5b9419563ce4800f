/*
 * Tests publishing from the feed: a picked photo set, a picked video, plain text and a camera
 * shot. Each case opens the main screen's feed, chooses a publish option, and hands a fake picker
 * result back to whichever activity asked for it. The test then builds the composer from the
 * intent that was started, types text and taps publish. It checks the post the server stored, and
 * for photos it also checks that the reloaded feed shows the new post.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.pushcircle;

import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.openFeed;
import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.picked;
import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.ui.activity.MainActivity;

import java.util.List;

import apiserver.ApiServer;
import apiserver.CircleApi;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.CircleViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J24: publishing text, photos, a video or a camera shot from the feed; the feed then reloads. */
@RunWith(RobolectricTestRunner.class)
public class PushCircleActivityTest {

    /** Taps the option of the feed's publish list, hands the picker's result back, returns what opens. */
    private static Intent choose(Activity main, int option, Intent result) throws InterruptedException {
        Thread.sleep(800); // the picker opens once in 800 ms at most, also across tests
        main.findViewById(R.id.iv_push).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
        // plain starts are listed there too (request code -1): the picker is the one started for a result
        ShadowActivity.IntentForResult picker;
        // The loop skips plain starts until it reaches one started for a result. If none is
        // queued, the getter returns null and the loop throws a NullPointerException.
        do {
            picker = shadowOf(main).getNextStartedActivityForResult();
        } while (picker.requestCode == -1);
        // Delivers the picked files back to the main screen as the picker's RESULT_OK reply.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, result);
        // The composer intent the main screen starts after it handles the picker's result.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Builds a fresh composer from the intent, fills its text and taps publish. It does not wait,
     * so callers wait for isFinishing.
     */
    private static PushCircleActivity publish(Intent intent, String text) {
        PushCircleActivity push = Robolectric.buildActivity(PushCircleActivity.class, intent).setup().get();
        ((EditText) push.findViewById(R.id.et_content)).setText(text);
        push.findViewById(R.id.tv_right).performClick();
        return push;
    }

    @Test
    public void publishesPhotosAndVideoAndTheFeedReloads() throws Exception {
        ApiServer server = TestServer.start();
        MainActivity main = openFeed("13800000001");

        // Option 1 of the publish list is photos, which reach the composer as type 3.
        Intent photos = choose(main, 1, picked("image/jpeg", new byte[]{1}, new byte[]{2}));
        assertEquals(3, photos.getIntExtra("type", 0));
        PushCircleActivity push = publish(photos, "两张照片");
        TestServer.idleUntil(push::isFinishing);
        CircleApi.Post post = server.state.posts.get(0);
        // On the server the same photo post is stored with community_type 1.
        assertEquals(1, post.community_type);
        assertEquals(2, post.images.size());
        // The server keys uploaded bytes by the path saved in the post, and the second image keeps
        // its bytes {2}, so the pick order is preserved.
        assertArrayEquals(new byte[]{2}, server.state.files.get(post.images.get(1)));
        // Row 0 is the feed header, so the newest post shows at row 1 once the feed reloads.
        TestServer.idleUntil(() -> "两张照片".equals(((CircleViewHolder) row(main, 1)).contentTv.getText().toString()));

        // Option 2 is video, which reaches the composer as type 2.
        Intent video = choose(main, 2, picked("video/mp4", new byte[]{7, 7}));
        assertEquals(2, video.getIntExtra("type", 0));
        // An empty text is accepted for a video post, since the screen still finishes.
        push = publish(video, "");
        TestServer.idleUntil(push::isFinishing);
        post = server.state.posts.get(0);
        assertEquals(2, post.community_type);
        assertArrayEquals(new byte[]{7, 7}, server.state.files.get(post.community_video_url));
    }

    @Test
    public void publishesTextAndCameraShots() throws Exception {
        ApiServer server = TestServer.start();
        MainActivity main = openFeed("13800000001");

        // A long press on the publish button opens a text-only composer, with type 0.
        main.findViewById(R.id.iv_push).performLongClick();
        Intent text = shadowOf(main).getNextStartedActivity();
        assertEquals(0, text.getIntExtra("type", -1));
        // A text of only a space is refused with a toast, and the screen stays open.
        PushCircleActivity push = publish(text, " ");
        TestServer.idleUntil(() -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(push.isFinishing());
        // A second composer is built from the same intent to send real text.
        push = publish(text, "只有文字");
        TestServer.idleUntil(push::isFinishing);
        assertEquals("只有文字", server.state.posts.get(0).community_content);

        // The camera option is chosen only after the permissions it may request are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.iv_push).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera screen is built from the started intent, so its extras reach it.
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        Thread.sleep(800); // the picker opens once in 800 ms at most
        shot.findViewById(R.id.tv_photo).performClick();
        ShadowActivity.IntentForResult taking = shadowOf(shot).getNextStartedActivityForResult();
        // The shot comes back as one compressed JPEG of a single byte.
        shadowOf(shot).receiveResult(taking.intent, Activity.RESULT_OK, picked("image/jpeg", new byte[]{5}));
        Intent next = shadowOf(shot).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("type", 0));
        assertEquals(PushCircleActivity.class.getName(), next.getComponent().getClassName());
        // The camera screen forwards the shot as a serializable list of one photo in a type-3
        // composer intent.
        assertEquals(1, ((List<?>) next.getSerializableExtra("photo")).size());
    }
}
