/*
 * Starts the test server, logs in a seeded user, opens the main screen and switches to its second
 * bottom tab, then reads the Me fragment's views and taps its rows. Robolectric records started
 * activities without launching them, so each tap is checked by taking the next started intent from
 * the main activity's shadow. openMeTab and tapRow are public and static, and other tests reuse
 * them to reach the Me tab the same way. The profile test changes the server's user record and
 * switches tabs away and back to see the reloaded values.
 */
package com.calrodor.liaoxin.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.im.Chats;
import com.calrodor.liaoxin.model.qrcode.QrCodeDisplayType;
import com.calrodor.liaoxin.ui.activity.ChangeLanguageActivity;
import com.calrodor.liaoxin.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.User;
import io.rong.imkit.ConversationActivity;
import io.rong.imlib.model.Conversation;

/** J3-J5: the Me tab, reached by logging in and tapping "我" on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainMeFragmentTest {
    private ApiServer server;
    private User user;
    private MainActivity main;
    private View me;

    @Before
    public void openTheMeTab() throws Exception {
        server = TestServer.start();
        user = TestServer.logIn("13800000001");
        main = openMeTab();
        // The fragment at index 1 of the fragment manager is taken as the Me tab once tab 1 has
        // been tapped.
        me = main.getSupportFragmentManager().getFragments().get(1).requireView();
    }

    /** The logged-in user's main screen, its Me tab shown. */
    public static MainActivity openMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Intents started during setup are dropped so that the next getNextStartedActivity returns
        // the one from the tap.
        shadowOf(main).clearNextStartedActivities();
        ((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(1).performClick();
        Chats.settle();
        return main;
    }

    /** Logs in, opens the Me tab and taps a row: the screen the row starts. */
    public static Intent tapRow(String mobile, int id) throws Exception {
        // Login has to come before the main screen is built, because the Me tab loads the
        // logged-in user.
        TestServer.logIn(mobile);
        MainActivity main = openMeTab();
        main.findViewById(id).performClick();
        // Returns null when the tap starts nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private void tab(int index) {
        ((ViewGroup) main.findViewById(R.id.tg_bottom_tabs)).getChildAt(index).performClick();
    }

    private String text(int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent started by this one tap, because each call takes the next recorded intent
     * off the shadow.
     */
    private Intent tap(int id) {
        me.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheUserAndCachesTheVerification() throws Exception {
        assertEquals("账号:zhangsan", text(R.id.tv_num));
        assertEquals("张三", text(R.id.tv_nickName));
        // Before verification the cached flag is 0 and its message is "请先完成实名认证".
        assertEquals(0, SPUtils.getInstance().getInt("is_verify"));
        assertEquals("请先完成实名认证", SPUtils.getInstance().getString("is_verify_info"));

        // Only the server record changes here; switching to tab 0 and back to tab 1 makes the Me
        // tab fetch the user again.
        user.verified = true;
        user.name = "张小三";
        tab(0);
        tab(1);
        Chats.settle();
        assertEquals("张小三", text(R.id.tv_nickName));
        // After the reload the cache holds 1 and the server's "成功" message.
        assertEquals(1, SPUtils.getInstance().getInt("is_verify"));
        assertEquals("成功", SPUtils.getInstance().getString("is_verify_info"));
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        Intent qr = tap(R.id.iv_qrcode);
        assertEquals("com.calrodor.liaoxin.ui.activity.QrCodeDisplayActivity", qr.getComponent().getClassName());
        // The QR screen gets the user's id, 10001, and the private display type.
        assertEquals("10001", qr.getStringExtra("target_id"));
        assertEquals(QrCodeDisplayType.PRIVATE, qr.getSerializableExtra("qrcode_display"));
        // Each pair is a view id name and the activity class its tap must start; names are
        // resolved with getIdentifier at run time, and some targets live in another package.
        String[][] rows = {
                {"tv_nickName", "com.calrodor.liaoxin.ui.activity.MyAccountActivity"},
                {"ll_shezhi", "com.calrodor.liaoxin.ui.activity.AccountSettingActivity"},
                {"ll_qianbao", "net.ralvibex.app.liaoxin.wallet.WalletIndexActivity"},
                {"ll_xiangce", "net.ralvibex.app.liaoxin.photo.PhotoActivity"},
                {"ll_collection", "com.calrodor.liaoxin.ui.activity.other.CollectionActivity"},
                {"ll_red_envelope_record", "net.ralvibex.app.liaoxin.redenvelope.record.RedEnvelopeRecordActivity"}};
        for (String[] row : rows) {
            int id = main.getResources().getIdentifier(row[0], "id", main.getPackageName());
            // The view id name is the failure message, so a mismatch names the row.
            assertEquals(row[0], row[1], tap(id).getComponent().getClassName());
        }

        Intent language = tap(R.id.siv_language);
        // The language screen is built from the row's intent, and choosing English writes back to
        // the Me tab's value field.
        Robolectric.buildActivity(ChangeLanguageActivity.class, language).setup().get().findViewById(R.id.rb_english).performClick();
        assertEquals("English", ((TextView) me.findViewById(R.id.siv_language).findViewById(R.id.siv_value)).getText().toString());

        View tag = me.findViewById(R.id.siv_about).findViewById(R.id.siv_tag);
        // The About tag appears only once the version check with the server has returned, so the
        // test waits for it.
        TestServer.idleUntil(() -> tag.getVisibility() == View.VISIBLE);
        Intent about = tap(R.id.siv_about);
        assertEquals("com.calrodor.liaoxin.ui.activity.AboutSealTalkActivity", about.getComponent().getClassName());
        // The About screen's url extra is the one in the server's Android version record, and
        // opening it hides the tag.
        assertEquals(server.state.androidVersion.getString("url"), about.getStringExtra("url"));
        assertEquals(View.GONE, tag.getVisibility());
    }

    @Test
    public void customerServiceAndFeedbackOpenTheChat() throws Exception {
        me.findViewById(R.id.ll_customer_service).performClick();
        // The customer-service row starts its chat only after an asynchronous step, so the test
        // waits until an intent has been recorded before taking it.
        TestServer.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), service.getComponent().getClassName());
        // The conversation type travels as its int value; 0 is returned when the extra is missing.
        assertEquals(Conversation.ConversationType.PRIVATE.getValue(), service.getIntExtra("conversationType", 0));
        assertEquals("10000", service.getStringExtra("targetId"));
        assertEquals("聊新客服", service.getStringExtra("title"));

        // The feedback row starts its chat at once, with the customer-service conversation type
        // rather than private.
        Intent feedback = tap(R.id.siv_feedback);
        assertEquals(ConversationActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(Conversation.ConversationType.CUSTOMER_SERVICE.getValue(), feedback.getIntExtra("conversationType", 0));
        assertEquals("在线客服", feedback.getStringExtra("title"));
    }
}
