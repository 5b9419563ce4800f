/*
 * Stand-in for the IM SDK's message content (a cloud messaging SDK that no registry serves; see
 * README): a subclass is sent as encode()'s bytes and rebuilt by its byte[] constructor.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private boolean destruct;
    private long destructTime;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    /** The user info as JSON, or null when there is none. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null) {
            return null;
        }
        Map<String, String> json = new HashMap<>();
        json.put("id", userInfo.id);
        json.put("name", userInfo.name);
        json.put("portrait", userInfo.portrait);
        return new JSONObject(json);
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        return new UserInfo(json.optString("id"), json.optString("name"), json.optString("portrait"));
    }
}
