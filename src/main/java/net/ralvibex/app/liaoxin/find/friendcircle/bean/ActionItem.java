package net.ralvibex.app.liaoxin.find.friendcircle.bean;

/**
 * One entry of a post's action popup; its title is the text shown.
 */
public class ActionItem {
    public CharSequence mTitle;

    public ActionItem(CharSequence title) {
        mTitle = title;
    }
}
