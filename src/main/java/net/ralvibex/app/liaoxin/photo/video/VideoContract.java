/*
 * Pairs the video tab's view, which receives a page of video entries, with the presenter that
 * fetches a page by type and page number.
 */
package net.ralvibex.app.liaoxin.photo.video;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BasePresenter;
import net.ralvibex.app.liaoxin.base.BaseView;

public class VideoContract {

    interface View extends BaseView {

        void showVideo(List<VideoBean> videoBeans);
    }

    interface Presenter extends BasePresenter<View> {

        void photoAlbum(int type, int p);
    }
}
