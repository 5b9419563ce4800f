/*
 * Holds a chat notice as a JSON object that serves as both its state and its wire form. The byte
 * constructor parses incoming bytes into json. obtain starts from an empty object and the setters
 * add fields. encode writes the whole object back as UTF-8, so keys this class does not read
 * survive a round trip. Parceling reuses encode and the byte constructor.
 */
package com.calrodor.liaoxin.im.message;

import android.os.Parcel;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A notice to the users of a chat: operatorUserId did operation; for "clickRedPack" they took the
 * red envelope gift_id of targetUserId.
 */
@MessageTag(value = "LX:GrpConNtf", flag = 1)
public class SealGroupConNtfMessage extends MessageContent {
    /**
     * The getters read from this object, and fastjson's getString returns null for a key that is
     * not present.
     */
    private final JSONObject json;

    public SealGroupConNtfMessage(byte[] data) {
        // The bytes must hold JSON text; fastjson throws on malformed input.
        json = JSONObject.parseObject(new String(data, StandardCharsets.UTF_8));
    }

    public static SealGroupConNtfMessage obtain(String operatorUserId, String operation) {
        // Going through the parser with "{}" makes json an empty, mutable object that the
        // following puts fill.
        SealGroupConNtfMessage message = new SealGroupConNtfMessage("{}".getBytes(StandardCharsets.UTF_8));
        message.json.put("operatorUserId", operatorUserId);
        message.json.put("operation", operation);
        return message;
    }

    public String getOperatorUserName() {
        return json.getString("operatorUserName");
    }

    public String getTargetName() {
        return json.getString("targetName");
    }

    public void setOperatorUserName(String operatorUserName) {
        json.put("operatorUserName", operatorUserName);
    }

    public void setTargetUserId(String targetUserId) {
        json.put("targetUserId", targetUserId);
    }

    public void setTargetName(String targetName) {
        json.put("targetName", targetName);
    }

    /**
     * The key is written literally as gift_id, underscore included.
     */
    public void setGift_id(String gift_id) {
        json.put("gift_id", gift_id);
    }

    @Override
    public byte[] encode() {
        return json.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the encoded bytes, which createFromParcel passes back to the byte
        // constructor.
        dest.writeByteArray(encode());
    }

    public static final Creator<SealGroupConNtfMessage> CREATOR = new Creator<SealGroupConNtfMessage>() {
        @Override
        public SealGroupConNtfMessage createFromParcel(Parcel source) {
            return new SealGroupConNtfMessage(source.createByteArray());
        }

        @Override
        public SealGroupConNtfMessage[] newArray(int size) {
            return new SealGroupConNtfMessage[size];
        }
    };
}
