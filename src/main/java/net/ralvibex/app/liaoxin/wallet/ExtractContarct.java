/*
 * Declares the withdrawal-account contract: a Presenter with five account and withdrawal actions,
 * and a View with one success callback for each action. An implementation calls the View callback
 * that matches the action whose request succeeded.
 */
package net.ralvibex.app.liaoxin.wallet;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BasePresenter;
import net.ralvibex.app.liaoxin.base.BaseView;

public class ExtractContarct {

    public interface View extends BaseView {


        void getListSuccess(List<ExtractAccountBean> list);

        void addSuccess();

        void getCodeSucess();

        void extractSuccess();

        void deleteSuccess();

    }

    public interface Presenter extends BasePresenter<View> {

        void getAccountList(int type);

        void addAccount(String mobile, String phone_code, int type, String openid, String account, String name);

        void extractMoney(String id, String change_diamond, String apply_money, String fee, String user_pay_pwd);

        void deleteAccount(String id,String password);

        void getMessageCode(String phone,int type);

    }

}
