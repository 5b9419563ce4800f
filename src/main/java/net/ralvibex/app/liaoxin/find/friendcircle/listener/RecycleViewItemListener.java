/*
 * Callback for tap and long-press on a list item, identified by position.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.listener;

public interface RecycleViewItemListener {
    //点击事件
    void onItemClick(int position);
    //长按点击
    boolean onItemLongClick(int position);
}
