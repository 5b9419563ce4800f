/*
 * Single callback through which loaded data is handed back to refresh the UI.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.listener;

/**
 * Desc: 给UI刷新的借口
 * <P>
 */
public interface IDataRequestListener {
    void loadSuccess(Object object);
}
