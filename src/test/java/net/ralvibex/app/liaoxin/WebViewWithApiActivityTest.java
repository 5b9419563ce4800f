/*
 * Logs in through the Me tab's settings row, taps the privacy row and builds
 * WebViewWithApiActivity from the intent it starts. The page text arrives from the API after the
 * screen is set up, so the test waits for it before checking how it starts and ends, the title
 * bar's first child and that the latest dialog has closed.
 */
package net.ralvibex.app.liaoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.ui.activity.AccountSettingActivity;
import com.calrodor.liaoxin.ui.fragment.MainMeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J34: a page whose HTML the API returns for the user's token: the privacy terms of the account settings. */
@RunWith(RobolectricTestRunner.class)
public class WebViewWithApiActivityTest {

    @Test
    public void showsTheReturnedHtmlUnderItsTitle() throws Exception {
        TestServer.start();
        // tapRow logs in, opens the Me tab and returns the intent of the settings row.
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class,
                MainMeFragmentTest.tapRow("13800000001", R.id.ll_shezhi)).setup().get();
        settings.findViewById(R.id.siv_privacy).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        WebViewWithApiActivity activity = Robolectric.buildActivity(WebViewWithApiActivity.class, intent).setup().get();
        TextView page = activity.findViewById(R.id.vb_webview);
        // The text is filled only after the API call returns, so the test polls until it is
        // non-empty.
        TestServer.idleUntil(() -> page.getText().length() > 0);

        String text = page.getText().toString().trim();
        // The whole text is the failure message, and trim drops surrounding whitespace before the
        // start and end are compared.
        assertTrue(text, text.startsWith("隐私条款") && text.endsWith("聊信只在提供服务所需的范围内使用你的信息。"));
        assertEquals("隐私条款", ((TextView) activity.getTitleBar().getChildAt(0)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
