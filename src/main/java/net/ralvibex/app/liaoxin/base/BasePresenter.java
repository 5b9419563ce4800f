/*
 * Contract for presenters, which hold a view between attachView and detachView.
 */
package net.ralvibex.app.liaoxin.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T mView);

    void detachView();
}
