/*
 * Checks the records screen of envelopes received and sent, each shown in its own fragment. Three
 * one-share gifts are seeded straight into the server: one dated now and two in the same month a
 * year back, only one of which the logged-in user sent. The title first shows the current month,
 * yet the received list counts both gifts the user got, across months. Picking last year's month
 * through the dialog's two number pickers narrows both lists to that month.
 */
package net.ralvibex.app.liaoxin.redenvelope.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.im.Chats;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import apiserver.EnvelopeApi;

/** J18: the envelopes the user got and sent, all of them first, then those of the month picked. */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeRecordActivityTest {

    @Test
    public void listsReceivedAndSentEnvelopesByMonth() throws Exception {
        ApiServer server = TestServer.start();
        // The patterns match the gifts' add_time and the title, so one gift is dated now and two
        // fall on the 5th and 6th of the month one year back.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        String month = new SimpleDateFormat("yyyy-MM").format(lastYear.getTime());
        gift(server, "10001", "10002", "新年快乐", "8.00", now);
        gift(server, "10001", "10002", "早春", "3.50", month + "-05 09:00:00");
        // Only this gift is sent by 10002, the account that logs in below, so it is the sent
        // list's only entry.
        gift(server, "10002", "10001", "谢谢", "6.00", month + "-06 10:00:00");
        TestServer.logIn("13800000002");

        RedEnvelopeRecordActivity records = Robolectric.buildActivity(RedEnvelopeRecordActivity.class).setup().get();
        Chats.settle();
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), records.tvRightBlue.getText().toString());
        View received = records.receiveFragment.getView();
        View sent = records.sendFragment.getView();
        assertNotNull(Chats.text(received, "收到红包2个"));
        assertNotNull(Chats.text(received, "8.00元"));
        assertNotNull(Chats.text(sent, "谢谢"));

        records.tvRightBlue.performClick();
        View picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        // Chats.find returns the first NumberPicker, used as the year; the month picker is its
        // sibling at index 1 and takes 1 to 12, hence the +1 on Calendar's zero-based month.
        NumberPicker year = Chats.find(picker, NumberPicker.class, null);
        year.setValue(lastYear.get(Calendar.YEAR));
        ((NumberPicker) ((ViewGroup) year.getParent()).getChildAt(1)).setValue(lastYear.get(Calendar.MONTH) + 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Chats.settle();
        assertEquals(month, records.tvRightBlue.getText().toString());
        assertNotNull(Chats.text(received, "收到红包1个"));
        assertNotNull(Chats.text(received, "3.50元"));
        // The gift dated now must drop out once the earlier month is picked.
        assertNull(Chats.text(received, "8.00元"));
        assertNotNull(Chats.text(sent, "发出红包1个"));
    }

    /** An envelope from one user to another, taken whole by the other at its time. */
    private static void gift(ApiServer server, String from, String to, String title, String money, String time) {
        // Ids count up from the list size, so the first gift is "1". Type "0" is used with a user
        // as target, and the single share equals the money, which the receiver claims in full at
        // the gift's own time.
        EnvelopeApi.Gift gift = new EnvelopeApi.Gift();
        gift.id = String.valueOf(server.state.gifts.size() + 1);
        gift.senderId = from;
        gift.type = "0";
        gift.targetId = to;
        gift.title = title;
        gift.money = money;
        gift.add_time = time;
        gift.shares.add(money);
        EnvelopeApi.Claim claim = new EnvelopeApi.Claim();
        claim.userId = to;
        claim.money = money;
        claim.add_time = time;
        gift.claims.add(claim);
        server.state.gifts.add(gift);
    }
}
