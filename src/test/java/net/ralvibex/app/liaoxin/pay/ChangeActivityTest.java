/*
 * Tests the balance-change bill against the test server. The first test seeds twelve entries,
 * checks that the first page shows ten entries with the newest on top, then lays the refresh
 * layout out at a fixed size and drags it upward to load the rest. The second test shows that a
 * user with no entries sees the empty view instead of the list.
 */
package net.ralvibex.app.liaoxin.pay;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import apiserver.User;
import net.ralvibex.app.liaoxin.wallet.WalletKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J11: the bill, ten changes a page, newest first; an empty bill says so. */
@RunWith(RobolectricTestRunner.class)
public class ChangeActivityTest {

    @Test
    public void pagesThroughTheBalanceChanges() throws Exception {
        TestServer.start();
        // Sets up the wallet user with a zero balance and returns it, so the test can seed its
        // bills.
        User user = WalletKit.readyUser("0");
        for (int i = 1; i <= 12; i++) {
            com.alibaba.fastjson.JSONObject bill = new com.alibaba.fastjson.JSONObject();
            bill.put("content", "充值" + i);
            bill.put("money", "+" + i + ".00");
            bill.put("create_time", "2024-01-01 10:00");
            // Each entry is inserted at the front, so entry 12 comes first and shows +12.00.
            user.bills.add(0, bill);
        }
        ChangeActivity activity = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.record_balance);
        // The first page holds ten of the twelve entries.
        TestServer.idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        // The rows are laid out so getChildAt returns real row views.
        WalletKit.layOut(rows);
        assertEquals("+12.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_2)).getText().toString());

        // on a screen where the ten rows fit, the user drags the list up at its end
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh);
        // A fixed 480 by 1000 pixel size gives the drag real bounds to act on.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 1000);
        // The drag goes from y 700 to y 300, moving the content up by 400 pixels at the end of the
        // list. This loads the next page.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 700}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 240, touch[1], 0));
        }
        // The next page adds the last two entries, bringing the count from 10 to 12.
        TestServer.idleUntil(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_datas).getVisibility());
    }

    @Test
    public void anEmptyBillSaysSo() throws Exception {
        TestServer.start();
        WalletKit.readyUser("0");
        ChangeActivity activity = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        // With no bills, the empty view shows and the refresh layout is hidden.
        TestServer.idleUntil(() -> activity.findViewById(R.id.layout_no_datas).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.smart_refresh).getVisibility());
    }
}
