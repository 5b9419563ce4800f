package net.ralvibex.app.liaoxin.utils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.calrodor.liaoxin.model.UserCacheInfo;

import top.brasatix.library.utils.Token;

/**
 * The logged-in user: the token lives in the library's Token store, the user in SPUtils.
 */
public class AccountUtils {
    private static final String USER_KEY = "user_cache";

    public static String getUserToken() {
        return Token.get();
    }

    /** The cached user, or null before the first login. */
    public static UserCacheInfo getUser() {
        return JSON.parseObject(SPUtils.getInstance().getString(USER_KEY, null), UserCacheInfo.class);
    }

    public static void saveUserCache(UserCacheInfo user) {
        SPUtils.getInstance().put(USER_KEY, JSON.toJSONString(user));
    }

    public static String getUserId() {
        UserCacheInfo user = getUser();
        return user == null ? "" : user.getId();
    }

    public static String getNickname() {
        UserCacheInfo user = getUser();
        return user == null ? "" : user.getName();
    }

    public static String getPortraitUri() {
        UserCacheInfo user = getUser();
        return user == null ? "" : user.getPortraitUri();
    }
}
