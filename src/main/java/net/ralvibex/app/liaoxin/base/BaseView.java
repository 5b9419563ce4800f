/*
 * Callbacks every screen view provides for empty and failed results.
 */
package net.ralvibex.app.liaoxin.base;

public interface BaseView {


    void onEmpty();

    void onError();
}
