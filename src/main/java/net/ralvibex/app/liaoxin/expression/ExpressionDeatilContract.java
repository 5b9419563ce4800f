/*
 * Pairs the emoticon detail screen's view callback with the presenter call that fetches a pack's
 * images by id.
 */
package net.ralvibex.app.liaoxin.expression;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BasePresenter;
import net.ralvibex.app.liaoxin.base.BaseView;

public class ExpressionDeatilContract {


    interface View extends BaseView {
        /**
         * Receives the pack's entries as strings, which the detail adapter loads as images.
         */
        void emoticonDetail(List<String> list);
    }

    interface Presenter extends BasePresenter<View> {

        void emoticonDetail(String id);
    }

}
