/*
 * Checks the album screen, whose two fragments page the logged-in user's picture posts and video
 * posts. The setup hands one seeded post to the user's id, so each page ends up with one entry.
 * Each page is awaited until its adapter holds that item, and tapping an item must start the
 * post-detail screen with the post's community id. Finally the server's tokens are cleared so
 * every reload is refused, and the test waits for both pages' spinners to stop.
 */
package net.ralvibex.app.liaoxin.photo;

import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.find;
import static net.ralvibex.app.liaoxin.friendcircle.FriendCircleFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import apiserver.ApiServer;
import apiserver.CircleApi;
import net.ralvibex.app.liaoxin.find.friendcircle.circledetail.CircleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J29: my album: my picture posts and my video posts; an item opens its post. */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    /**
     * Finds the RecyclerView inside the fragment at the given index of the activity's fragment
     * manager; the test uses index 0 for the picture page and 1 for the video page. The fragment's
     * view must already exist, which setup() on the activity provides.
     */
    private static RecyclerView page(PhotoActivity album, int index) {
        return find(album.getSupportFragmentManager().getFragments().get(index).getView(), RecyclerView.class);
    }

    @Test
    public void listsMyPicturesAndVideos() throws Exception {
        ApiServer server = TestServer.start();
        CircleApi.Post video = server.state.posts.get(2);
        // 10001 is the id that the other tests pair with the account 13800000001, which logs in
        // next, so this post becomes one of the user's own.
        video.user_id = "10001";
        TestServer.logIn("13800000001");
        PhotoActivity album = Robolectric.buildActivity(PhotoActivity.class).setup().get();

        TestServer.idleUntil(() -> page(album, 0).getAdapter().getItemCount() == 1);
        View photos = page(album, 0).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2024-05-19 10:00", text(photos, R.id.tv_time));
        GridView grid = photos.findViewById(R.id.myGridView);
        // performItemClick takes the child view, its position and its id; position 0 is the post's
        // single picture, and the started intent is read back from the shadow instead of launching
        // it.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("11", open.getStringExtra("community_id"));

        // The tab's indicator must be visible right after the tap, before the video page has
        // loaded anything.
        album.findViewById(R.id.tv_video).performClick();
        assertEquals(View.VISIBLE, album.findViewById(R.id.view_two).getVisibility());
        TestServer.idleUntil(() -> page(album, 1).getAdapter().getItemCount() == 1);
        page(album, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo).performClick();
        assertEquals(video.community_id, shadowOf(album).getNextStartedActivity().getStringExtra("community_id"));

        // a refused reload (an expired login) stops the spinner of either page
        server.state.tokens.clear();
        // Each fragment holds its own refresh layout, so the refused reload is tried once per
        // page; isRefreshing turning false shows the error path also ends the refresh.
        for (int i = 0; i < 2; i++) {
            SmartRefreshLayout refresh = find(album.getSupportFragmentManager().getFragments().get(i).getView(), SmartRefreshLayout.class);
            refresh.autoRefresh();
            TestServer.idleUntil(() -> !refresh.isRefreshing());
        }
    }
}
