/*
 * Defines a RongIM message content for a money transfer, with five string fields plus the
 * inherited user info and burn-after-read settings. The same data moves two ways. encode() and the
 * byte[] constructor turn it into and back from a UTF-8 JSON object for sending. writeToParcel and
 * the Parcel constructor, reached through CREATOR, copy it across Android parcels. Each pair must
 * keep the same key names or the same field order, or a round trip drops or shifts values.
 */
package io.rong.transfer.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clients can decode these messages only if they register a class under the same tag value.
 */
@MessageTag(value = "ZhuangZhangMSG_Cell", flag = 3)
public class TransferMoneyMessage extends MessageContent {

    private static final String TAG = "TransferMoneyMessage";

    /**
     * Fields start non-null, so encode writes empty strings, and the default name, for anything
     * never set.
     */
    private String account_id = "";
    private String money = "";
    private String name = "转账";
    private String user_logo_thumb = "";
    private String user_id = "";

    public TransferMoneyMessage() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, user info, the destruct flag
     * as an int 1 or 0, then the destruct time.
     */
    public TransferMoneyMessage(Parcel in) {
        account_id = in.readString();
        money = in.readString();
        name = in.readString();
        user_logo_thumb = in.readString();
        user_id = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    public TransferMoneyMessage(String account_id, String money, String name, String user_logo_thumb, String user_id) {
        this.account_id = account_id;
        this.money = money;
        this.name = name;
        this.user_logo_thumb = user_logo_thumb;
        this.user_id = user_id;
    }

    /**
     * Each setter runs only when has() finds its key, so missing keys keep the field defaults.
     * Malformed JSON is logged and leaves the object partly filled with whatever was set before
     * the failure. A wrongly typed isBurnAfterRead makes getBoolean throw, which also skips
     * burnDuration.
     */
    public TransferMoneyMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("account_id"))
                setAccount_id(jsonObj.optString("account_id"));
            if (jsonObj.has("money"))
                setMoney(jsonObj.optString("money"));
            if (jsonObj.has("name"))
                setName(jsonObj.optString("name"));
            if (jsonObj.has("user_logo_thumb"))
                setUser_logo_thumb(jsonObj.optString("user_logo_thumb"));
            if (jsonObj.has("user_id"))
                setUser_id(jsonObj.optString("user_id"));
            if (jsonObj.has("user")) {
                //读取user
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("isBurnAfterRead")) {
                setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            }
            if (jsonObj.has("burnDuration")) {
                setDestructTime(jsonObj.getLong("burnDuration"));
            }
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_logo_thumb() {
        return user_logo_thumb;
    }

    public void setUser_logo_thumb(String user_logo_thumb) {
        this.user_logo_thumb = user_logo_thumb;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public static TransferMoneyMessage obtain(String account_id, String money, String name, String user_logo_thumb, String user_id) {
        return new TransferMoneyMessage(account_id, money, name, user_logo_thumb, user_id);
    }

    /**
     * Always writes all five fields and both burn fields, and adds user only when getJSONUserInfo
     * is non-null. An exception while building is logged, and the bytes of whatever keys were
     * already added are still returned.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("account_id", getAccount_id());
            jsonObj.put("money", getMoney());
            jsonObj.put("name", getName());
            jsonObj.put("user_logo_thumb", getUser_logo_thumb());
            jsonObj.put("user_id", getUser_id());
            if (getJSONUserInfo() != null) {
                jsonObj.putOpt("user", getJSONUserInfo());
            }
            jsonObj.put("isBurnAfterRead", isDestruct());
            jsonObj.put("burnDuration", getDestructTime());
            Log.e(TAG, jsonObj.toString());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            // UTF-8 matches the charset the byte[] constructor decodes with.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor's read order exactly, including the
        // destruct flag written as an int.
        dest.writeString(account_id);
        dest.writeString(money);
        dest.writeString(name);
        dest.writeString(user_logo_thumb);
        dest.writeString(user_id);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, (isDestruct() ? 1 : 0));
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * Android uses this creator to rebuild messages from parcels through the Parcel constructor.
     */
    public static final Parcelable.Creator<TransferMoneyMessage> CREATOR = new Parcelable.Creator<TransferMoneyMessage>() {

        @Override
        public TransferMoneyMessage createFromParcel(Parcel source) {
            return new TransferMoneyMessage(source);
        }

        @Override
        public TransferMoneyMessage[] newArray(int size) {
            return new TransferMoneyMessage[size];
        }
    };

    /**
     * 将 [/uXXXX] 形式的十六进制码点替换为对应字符
     */
    private String getEmotion(String content) {
        String emotion = "\\[/u([0-9A-Fa-f]+)\\]";
        Pattern pattern = Pattern.compile(emotion);
        Matcher matcher = pattern.matcher(content);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            int num = Integer.parseInt(matcher.group(1), 16);
            String character = String.valueOf(Character.toChars(num));
            matcher.appendReplacement(buffer, character);
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }
}
