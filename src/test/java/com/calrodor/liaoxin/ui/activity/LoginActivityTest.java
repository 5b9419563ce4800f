/*
 * Checks login against a fresh test server that is started before each test. The login screen is
 * created with the package's launch intent. A helper fills phone and password and taps the button.
 * The success case checks that the user id and token reach the app's account store and the IM
 * client, and saves screenshots of both screens. The failure case checks the two messages and that
 * no screen opens and no token is kept.
 */
package com.calrodor.liaoxin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.im.IMManager;

import net.ralvibex.app.liaoxin.utils.AccountUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import top.brasatix.library.utils.Token;

/** J1: the launcher opens the login screen; a right login opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginActivityTest {
    private Activity login;

    @Before
    public void launch() throws Exception {
        TestServer.start();
        // The launch intent is the one the package manager gives for starting the app.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    private void logIn(String phone, String password) {
        ((EditText) login.findViewById(R.id.cet_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.cet_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void logsInAndOpensTheMainScreen() throws Exception {
        TestServer.screenshot(login.getWindow().getDecorView(), "login");
        logIn("13800000001", "123456");
        // Waits until a next screen is recorded, because the server's reply arrives on another
        // thread.
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The login screen finishes itself once the main screen is started.
        assertTrue(login.isFinishing());
        assertEquals("10001", AccountUtils.getUserId());
        assertEquals("10001", IMManager.getInstance().getCurrentId());
        // The token kept by Token must match the one AccountUtils reports.
        assertEquals(Token.get(), AccountUtils.getUserToken());
        // The started intent is only recorded, so the main screen is built separately to draw it.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.screenshot(main.getWindow().getDecorView(), "main");
    }

    @Test
    public void refusesAWrongOrEmptyPassword() throws Exception {
        logIn("13800000001", "000000");
        // A wrong password goes to the server, and the server's refusal shows as a toast.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());

        // The toast is cleared so that the wait below sees only the next message.
        ShadowToast.reset();
        logIn("13800000001", "");
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // An empty password is refused with its own message.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No screen was started, and the stored token stays empty.
        assertEquals("", Token.get());
    }
}
