/*
 * Pairs the photo tab's view, which receives a page of album entries, with the presenter that
 * fetches a page by type and page number.
 */
package net.ralvibex.app.liaoxin.photo.photo;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BasePresenter;
import net.ralvibex.app.liaoxin.base.BaseView;

public class PhotoContract {

    interface View extends BaseView {


        void showPhoto(List<PhotoBean> lists);
    }

    interface Presenter extends BasePresenter<View> {

        void photoAlbum(int type, int p);
    }
}
