/*
 * Pairs a wallet view that shows a balance and description with the presenter that loads them.
 */
package net.ralvibex.app.liaoxin.pay;

import net.ralvibex.app.liaoxin.base.BaseView;

public class BurseContract {
    public interface View extends BaseView {
        void refreshData(String balance,String describe);
    }
    public interface Presenter {
        void getMineData();
    }
}
