/*
 * Carries a red-envelope chat message: gift id, greeting, amount, count, and the sender's id, name
 * and avatar, plus the user info and burn-after-read settings inherited from MessageContent.
 * Instances are built through obtain or the field constructor and travel in two forms. encode
 * writes UTF-8 JSON that the byte[] constructor parses back. writeToParcel and the Parcel
 * constructor, reached through CREATOR, pass the message between Android components. Each pair
 * works only while both sides agree, on key names for JSON and on write order for parcels.
 */
package io.rong.redpacket.message;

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

@MessageTag(value = "RPMSG_Cell", flag = 3)
public class RedEnvelopeMessage extends MessageContent {
    private static final String TAG = "RedEnvelopeMessage";

    /* 红包id*/
    private String gift_id = "";
    /* 祝福语*/
    private String info = "恭喜发财";
    /* 红包金额*/
    private String money = "0";
    /* 红包个数 默认为1*/
    private String count = "1";
    /* 红包来源用户Id*/
    private String user_id = "";
    /* 红包来源用户名称*/
    private String name = "";
    /* 红包来源用户头像*/
    private String user_logo_thumb = "";

    public RedEnvelopeMessage() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: the seven strings, then the
     * user info, the destruct flag and the destruct time. Adding, removing or reordering a value
     * on one side without the other shifts every later read.
     */
    public RedEnvelopeMessage(Parcel in) {

        gift_id = in.readString();
        info = in.readString();
        money = in.readString();
        count = in.readString();
        user_id = in.readString();
        name = in.readString();
        user_logo_thumb = in.readString();
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }


    /**
     * Stores the arguments as given, replacing the field defaults even with null, whereas the JSON
     * constructor keeps a default when a key is absent.
     */
    public RedEnvelopeMessage(String gift_id, String info, String money, String count, String user_id, String name, String user_logo_thumb) {

        this.gift_id = gift_id;
        this.info = info;
        this.money = money;
        this.count = count;
        this.user_id = user_id;
        this.name = name;
        this.user_logo_thumb = user_logo_thumb;
    }

    /**
     * Decodes the UTF-8 JSON produced by encode. Each key is applied only when present, so a
     * missing key keeps the field default. For example, JSON without "count" leaves "1", and JSON
     * without "info" leaves the default greeting.
     */
    public RedEnvelopeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // One try block covers every key in this order. A JSONException, such as "user" not
        // holding an object or "burnDuration" not being a number, stops parsing at that key and
        // keeps the values set by earlier keys.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("gift_id")) {
                // optString converts non-string values to text, so a numeric gift_id or money such
                // as 5 is stored as the string "5".
                setGift_id(jsonObject.optString("gift_id"));
            }
            if (jsonObject.has("info")) {
                setInfo(jsonObject.optString("info"));
            }

            if (jsonObject.has("money")) {
                setMoney(jsonObject.optString("money"));
            }

            if (jsonObject.has("count")) {
                setCount(jsonObject.optString("count"));
            }

            if (jsonObject.has("user_id")) {
                setUser_id(jsonObject.optString("user_id"));
            }

            if (jsonObject.has("name")) {
                setName(jsonObject.optString("name"));
            }

            if (jsonObject.has("user_logo_thumb")) {
                setUser_logo_thumb(jsonObject.optString("user_logo_thumb"));
            }

            if (jsonObject.has("user")) {
                // The nested "user" object is turned into a UserInfo by the inherited parser and
                // set as this message's sender info.
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("isBurnAfterRead")) {
                // These two keys feed the inherited destruct flag and destruct time, matching the
                // keys encode writes.
                setDestruct(jsonObject.getBoolean("isBurnAfterRead"));
            }
            if (jsonObject.has("burnDuration")) {
                setDestructTime(jsonObject.getLong("burnDuration"));
            }
        } catch (JSONException e) {
            RLog.e("RedEnvelopeMessage", "JSONException " + e.getMessage());
        }

    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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


    /**
     * 红包消息
     *
     * @param gift_id         红包的id
     * @param info            祝福语
     * @param money           红包金额
     * @param count           红包个数 默认是1
     * @param user_id         红包来源的用户id
     * @param name            红包的来源用户的名称
     * @param user_logo_thumb 红包的来源用户的头像
     */

    public static RedEnvelopeMessage obtain(String gift_id, String info, String money, String count, String user_id, String name, String user_logo_thumb) {
        return new RedEnvelopeMessage(gift_id, info, money, count, user_id, name, user_logo_thumb);
    }

    /**
     * Writes the same keys the byte[] constructor reads, so new RedEnvelopeMessage(msg.encode())
     * restores all seven fields and the destruct settings.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gift_id", getGift_id());
            jsonObject.put("info", getInfo());
            jsonObject.put("money", getMoney());
            jsonObject.put("count", getCount());
            jsonObject.put("user_id", getUser_id());
            jsonObject.put("name", getName());
            jsonObject.put("user_logo_thumb", getUser_logo_thumb());
            // The "user" key is left out when there is no JSON user info. Decoding such bytes
            // leaves the user info unset.
            if (getJSONUserInfo() != null)
                jsonObject.putOpt("user", getJSONUserInfo());
            jsonObject.put("isBurnAfterRead", isDestruct());
            jsonObject.put("burnDuration", getDestructTime());
            Log.e("RedEnvelopeMessage", jsonObject.toString());
        } catch (Exception e) {
            // A failure while filling the object is only logged. The keys put before the failure
            // are still serialized below.
            Log.e("RedEnvelopeMessage", e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only when UTF-8 is unsupported, so callers receive null rather than bytes.
        return null;
    }


    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gift_id);
        dest.writeString(info);
        dest.writeString(money);
        dest.writeString(count);
        dest.writeString(user_id);
        dest.writeString(name);
        dest.writeString(user_logo_thumb);
        ParcelUtils.writeToParcel(dest, this.getUserInfo());
        // The boolean travels as an int, 1 for true and 0 for false; the Parcel constructor treats
        // only 1 as true.
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, this.getDestructTime());
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<RedEnvelopeMessage> CREATOR = new Parcelable.Creator<RedEnvelopeMessage>() {

        @Override
        public RedEnvelopeMessage createFromParcel(Parcel source) {
            return new RedEnvelopeMessage(source);
        }

        @Override
        public RedEnvelopeMessage[] newArray(int size) {
            return new RedEnvelopeMessage[size];
        }
    };

    private String getEmotion(String str) {

        Pattern pattern = Pattern.compile("\\[/u([0-9A-Fa-f]+)\\]");
        Matcher matcher = pattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, String.valueOf(Character.toChars(Integer.parseInt(matcher.group(1), 0x10))));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

}
