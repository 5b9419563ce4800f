package com.calrodor.liaoxin.im;

import android.app.Application;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * The app's side of the IM SDK: starts it and connects the logged-in user.
 */
public class IMManager {
    private static final IMManager INSTANCE = new IMManager();

    public static IMManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        RongIM.init(application);
    }

    public void connectIM(String token, RongIMClient.ConnectCallback callback) {
        RongIM.connect(token, callback);
    }

    public String getCurrentId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }
}
