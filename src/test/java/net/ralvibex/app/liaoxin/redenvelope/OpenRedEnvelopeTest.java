/*
 * Exercises opening red envelopes in chat from the receiving side, on the test server and the
 * shadowed IM client. A private helper has one account send a 20 envelope to the other, which
 * opens the chat and taps the bubble, leaving the open dialog showing. The tests then tap open and
 * check the dimmed bubble, the balances, the notice message and the details screen. Further cases
 * cover a two-share group envelope taken by both members, a claim lost while the network is down,
 * and a details list whose reload and next page fail and then recover. After every tap the main
 * looper is run, because the effects only land once its queued work has run.
 */
package net.ralvibex.app.liaoxin.redenvelope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.im.Chats;
import com.calrodor.liaoxin.im.message.SealGroupConNtfMessage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.EnvelopeApi;
import apiserver.User;
import io.rong.imkit.ConversationActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** J16, J17: the receiver opens the envelope from its bubble, gets the money, and sees who got what. */
@RunWith(RobolectricTestRunner.class)
public class OpenRedEnvelopeTest {

    /**
     * The dialog is reached through a view id and getRootView because only the latest dialog is at
     * hand; for a private envelope its view-detail link is gone. The 800 ms idle advances the
     * clock before the checks, so any delayed step after the claim has run. The receiver's 120.00
     * is the 20 claimed on top of the 100.00 start that the other tests' sums imply.
     */
    @Test
    public void openingClaimsDimsTheBubbleAndShowsTheDetails() throws Exception {
        ApiServer server = TestServer.start();
        User me = server.state.userByMobile("13800000002");
        ConversationActivity chat = receiverTapsTheEnvelope(server);
        View bubble = Chats.lastBubble(chat);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_envelope_open).getRootView();
        assertEquals("张三", ((TextView) dialog.findViewById(R.id.tv_nickName)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_viewDetail).getVisibility());
        dialog.findViewById(R.id.iv_red_envelope_open).performClick();
        Chats.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        assertEquals(0.8f, bubble.getAlpha(), 0.001f);
        assertEquals("120.00", me.balance.setScale(2).toPlainString());
        // Reads the private chat with 10001 from the IM client's store; its newest message must be
        // the notice the claim inserts, not the envelope itself.
        List<Message> seen = RongIMClient.getInstance().getMessages(Conversation.ConversationType.PRIVATE, "10001");
        assertEquals(SealGroupConNtfMessage.class, seen.get(seen.size() - 1).getContent().getClass());
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals(RedEnvelopeInfoActivity.class.getName(), details.getComponent().getClassName());

        // The intent the chat started is built by hand into the details screen, whose list must
        // show the header, the count 1/1 with 0.00 left, the taker and the 20.00 share.
        RedEnvelopeInfoActivity info = Robolectric.buildActivity(RedEnvelopeInfoActivity.class, details).setup().get();
        Chats.settle();
        RecyclerView list = info.findViewById(R.id.recycle_view);
        assertNotNull(Chats.text(list, "张三的红包\n恭喜发财"));
        assertNotNull(Chats.text(list, "已领取1/1个，剩余0.00元"));
        assertNotNull(Chats.text(list, "李四"));
        assertNotNull(Chats.text(list, "20.00元"));

        // A tap on an envelope already taken skips the dialog and starts the details screen
        // directly.
        bubble.performClick();
        Chats.settle();
        assertEquals(RedEnvelopeInfoActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * By the argument order of the private helper, whose 20 reaches the receiver whole, this sends
     * a money of 1 in two shares to group g16. The sender then takes one share, and the second
     * member takes the other.
     */
    @Test
    public void aGroupEnvelopeIsSharedOutAmongItsTakers() throws Exception {
        ApiServer server = TestServer.start();
        User sender = server.state.userByMobile("13800000001");
        sender.pay_pwd = "1";
        sender.pay_password = "135790";
        TestServer.logIn(sender.mobile);
        Chats.sendEnvelope(Conversation.ConversationType.GROUP, "g16", "1", "2", "135790");
        ConversationActivity chat = Chats.open(Conversation.ConversationType.GROUP, "g16").get();
        Chats.lastBubble(chat).performClick();
        Chats.settle();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_envelope_open).getRootView();
        // In a group the dialog shows the view-detail link, unlike in the private case.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_viewDetail).getVisibility());
        dialog.findViewById(R.id.iv_red_envelope_open).performClick();
        Chats.settle();

        User other = TestServer.logIn("13800000002");
        chat = Chats.open(Conversation.ConversationType.GROUP, "g16").get();
        Chats.lastBubble(chat).performClick();
        Chats.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_envelope_open).performClick();
        Chats.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Money only moves between the two accounts, so their balances still sum to the 200.00
        // they start with. The second member took a positive share and ends above 100.00.
        assertEquals("200.00", sender.balance.add(other.balance).setScale(2).toPlainString());
        assertTrue(other.balance.compareTo(new BigDecimal("100.00")) > 0);

