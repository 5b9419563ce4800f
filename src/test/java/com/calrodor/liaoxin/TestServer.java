package com.calrodor.liaoxin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.calrodor.liaoxin.ui.activity.LoginActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import apiserver.User;

/** The API server replacement, fresh for each test, and what tests do with it. */
public final class TestServer {
    private static ApiServer server;

    /** Starts a server with the seeded state and points the running app at it. */
    public static ApiServer start() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = ApiServer.start(0);
        SPUtils.getInstance().put("apiurl", server.url());
        SPUtils.getInstance().put("imgurl", server.url());
        // ButterKnife ignores clicks until a posted runnable re-enables them; an earlier test's
        // looper may have been reset before it ran
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // screens of earlier tests are never destroyed: drop their event subscriptions
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        return server;
    }

    /** Logs in through the login screen, as a user does; returns the server's user. */
    public static User logIn(String mobile) throws Exception {
        User user = server.state.userByMobile(mobile);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.cet_login_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.cet_login_password)).setText(user.password);
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(login::isFinishing);
        return user;
    }

    /** Points the app at a port where nothing answers, as when the network is down; returns the server's address. */
    public static String networkDown() throws IOException {
        String api = SPUtils.getInstance().getString("apiurl");
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SPUtils.getInstance().put("apiurl", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        return api;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Draws the view to target/screens/name.png (Robolectric's native graphics). */
    public static void screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
