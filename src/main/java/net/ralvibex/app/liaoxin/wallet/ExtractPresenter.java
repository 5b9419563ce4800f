/*
 * Implements the withdrawal-account presenter with OkGo POST requests. Each action builds
 * HttpParams, adding the user token from AccountUtils in every action except the SMS-code request,
 * and tags the request with the Context. On a parsed response it forwards the result to the
 * attached view. attachView must run before any callback can reach a view. detachView clears the
 * view and cancels tagged requests, and every callback returns early when mView is null.
 * addAccount and getMessageCode validate their input first; a failed check shows a toast and
 * returns without sending.
 */
package net.ralvibex.app.liaoxin.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

public class ExtractPresenter implements ExtractContarct.Presenter {

    /**
     * Set by attachView and cleared by detachView; while it is null, each response callback
     * returns without doing anything.
     */
    ExtractContarct.View mView;

    /**
     * Used only as the OkGo request tag, so detachView can cancel every request this presenter
     * sent in one call.
     */
    Context context;

    public ExtractPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(ExtractContarct.View baseView) {
        this.mView = baseView;
    }

    @Override
    public void detachView() {
        mView = null;
        // Cancelling by tag stops pending requests that were started with this context, so their
        // callbacks don't run once the view is gone.
        OkGo.getInstance().cancelTag(context);
    }


    @Override
    public void getAccountList(int type) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        // type is sent only when it equals 2; any other value, for example 1, leaves the field out
        // of the request.
        if (type == 2){
            params.put("type",type);
        }
        OkGo.<LazyResponse<List<ExtractAccountBean>>>post("https://api.chatapp.example/index.php//Api/UserApi/getUserAccount").tag(context).params(params)
                .execute(new JsonCallback<LazyResponse<List<ExtractAccountBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ExtractAccountBean>>> response) {
                        if (mView == null)
                            return;
                        List<ExtractAccountBean> beanList = response.body().getResult();
                        // A missing result becomes an empty list, so the view always receives a
                        // non-null list.
                        if (beanList == null) {
                            beanList = new ArrayList<>();
                        }
                        mView.getListSuccess(beanList);
                    }


                });

    }


    @Override
    public void addAccount(String mobile, String phone_code, int type, String openid, String account, String name) {
        // The checks run in the order code, account, name; the first empty field shows its toast
        // and stops before any request is built. mobile and openid are not checked.
        if (TextUtils.isEmpty(phone_code)) {
            ToastUtils.showShort("请填写验证码");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            // The hint depends on type: 1 selects one message and any other value selects the
            // other.
            ToastUtils.showShort(type == 1 ? "请填写支付宝账号" : "请填写银行卡号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请填写账号所属人");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("mobile", mobile);
        params.put("sms_code", phone_code);
        params.put("type", type);
        params.put("openid", openid);
        params.put("account", account);
        params.put("name", name);

        OkGo.<LazyResponse<Void>>post("https://api.chatapp.example/index.php//Api/UserApi/editUserAccount").tag(context).params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        if (mView == null)
                            return;
                        // A refused card keeps the form; the server's info is toasted either way.
                        if (response.body().status != 1) {
                            ToastUtils.showShort(response.body().getInfo());
                            return;
                        }
                        // With status 1 the view is notified first, and the toast is shown after
                        // that.
                        mView.addSuccess();
                        ToastUtils.showShort(response.body().getInfo());
                    }

                });
    }

    @Override
    public void deleteAccount(String id, String password) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("id", id);
        params.put("pay_pwd", password);

        OkGo.<LazyResponse<Void>>post("https://api.chatapp.example/index.php//api/NcountPay/delNcountAccount").tag(context).params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        if (mView == null)
                            return;
                        // Only status 1 counts as deleted; for any other status the server's info
                        // is toasted and the view is not called.
                        if (response.body().status != 1) {
                            ToastUtils.showShort(response.body().getInfo());
                            return;
                        }
                        mView.deleteSuccess();
                    }

                });
    }

    @Override
    public void getMessageCode(String phone,int type) {
        // An empty phone number shows a toast and returns before any request is made.
        if (TextUtils.isEmpty(phone)){
            ToastUtil.showToast("请输入手机号");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile",phone);
        params.put("type",type);

        OkGo.<LazyResponse<Void>>post("https://api.chatapp.example/index.php//Api/PublicApi/smsCode").tag(context).params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        if (mView == null)
                            return;
                        // Any parsed response triggers getCodeSucess, because the status is not
                        // checked here as it is in addAccount and deleteAccount.
                        mView.getCodeSucess();
                    }

                });
    }


    @Override
    public void extractMoney(String id, String change_diamond, String apply_money, String fee, String user_pay_pwd) {

    }
}