        RedEnvelopeInfoActivity info = Robolectric.buildActivity(RedEnvelopeInfoActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        Chats.settle();
        View list = info.findViewById(R.id.recycle_view);
        assertNotNull(Chats.text(list, "已领取2/2个，剩余0.00元"));
        // The first claim on the only gift is the sender's own share, so its money string must
        // appear in the list with the unit suffix.
        assertNotNull(Chats.text(list, server.state.gifts.get(0).claims.get(0).money + "元"));

        // the last share's notice reaches the taker and the sender
        String notice = "李四领取了张三的红包";
        // The chat is reopened so the bubble comes from what the store now holds. The same notice
        // text is then checked on the sender's side after logging back in.
        assertEquals(notice, ((TextView) Chats.lastBubble(Chats.open(Conversation.ConversationType.GROUP, "g16").get())).getText().toString());
        TestServer.logIn(sender.mobile);
        assertEquals(notice, ((TextView) Chats.lastBubble(Chats.open(Conversation.ConversationType.GROUP, "g16").get())).getText().toString());
    }

    /** 张三 sends 李四 an envelope of 20 in their private chat; 李四 opens the chat and taps its bubble. */
    private static ConversationActivity receiverTapsTheEnvelope(ApiServer server) throws Exception {
        // The sender needs both the pay_pwd flag and the pay password set before sendEnvelope can
        // pay, and its last argument must match that password.
        User sender = server.state.userByMobile("13800000001");
        sender.pay_pwd = "1";
        sender.pay_password = "135790";
        TestServer.logIn(sender.mobile);
        Chats.sendEnvelope(Conversation.ConversationType.PRIVATE, "10002", "20", "1", "135790");
        // Logging in switches the client to the receiver, who opens the private chat under the
        // sender's id 10001.
        TestServer.logIn("13800000002");
        ConversationActivity chat = Chats.open(Conversation.ConversationType.PRIVATE, "10001").get();
        Chats.lastBubble(chat).performClick();
        Chats.settle();
        return chat;
    }

    /**
     * TestServer.networkDown returns the API address it replaced, so it can be put back into the
     * apiurl preference later. While the network is down the claim fails: the dialog closes, the
     * network-error toast shows, and the bubble keeps full alpha because nothing was claimed.
     */
    @Test
    public void aClaimLostOnTheNetworkClosesTheDialogAndTheEnvelopeStaysToOpen() throws Exception {
        ApiServer server = TestServer.start();
        User me = server.state.userByMobile("13800000002");
        ConversationActivity chat = receiverTapsTheEnvelope(server);
        View bubble = Chats.lastBubble(chat);
        String api = TestServer.networkDown();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_envelope_open).performClick();
        Chats.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1f, bubble.getAlpha(), 0.001f);

        // Restoring the address under the same preference key lets the retry reach the server. The
        // bubble must reopen the dialog, since the envelope was never claimed, and the claim then
        // credits the 20.
        SPUtils.getInstance().put("apiurl", api);
        bubble.performClick();
        Chats.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_red_envelope_open).performClick();
        Chats.settle();
        assertEquals("120.00", me.balance.setScale(2).toPlainString());
        assertEquals(0.8f, bubble.getAlpha(), 0.001f);
    }

    /**
     * Seeds a group gift straight into server state, then opens its details screen from an intent
     * carrying only the gift id. The first load stops at 11 items, a refused reload and a refused
     * next page each raise one toast, and after the address comes back the next page brings the
     * count to 12.
     */
    @Test
    public void aReloadOrNextPageLostOnTheNetworkStopsItsSpinnerAndTheNextPageStillComes() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.logIn("13800000001");
        EnvelopeApi.Gift gift = new EnvelopeApi.Gift();
        gift.id = "1";
        gift.senderId = "10001";
        gift.type = "1";
        gift.targetId = "g16";
        gift.title = "恭喜发财";
        gift.money = "11.00";
        gift.add_time = "2024-01-01 10:00:00";
        // Each claim also adds its amount to shares, so both lists hold eleven entries of 1.00,
        // which together make the 11.00 money.
        for (int i = 0; i < 11; i++) {
            EnvelopeApi.Claim claim = new EnvelopeApi.Claim();
            claim.userId = "10002";
            claim.money = "1.00";
            claim.add_time = gift.add_time;
            gift.shares.add(claim.money);
            gift.claims.add(claim);
        }
        server.state.gifts.add(gift);
        RedEnvelopeInfoActivity info = Robolectric.buildActivity(RedEnvelopeInfoActivity.class,
                new Intent().putExtra("redEnvelopeID", gift.id)).setup().get();
        RecyclerView list = info.findViewById(R.id.recycle_view);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 11);

        String api = TestServer.networkDown();
        SmartRefreshLayout refresh = info.findViewById(R.id.smart_refresh);
        // Toasts are counted from a baseline because earlier toasts may already be recorded; each
        // failed request is awaited as exactly one more.
        int toasts = ShadowToast.shownToastCount();
        refresh.autoRefresh();
        TestServer.idleUntil(() -> ShadowToast.shownToastCount() == toasts + 1);
        // The failed reload must not leave the spinner running.
        assertFalse(refresh.isRefreshing());
        dragUp(refresh);
        TestServer.idleUntil(() -> ShadowToast.shownToastCount() == toasts + 2);
        SPUtils.getInstance().put("apiurl", api);
        // The same drag after the address is restored must load the page that failed.
        dragUp(refresh);
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    /** On a screen where all the rows fit, the user drags the list up at its end. */
    private static void dragUp(SmartRefreshLayout refresh) {
        // Measures and lays out the refresh layout at 480 by 4000 pixels, so every row fits on
        // screen and the touches land on a view with real bounds.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 4000);
        // A press at y 700, a move to y 300 and a release there, all at x 240, make a 400-pixel
        // upward drag at the list's end, the gesture that loads the next page.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 700}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 240, touch[1], 0));
        }
    }
}
