/*
 * Opens the screens behind the Me tab directly with intents and checks what they show and do. Some
 * tests log in to a fresh test server first; the QR code and language tests run without one. Rows
 * are read through the shared siv_value child of each settings item. Server-backed checks wait
 * until the reply has changed a view or a view model before asserting. Several tests also check
 * the side effects of an action: server state, local account data and the next started intent.
 */
package com.calrodor.liaoxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.model.Status;
import com.calrodor.liaoxin.model.qrcode.QrCodeDisplayType;
import com.calrodor.liaoxin.viewmodel.AppViewModel;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import apiserver.ApiServer;
import apiserver.User;
import io.rong.imkit.utilities.LangUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.brasatix.library.utils.Token;

/** J4: the screens the Me tab's rows open, each started with its intent. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /**
     * Points the intent at the screen's class, so callers pass only extras.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Finds the row by its id, then reads the siv_value text inside that row.
     */
    private static String value(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.siv_value)).getText().toString();
    }

    @Test
    public void qrCodeHoldsTheUserId() throws Exception {
        QrCodeDisplayActivity activity = start(QrCodeDisplayActivity.class,
                new Intent().putExtra("target_id", "10001").putExtra("qrcode_display", QrCodeDisplayType.PRIVATE));
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels, row by row, into one flat array for ZXing's luminance
        // source.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The decoded text must be exactly the target id passed in the intent.
        assertEquals("10001", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void myAccountShowsTheProfileAndRenames() throws Exception {
        TestServer.start();
        User user = TestServer.logIn("13800000001");
        MyAccountActivity activity = start(MyAccountActivity.class, new Intent());
        // Waits until the profile has loaded from the server before reading the other rows.
        TestServer.idleUntil(() -> value(activity, R.id.siv_nickname).equals("张三"));
        assertEquals("zhangsan", value(activity, R.id.siv_saccount));
        assertEquals("13800000001", value(activity, R.id.siv_phonenumber));

        activity.findViewById(R.id.siv_nickname).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.common_et_dialog_input);
        // A name of only a space counts as empty and is refused with a toast, leaving the dialog
        // open for the next try.
        input.setText(" ");
        dialog.findViewById(R.id.common_tv_dialog_confirm).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        input.setText("张小三");
        dialog.findViewById(R.id.common_tv_dialog_confirm).performClick();
        TestServer.idleUntil(() -> value(activity, R.id.siv_nickname).equals("张小三"));
        // The server's user object is renamed in place, so the user returned by logIn shows the
        // new name.
        assertEquals("张小三", user.name);
        assertEquals("张小三", AccountUtils.getNickname());
        assertEquals("张小三", ((TextView) activity.findViewById(R.id.uiv_name)).getText().toString());
    }

    @Test
    public void loggingOutEndsTheSessionAndOpensTheLoginScreen() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.logIn("13800000001");
        AccountSettingActivity activity = start(AccountSettingActivity.class, new Intent());
        activity.findViewById(R.id.btn_logout).performClick();
        TestServer.idleUntil(activity::isFinishing);
        // Logging out clears every token on the server and also the local one.
        assertTrue(server.state.tokens.isEmpty());
        assertEquals("", Token.get());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChosenLanguageReachesTheOtherScreens() {
        // The assertion on mainModel shows that the chosen locale reaches a view model of another
        // activity, not only the screen that sets it.
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppViewModel mainModel = new ViewModelProvider(main).get(AppViewModel.class);
        ChangeLanguageActivity activity = start(ChangeLanguageActivity.class, new Intent());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_chs)).isChecked());
        activity.findViewById(R.id.rb_english).performClick();
        // Picking English finishes the language screen at once.
        assertTrue(activity.isFinishing());
        assertEquals(LangUtils.RCLocale.LOCALE_US, mainModel.getLanguageLocal().getValue());
        // A new language screen reads the saved choice, so English is checked there.
        assertTrue(((RadioButton) start(ChangeLanguageActivity.class, new Intent()).findViewById(R.id.rb_english)).isChecked());
    }

    @Test
    public void aboutTagsANewerVersionAndOpensItsDownload() throws Exception {
        ApiServer server = TestServer.start();
        // The version check needs no login.
        AboutSealTalkActivity activity = start(AboutSealTalkActivity.class, new Intent());
        View tag = activity.findViewById(R.id.siv_sealtalk_version).findViewById(R.id.siv_tag);
        // The tag shows only once the server's reply reports a newer version.
        TestServer.idleUntil(() -> tag.getVisibility() == View.VISIBLE);
        assertEquals("1.0", value(activity, R.id.siv_sealtalk_version));
        activity.findViewById(R.id.siv_sealtalk_version).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The click opens the URL from the server's version record.
        assertEquals(server.state.androidVersion.getString("url"), download.getDataString());

        // Lowering the server's versionCode to 1 makes the next check find no newer version.
        server.state.androidVersion.put("versionCode", 1);
        AboutSealTalkActivity current = start(AboutSealTalkActivity.class, new Intent());
        AppViewModel model = new ViewModelProvider(current).get(AppViewModel.class);
        // Waits for the check to succeed, because a hidden tag alone cannot tell a finished check
        // from a pending one.
        TestServer.idleUntil(() -> model.getHasNewVersion().getValue().status == Status.SUCCESS);
        assertFalse(current.findViewById(R.id.siv_sealtalk_version).findViewById(R.id.siv_tag).getVisibility() == View.VISIBLE);
        current.findViewById(R.id.siv_sealtalk_version).performClick();
        // With no newer version, clicking the row starts nothing.
        assertEquals(null, shadowOf(current).getNextStartedActivity());
    }
}
