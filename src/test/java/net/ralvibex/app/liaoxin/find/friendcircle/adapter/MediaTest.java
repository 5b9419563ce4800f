/*
 * Opens the friend-circle feed with FriendCircleFragmentTest's helpers and taps the media in two
 * of its posts. Row 2 holds pictures, and tapping one starts the picture preview with the full
 * server URL. Row 3 holds a video, whose tap starts GSYVideoPlayerActivity; that player is built,
 * and a tap on it starts the underlying VideoView. A detail screen for post 10 is built directly,
 * and its video thumbnail must also start the player.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.adapter;

import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.find;
import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.openFeed;
import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.ui.activity.MainActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import apiserver.ApiServer;
import net.ralvibex.app.liaoxin.find.friendcircle.GSYVideoPlayerActivity;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.ImageViewHolder;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.VideoViewHolder;
import net.ralvibex.app.liaoxin.find.friendcircle.circledetail.CircleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** J27: a post's pictures open full size; its video plays, from the feed and from the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Test
    public void picturesOpenAndVideosPlay() throws Exception {
        ApiServer server = TestServer.start();
        MainActivity main = openFeed("13800000001");

        ((ImageViewHolder) row(main, 2)).multiImageView.getChildAt(0).performClick();
        // The preview screen is not launched; only its recorded intent is inspected.
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        List<LocalMedia> pictures = preview.getParcelableArrayListExtra("previewSelectList");
        // The picture path is the seeded relative path joined to the server's base URL.
        assertEquals(server.url() + "seed/mountain.png", pictures.get(0).getPath());

        ((VideoViewHolder) row(main, 3)).iv_photo.performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        // The video URL is passed in the "video_url" extra, built the same way from the server
        // URL.
        assertEquals(server.url() + "seed/river.mp4", video.getStringExtra("video_url"));
        GSYVideoPlayerActivity player = Robolectric.buildActivity(GSYVideoPlayerActivity.class, video).setup().get();
        // find looks up the VideoView inside the player view, and its shadow records the URI and
        // playback state.
        ShadowVideoView shadow = shadowOf(find(player.findViewById(R.id.detail_player), VideoView.class));
        assertEquals(server.url() + "seed/river.mp4", shadow.getVideoURIString());
        player.findViewById(R.id.detail_player).performClick();
        // A tap on the player view must move the VideoView to the START state.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        Intent intent = new Intent(main, CircleDetailActivity.class).putExtra("community_id", "10");
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, intent).setup().get();
        // The detail's thumbnail exists only after the post has loaded, so the test waits for the
        // view to appear.
        TestServer.idleUntil(() -> detail.findViewById(R.id.iv_photo) != null);
        detail.findViewById(R.id.iv_photo).performClick();
        assertEquals(GSYVideoPlayerActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
