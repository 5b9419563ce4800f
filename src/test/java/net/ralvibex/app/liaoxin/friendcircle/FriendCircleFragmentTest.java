/*
 * Tests the moments feed on the main screen and also provides helpers that the other feed tests
 * import. openFeed logs in, builds the main screen and waits until the first page is loaded. The
 * helpers row, find, list and text then reach into the feed's RecyclerView, and picked builds the
 * fake picker results. Each test starts the test server, acts through taps, dialogs and popups,
 * and then checks both the views and the server's state. Refused requests are simulated by
 * clearing the server's tokens, and failed uploads by stopping the server.
 */
package net.ralvibex.app.liaoxin.friendcircle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.ui.activity.MainActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import apiserver.ApiServer;
import apiserver.CircleApi;
import apiserver.User;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.CircleViewHolder;
import net.ralvibex.app.liaoxin.find.friendcircle.newmsg.NewMessActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** J21-J23: the moments feed on the main screen's first page, what a user does with its posts, the cover. */
@RunWith(RobolectricTestRunner.class)
public class FriendCircleFragmentTest {

    /** The main screen of a logged-in user, once its feed shows the first page. */
    public static MainActivity openFeed(String mobile) throws Exception {
        // screens of earlier tests stay subscribed to the process-wide event bus: a fresh one
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // The login happens before the main screen is built, so the screen's first requests
        // already carry the session.
        TestServer.logIn(mobile);
        // setup drives the activity through create, start and resume, which triggers both page
        // loads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the feed loads its first page on start and again on resume: both replies are in
        TestServer.idleUntil(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 11
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // One more idle applies the UI work that the last replies posted.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static RecyclerView list(Activity main) {
        // The view with the recyclerView id is searched depth-first, so the real list is found
        // inside it. pull finds the refresh layout under the same id.
        return find(main.findViewById(R.id.recyclerView), RecyclerView.class);
    }

    /** The row at the adapter position, scrolled into view. */
    public static RecyclerView.ViewHolder row(Activity main, int position) {
        // The row is scrolled to and laid out first, because findViewHolderForAdapterPosition
        // returns null for rows not currently laid out.
        list(main).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(main).findViewHolderForAdapterPosition(position);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> type) {
        // The search is pre-order depth-first. It returns the view itself if it matches, otherwise
        // the first match among its children in order, and null if there is none.
        if (type.isInstance(view)) {
            return (T) view;
        }
        // The instanceof check in the loop condition stops the walk at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Pulls the list down, as to refresh it; returns its spinner. */
    private static SwipeRefreshLayout pull(Activity main) {
        SwipeRefreshLayout swipe = find(main.findViewById(R.id.recyclerView), SwipeRefreshLayout.class);
        // The spinner is switched on first, as a real pull does, before the listener runs.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        return swipe;
    }

    /**
     * Eleven items means the header plus a ten-post page. Scrolling to the last row loads the next
     * page, giving 13 items (header plus twelve posts). A pull resets the list to the first page.
     */
    @Test
    public void showsHeaderPostsNoticesAndPages() throws Exception {
        ApiServer server = TestServer.start();
        MainActivity main = openFeed("13800000001");

        View header = row(main, 0).itemView;
        assertEquals("张三", text(header, R.id.tv_nick));
        // The new-notice banner appears once its own request answers, and it shows the server's
        // two notices.
        TestServer.idleUntil(() -> header.findViewById(R.id.layout_newmsg).getVisibility() == View.VISIBLE);
        assertEquals("2", text(header, R.id.tv_msg));

        // Row 2 is a post of the logged-in user, so its delete button shows. Row 1 belongs to
        // another user, so its delete button is gone.
        CircleViewHolder mine = (CircleViewHolder) row(main, 2);
        assertEquals("周末爬山", mine.contentTv.getText().toString());
        assertEquals("李四", mine.praiseListView.getText().toString());
        assertEquals("李四: 风景真好", text(mine.commentList, R.id.commentTv));
        assertEquals(View.VISIBLE, mine.deleteBtn.getVisibility());
        assertEquals(View.GONE, ((CircleViewHolder) row(main, 1)).deleteBtn.getVisibility());

        row(main, 10);
        TestServer.idleUntil(() -> list(main).getAdapter().getItemCount() == 13);

        CircleApi.Post post = new CircleApi.Post();
        post.community_id = "99";
        post.user_id = "10002";
        post.community_content = "新动态";
        // A post inserted at the top of the server's list should show at row 1 after the pull.
        server.state.posts.add(0, post);
        pull(main);
        TestServer.idleUntil(() -> list(main).getAdapter().getItemCount() == 11);
        assertEquals("新动态", ((CircleViewHolder) row(main, 1)).contentTv.getText().toString());

        View banner = row(main, 0).itemView.findViewById(R.id.layout_newmsg);
        // Tapping the banner hides it and opens the notice list.
        banner.performClick();
        assertEquals(View.GONE, banner.getVisibility());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewMessActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Runs the main looper until no request is on its way and its reply is handled. */
    private static void settle() throws InterruptedException {
        // The first idle sends pending work, the wait drains OkHttp's running calls, and the last
        // idle runs the callbacks their replies posted.
        shadowOf(Looper.getMainLooper()).idle();
        TestServer.idleUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusedRequestsLeaveTheFeedAsItWas() throws Exception {
        ApiServer server = TestServer.start();
        // The added comment belongs to the logged-in user (10001) and sits on server post 1, which
        // is feed row 2. This gives the test a deletable comment.
        CircleApi.Comment mine = new CircleApi.Comment();
        mine.community_comment_id = "502";
        mine.user_id = "10001";
        mine.comment_content = "谢谢";
        server.state.posts.get(1).comments.add(mine);
        MainActivity main = openFeed("13800000001");
        server.state.tokens.clear();
        SwipeRefreshLayout swipe = pull(main);
        // A refused pull still stops the spinner and keeps the eleven items.
        TestServer.idleUntil(() -> !swipe.isRefreshing());
        assertEquals(11, list(main).getAdapter().getItemCount());

        // a refused post delete, comment or comment delete (an expired login) changes nothing
        ((CircleViewHolder) row(main, 2)).deleteBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(11, list(main).getAdapter().getItemCount());
        popup(main, 1, 1);
        comment(main, "一起去");
        settle();
        // digCommentBody stays gone, because the refused comment added nothing to row 1.
        assertEquals(View.GONE, ((CircleViewHolder) row(main, 1)).digCommentBody.getVisibility());
        ((CircleViewHolder) row(main, 2)).commentList.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv).performClick();
        settle();
        // The two comments (the seeded one and the added one) are both still listed.
        assertEquals(2, ((CircleViewHolder) row(main, 2)).commentList.getChildCount());
    }

    /** Taps the popup entry (0 like, 1 comment) of the post at the position. */
    private static void popup(Activity main, int position, int entry) {
        ((CircleViewHolder) row(main, position)).snsBtn.performClick();
        // Reads the content of the last popup window shown, which is the one opened by the post's
        // action button.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(entry == 0 ? R.id.digBtn : R.id.commentBtn).performClick();
    }

    /**
     * The edit box belongs to the main screen. Its hint was set by the last popup or reply tap
     * that opened it.
     */
    private static void comment(Activity main, String content) {
        ((EditText) main.findViewById(R.id.editText)).setText(content);
        main.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void likesCommentsDeletesAndCollects() throws Exception {
        ApiServer server = TestServer.start();
        MainActivity main = openFeed("13800000001");
        CircleApi.Post theirs = server.state.posts.get(0);

        // The first like adds the user's id and shows the user's nick in the praise line. The
        // second like on the same post removes it.
        popup(main, 1, 0);
        TestServer.idleUntil(() -> "张三".equals(((CircleViewHolder) row(main, 1)).praiseListView.getText().toString()));
        assertEquals(Arrays.asList("10001"), theirs.likes);
        popup(main, 1, 0);
        TestServer.idleUntil(() -> theirs.likes.isEmpty());

        popup(main, 1, 1);
        assertEquals("评论", ((EditText) main.findViewById(R.id.editText)).getHint().toString());
        // An empty comment is refused with a toast and nothing is sent.
        comment(main, "");
        assertEquals("评论内容不能为空...", ShadowToast.getTextOfLatestToast());
        comment(main, "一起去");
        // A sent comment closes the edit bar and shows up as "nick: text".
        TestServer.idleUntil(() -> theirs.comments.size() == 1);
        assertEquals(View.GONE, main.findViewById(R.id.editTextBodyLl).getVisibility());
        assertEquals("张三: 一起去", text(((CircleViewHolder) row(main, 1)).commentList, R.id.commentTv));

        CircleViewHolder mine = (CircleViewHolder) row(main, 2);
        // Tapping another user's comment turns the next comment into a reply. The server records
        // the replied user's id (10002).
        mine.commentList.getChildAt(0).performClick();
        assertEquals("回复：李四", ((EditText) main.findViewById(R.id.editText)).getHint().toString());
        comment(main, "谢谢");
        TestServer.idleUntil(() -> ((CircleViewHolder) row(main, 2)).commentList.getChildCount() == 2);
        assertEquals("张三 回复 李四: 谢谢", ((TextView) ((CircleViewHolder) row(main, 2)).commentList.getChildAt(1)).getText().toString());
        assertEquals("10002", server.state.posts.get(1).comments.get(1).reply_user_id);

        ((CircleViewHolder) row(main, 2)).commentList.getChildAt(1).performClick();
        // A plain tap on a comment opens a dialog whose copy entry puts the comment's text on the
        // clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.copyTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("谢谢", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ((CircleViewHolder) row(main, 2)).commentList.getChildAt(0).performLongClick();
        // A long press on another user's comment hides its delete entry. On the user's own
        // comment, delete removes it from both the server and the row.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv).getVisibility());
        ((CircleViewHolder) row(main, 2)).commentList.getChildAt(1).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTv).performClick();
        TestServer.idleUntil(() -> ((CircleViewHolder) row(main, 2)).commentList.getChildCount() == 1);
        assertEquals(1, server.state.posts.get(1).comments.size());

        ((CircleViewHolder) row(main, 2)).deleteBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the user's own post drops the count from 11 to 10, and the server's second post
        // becomes post 10.
        TestServer.idleUntil(() -> list(main).getAdapter().getItemCount() == 10);
        assertEquals("10", server.state.posts.get(1).community_id);

        ((CircleViewHolder) row(main, 1)).contentTv.performLongClick();
        // A long press on a post's text offers to collect it, and the collection stores that text.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_collect).performClick();
        TestServer.idleUntil(() -> server.state.collections.size() == 1);
        assertEquals("今天天气不错，出去走走", server.state.collections.get(0).content);
    }

    /** Files of the given bytes, as a picker hands them back on SDK 35 (a content:// path beside the file's); photos compressed. */
    public static Intent picked(String mimeType, byte[]... files) throws Exception {
        List<LocalMedia> medias = new ArrayList<>();
        for (byte[] bytes : files) {
            // Each file is a temp file holding the given bytes, with a .jpg suffix even for video.
            File file = File.createTempFile("picked", ".jpg");
            Files.write(file.toPath(), bytes);
            LocalMedia media = new LocalMedia();
            // Content paths are numbered by position: 0 for the first file, 1 for the second, and
            // so on.
            media.setPath("content://media/external/file/" + medias.size());
            media.setRealPath(file.getPath());
            // Only images are marked compressed, and their compress path is the same temp file.
            // Video has none.
            media.setCompressPath(mimeType.startsWith("image") ? file.getPath() : null);
            media.setCompressed(mimeType.startsWith("image"));
            media.setMimeType(mimeType);
            medias.add(media);
        }
        // PictureSelector packs the list into the intent shape its picker returns.
        return PictureSelector.putIntentResult(medias);
    }

    @Test
    public void changesTheCoverPicture() throws Exception {
        ApiServer server = TestServer.start();
        MainActivity main = openFeed("13800000001");

        Thread.sleep(800); // the picker opens once in 800 ms at most, also across tests
        // Tapping the cover opens a dialog whose upload entry starts the picture picker for a
        // result.
        row(main, 0).itemView.findViewById(R.id.iv_headbg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_upload).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked("image/jpeg", new byte[]{1, 2, 3}));

        User me = server.state.users.get(0);
        // The cover path is empty until the upload's reply updates the server's user record.
        TestServer.idleUntil(() -> !me.background_picture.isEmpty());
        // The server saves the cover under photo/ as digits followed by .jpg.
        assertTrue(me.background_picture.matches("photo/\\d+\\.jpg"));
        assertArrayEquals(new byte[]{1, 2, 3}, server.state.files.get(me.background_picture));
        TestServer.idleUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));

        // a failed upload tells so (its callback runs off the main thread)
        server.stop();
        Thread.sleep(800); // the picker opens once in 800 ms at most
        row(main, 0).itemView.findViewById(R.id.iv_headbg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_upload).performClick();
        picker = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked("image/jpeg", new byte[]{4}));
        // showedToast checks every toast shown, not just the latest one.
        TestServer.idleUntil(() -> ShadowToast.showedToast("上传失败"));
    }
}
