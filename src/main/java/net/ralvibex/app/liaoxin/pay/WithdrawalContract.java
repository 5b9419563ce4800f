package net.ralvibex.app.liaoxin.pay;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseView;
import net.ralvibex.app.liaoxin.wallet.ExtractAccountBean;

public class WithdrawalContract {

    public interface View extends BaseView {

        void succeed();

        void getListSuccess(List<ExtractAccountBean> extractAccountBeans);

        void refreshData(List<ExtractAccountBean> data);
    }

    public interface Presenter {

        void getMineData();


        /**
         * alipayAccount and alipayName are the et_1/et_2 texts. They reach the request only when type
         * is 1.
         */
        void bill_cash(String etPrice, String chooseId, String password, int type, String alipayAccount, String alipayName);

        void getAccountList(int type);
    }

}
