/*
 * Holds one entry of the new-message list as parsed from the server, with plain getters and
 * setters. It tells a multi-type list adapter which row layout to use, based on whether the post
 * has a picture.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.newmsg;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A notice about one of my posts: someone liked it (type 2) or commented (content). A post with a
 * picture (img) is shown with it (item type 2), one without as its text (item type 1).
 */
public class NewMessageBean implements MultiItemEntity {
    private String id;
    /**
     * nickname and user_logo describe the user who liked or commented, identified by user_id.
     */
    private String user_id;
    private String nickname;
    private String user_logo;
    /**
     * add_time is kept as the server's string and is not parsed.
     */
    private String add_time;
    /**
     * community_id and community_content identify the post the notice is about and give its text.
     */
    private String community_id;
    private String community_content;
    private String content;
    private String img;
    private int type;

    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for both null and "", so a notice with no img field at all
        // also gets item type 1, and any non-empty img gives 2.
        return TextUtils.isEmpty(img) ? 1 : 2;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_content() {
        return community_content;
    }

    public void setCommunity_content(String community_content) {
        this.community_content = community_content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
