/*
 * Stores and reads one token string in the shared ACache instance under a fixed key, and builds a
 * presence check on top of that read.
 */
package top.brasatix.library.utils;

import android.text.TextUtils;

public class Token {

    private static final String DEFAULT_TOKEN = "";
    private static final String TOKEN_KEY = "tokenKey";

    /**
     * 获取token
     *
     * @return
     */
    public static String get() {
        String tokenKey = ACache.get().getAsString(TOKEN_KEY);
        // TextUtils.isEmpty covers both null and "", so a missing or blank cached value is
        // replaced by DEFAULT_TOKEN and callers never receive null.
        if (TextUtils.isEmpty(tokenKey)) {
            tokenKey = DEFAULT_TOKEN;
        }
        return tokenKey;
    }

    /**
     * 设置token
     *
     * @param token
     */
    public static void set(String token) {
        ACache.get().put(TOKEN_KEY, token);
    }

    /**
     * 是否有token
     *
     * @return
     */
    public static boolean hasToken() {
        return !TextUtils.isEmpty(Token.get());
    }
}
