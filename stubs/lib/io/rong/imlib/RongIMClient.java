/*
 * Stand-in for the IM SDK's client (a cloud messaging SDK that no registry serves; see README):
 * one process-wide connection. A token, as the API server replacement issues it, is the user's
 * id, a colon and a secret.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Connects as the token's user; the callback runs on the main thread. */
    public void connect(String token, final ConnectCallback callback) {
        int colon = token == null ? -1 : token.indexOf(':');
        final String userId = colon > 0 ? token.substring(0, colon) : null;
        if (userId != null) {
            currentUserId = userId;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (userId != null) {
                    callback.onSuccess(userId);
                } else {
                    callback.onError(ErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
            }
        });
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        RC_CONN_TOKEN_INCORRECT("token incorrect");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
