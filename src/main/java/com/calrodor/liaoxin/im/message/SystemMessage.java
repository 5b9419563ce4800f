/*
 * Decodes a chat notice from JSON bytes into its type and title, and encodes those two fields back
 * in the same shape. Only those two keys are kept, so encode drops any other key the received JSON
 * had. There are no setters, so every instance is built from bytes, whether received or restored
 * from a parcel.
 */
package com.calrodor.liaoxin.im.message;

import android.os.Parcel;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A notice in a chat: type "1" all members muted, "2" unmuted, "3" a join request to approve; title
 * is its text.
 */
@MessageTag(value = "LX:SystemMsg", flag = 1)
public class SystemMessage extends MessageContent {
    private String type;
    private String title;

    public SystemMessage(byte[] data) {
        JSONObject json = JSONObject.parseObject(new String(data, StandardCharsets.UTF_8));
        // A key missing from the JSON leaves its field null.
        type = json.getString("type");
        title = json.getString("title");
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("title", title);
        return json.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The message is parceled as its JSON bytes, so restoring it from a parcel parses them
        // again in the constructor.
        dest.writeByteArray(encode());
    }

    public static final Creator<SystemMessage> CREATOR = new Creator<SystemMessage>() {
        @Override
        public SystemMessage createFromParcel(Parcel source) {
            return new SystemMessage(source.createByteArray());
        }

        @Override
        public SystemMessage[] newArray(int size) {
            return new SystemMessage[size];
        }
    };
}
