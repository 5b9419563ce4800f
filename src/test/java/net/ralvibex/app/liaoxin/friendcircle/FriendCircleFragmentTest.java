package net.ralvibex.app.liaoxin.friendcircle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.ui.activity.MainActivity;

import apiserver.ApiServer;
import apiserver.CircleApi;
import net.ralvibex.app.liaoxin.find.friendcircle.adapter.viewholder.CircleViewHolder;
import net.ralvibex.app.liaoxin.find.friendcircle.newmsg.NewMessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J21: the moments feed on the main screen's first page. */
@RunWith(RobolectricTestRunner.class)
public class FriendCircleFragmentTest {

    /** The main screen of a logged-in user, once its feed shows the first page. */
    public static MainActivity openFeed(String mobile) throws Exception {
        TestServer.logIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.idleUntil(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 11);
        return main;
    }

    public static RecyclerView list(Activity main) {
        return find(main.findViewById(R.id.recyclerView), RecyclerView.class);
    }

    /** The row at the adapter position, scrolled into view. */
    public static RecyclerView.ViewHolder row(Activity main, int position) {
        list(main).scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list(main).findViewHolderForAdapterPosition(position);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void showsHeaderPostsNoticesAndPages() throws Exception {
        ApiServer server = TestServer.start();
        MainActivity main = openFeed("13800000001");

        View header = row(main, 0).itemView;
        assertEquals("张三", text(header, R.id.tv_nick));
        TestServer.idleUntil(() -> header.findViewById(R.id.layout_newmsg).getVisibility() == View.VISIBLE);
        assertEquals("2", text(header, R.id.tv_msg));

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
        server.state.posts.add(0, post);
        SwipeRefreshLayout swipe = find(main.findViewById(R.id.recyclerView), SwipeRefreshLayout.class);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        TestServer.idleUntil(() -> list(main).getAdapter().getItemCount() == 11);
        assertEquals("新动态", ((CircleViewHolder) row(main, 1)).contentTv.getText().toString());

        row(main, 0).itemView.findViewById(R.id.layout_newmsg).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewMessActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(row(main, 0).itemView.findViewById(R.id.layout_newmsg).isShown());
    }
}
