package net.ralvibex.app.liaoxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;

import net.ralvibex.app.liaoxin.net.UrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J34: a page whose HTML the API returns for the user's token. */
@RunWith(RobolectricTestRunner.class)
public class WebViewWithApiActivityTest {

    @Test
    public void showsTheReturnedHtmlUnderItsTitle() throws Exception {
        TestServer.start();
        TestServer.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewWithApiActivity.class)
                .putExtra(WebViewWithApiActivity.PARAMS_TITLE, "隐私条款")
                .putExtra(WebViewWithApiActivity.PARAMS_URL, UrlUtils.ArticleApi_privacy);
        WebViewWithApiActivity activity = Robolectric.buildActivity(WebViewWithApiActivity.class, intent).setup().get();
        TextView page = activity.findViewById(R.id.vb_webview);
        TestServer.idleUntil(() -> page.getText().length() > 0);

        String text = page.getText().toString().trim();
        assertTrue(text, text.startsWith("隐私条款") && text.endsWith("聊信只在提供服务所需的范围内使用你的信息。"));
        assertEquals("隐私条款", ((TextView) activity.getTitleBar().getChildAt(0)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
