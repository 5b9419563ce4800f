/*
 * Holds the data read from the notice request. CircleAdapter's header uses notice_count, which
 * decides whether the banner shows and supplies its text, and user_logo, which supplies the
 * banner's avatar; count and new_logo are not read there.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.adapter;

public class NoticeBean {

    private String count;
    private String notice_count;
    private String user_logo;
    private String new_logo;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getNotice_count() {
        return notice_count;
    }

    public void setNotice_count(String notice_count) {
        this.notice_count = notice_count;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public String getNew_logo() {
        return new_logo;
    }

    public void setNew_logo(String new_logo) {
        this.new_logo = new_logo;
    }
}
