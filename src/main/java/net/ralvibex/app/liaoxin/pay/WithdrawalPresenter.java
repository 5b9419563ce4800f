/*
 * Sends the withdrawal screen's POST requests through OkGo, each carrying the stored user token,
 * and reports results to the view. getMineData and getAccountList query the same account endpoint
 * with a type; the first delivers to refreshData, the second to getListSuccess. bill_cash posts
 * the withdrawal with amount, account id, password and mode, and adds two extra fields only in
 * mode 1. It finishes the view when the response status is 1.
 */
package net.ralvibex.app.liaoxin.pay;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.wallet.ExtractAccountBean;

public class WithdrawalPresenter implements WithdrawalContract.Presenter {
    Context context;

    /**
     * The context is kept for the callback bill_cash builds; view is the activity receiving
     * results.
     */
    public WithdrawalPresenter(Context context, WithdrawalContract.View view) {
        this.context = context;
        this.mView = view;
    }

    WithdrawalContract.View mView;

    @Override
    public void getMineData() {

        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        // Always asks for type 2, the same value showDialog passes to getAccountList.
        params.put("type", 2);

        OkGo.<LazyResponse<List<ExtractAccountBean>>>post("https://api.chatapp.example/index.php//Api/UserApi/getUserAccount")
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ExtractAccountBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ExtractAccountBean>>> response) {
                        // The null check on mView skips delivery when no view was given.
                        if (mView != null) {
                            mView.refreshData(response.body().getResult());
                        }
                    }


                });

    }

    @Override
    public void bill_cash(String etPrice, String chooseId, String password, int type, String alipayAccount, String alipayName) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("apply_money", etPrice);
        params.put("number_id", chooseId);
        params.put("user_pay_pwd", password);
        // type arrives as the activity's mode, which can be 0 if no radio button was clicked.
        params.put("type", type);
        // For any mode other than 1, the alipay_acount and name keys are left out of the request.
        if (type == 1) {
            params.put("alipay_acount", alipayAccount);
            params.put("name", alipayName);
        }

        OkGo.<LazyResponse<Void>>post("https://api.chatapp.example/index.php//Api/UserApi/withdrawCash")
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(context, false) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        // The base callback runs first. Then the view finishes once the server
                        // took the money, and the server's info text is shown.
                        super.onSuccess(response);
                        if (response.body().status == 1)
                            mView.succeed();
                        ToastUtils.showShort(response.body().getInfo());
                    }
                });
    }

    @Override
    public void getAccountList(int type) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("type", type);

        OkGo.<LazyResponse<List<ExtractAccountBean>>>post("https://api.chatapp.example/index.php//Api/UserApi/getUserAccount")
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ExtractAccountBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ExtractAccountBean>>> response) {
                        // Without a view, the fetched list is dropped and no dialog opens.
                        if (mView != null) {
                            mView.getListSuccess(response.body().getResult());
                        }
                    }


                });
    }
}
