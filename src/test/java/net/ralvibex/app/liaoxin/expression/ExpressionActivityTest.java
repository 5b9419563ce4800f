/*
 * Reaches the sticker-pack list through the Me tab and waits for four adapter items, a header
 * followed by three packs. It adds the pack at position 2 and checks the row's new state, the
 * local MMKV cache and the server's pack record. It then opens a pack's detail grid. Last, it
 * clears the server's tokens so a reload is refused, checks the spinner stops, and destroys the
 * screen to check it leaves the EventBus.
 */
package net.ralvibex.app.liaoxin.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.ui.fragment.MainMeFragmentTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import apiserver.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J30: the sticker packs from the Me tab, adding one, and the stickers of a pack. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionActivityTest {

    @Test
    public void listsPacksAddsOneAndShowsItsStickers() throws Exception {
        ApiServer server = TestServer.start();
        ActivityController<ExpressionActivity> screen = Robolectric.buildActivity(ExpressionActivity.class,
                MainMeFragmentTest.tapRow("13800000001", R.id.ll_expression)).setup();
        ExpressionActivity activity = screen.get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Both the item count and a bound view at position 2 are awaited, since row() returns null
        // until the row is laid out.
        TestServer.idleUntil(() -> rv.getAdapter().getItemCount() == 4 && row(rv, 2) != null);

        // rows follow the header: the second pack is at position 2
        assertEquals("熊猫头", text(row(rv, 2), R.id.tv_name));
        // The add control's text shows "添加" before the tap and "已添加" once the server has accepted
        // it.
        assertEquals("添加", text(row(rv, 2), R.id.iv_btn_add));
        row(rv, 2).findViewById(R.id.iv_btn_add).performClick();
        TestServer.idleUntil(() -> "已添加".equals(text(row(rv, 2), R.id.iv_btn_add)));
        assertEquals("31", text(row(rv, 2), R.id.tv_content));
        // After adding, the control is disabled, so the pack cannot be added twice from the row.
        assertFalse(row(rv, 2).findViewById(R.id.iv_btn_add).isEnabled());
        // Only the tapped row changes; the pack at position 1 still offers "添加".
        assertEquals("添加", text(row(rv, 1), R.id.iv_btn_add));
        // The added pack, id "2", is the first entry written to the "MyEmojiconCach" key as a JSON
        // array.
        assertEquals("2", JSON.parseArray(MMKV.defaultMMKV().decodeString("MyEmojiconCach"), EmoticonBean.class).get(0).getId());
        // Index 1 on the server matches row 2 because of the header, and its users list now holds
        // "10001".
        assertEquals("[\"10001\"]", server.state.emoticons.get(1).getJSONArray("users").toJSONString());

        row(rv, 3).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // The pack at position 3 opens its detail with id "3".
        assertEquals("3", detail.getStringExtra("id"));
        RecyclerView grid = Robolectric.buildActivity(ExpressionDetailActivity.class, detail).setup().get().findViewById(R.id.rv);
        // The grid's adapter is null until loaded, so it is checked before its count of 5.
        TestServer.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);

        // a refused reload (an expired login) stops the spinner; the closed screen leaves the event bus
        server.state.tokens.clear();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // A refresh started while the tokens are cleared must still end with the spinner stopped.
        refresh.autoRefresh();
        TestServer.idleUntil(() -> !refresh.isRefreshing());
        // Driving the controller through destroy runs the lifecycle callbacks that unregister the
        // activity from EventBus.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    private static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // Null when the position has no bound view holder, which lets idleUntil poll.
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
