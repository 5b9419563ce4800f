/*
 * Stand-in for the IM SDK's UI kit entry (a cloud messaging SDK that no registry serves; see
 * README).
 */
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: the stand-in keeps its state in memory. */
    public static void init(Context appContext) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }
}
