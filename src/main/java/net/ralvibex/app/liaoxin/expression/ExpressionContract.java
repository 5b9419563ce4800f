/*
 * Pairs the emoticon list screen's view callbacks with the presenter calls that load pages and add
 * a pack.
 */
package net.ralvibex.app.liaoxin.expression;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BasePresenter;
import net.ralvibex.app.liaoxin.base.BaseView;

public class ExpressionContract {


    interface View extends BaseView {
        /**
         * Receives one page of packs; the presenter passes an empty list instead of null.
         */
        void emoticonList(List<ExpressionBean> bean);

        void addSuccess(EmoticonBean emoticonBean);
    }

    interface Presenter extends BasePresenter<View> {

        void emoticonList(int p);

        /**
         * Sends an add request for the pack id; on success the view gets addSuccess.
         */
        void addEmojion(String id);


    }

}
