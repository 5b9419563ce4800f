/*
 * Lets the user set a payment password. One button asks the server to send an SMS code to the
 * cached phone number, and the other sends the token, the typed password and that code. Both
 * requests go through post, which runs the given action only when the reply's status is 1. On
 * success the cached user is rewritten with pay_pwd "1" so the local cache records that a password
 * exists, and then the screen closes.
 */
package net.ralvibex.app.liaoxin.paypwd;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.databinding.ActivityPayPwdBinding;
import com.calrodor.liaoxin.model.UserCacheInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

/**
 * Sets the payment password, confirmed by an SMS code sent to the user's phone; the cached user
 * then has pay_pwd "1".
 */
public class PayPwdActivity extends BaseActivity {
    private ActivityPayPwdBinding binding;

    @Override
    protected void loadViewLayout() {
        binding = ActivityPayPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void processLogic() {
        setActivityTitle(getString(R.string.pay_pwd_title));
        // getUser returns null before the first login, so this screen relies on a user already
        // being cached.
        binding.username.setText(AccountUtils.getUser().getPhoneNumber());
        binding.btnCode.setOnClickListener(v -> {
            HttpParams params = new HttpParams();
            params.put("mobile", AccountUtils.getUser().getPhoneNumber());
            post(UrlUtils.getcode, params, () -> ToastUtil.showToast(getString(R.string.sms_code_sent)));
        });
        binding.btnOk.setOnClickListener(v -> {
            HttpParams params = new HttpParams();
            params.put("token", AccountUtils.getUserToken());
            // Sent as typed; nothing here checks the length or whether the field is filled.
            params.put("pay_pwd", binding.password.getText().toString());
            params.put("sms_code", binding.code.getText().toString());
            post(UrlUtils.editPayPwd, params, () -> {
                UserCacheInfo user = AccountUtils.getUser();
                // Only the flag "1" is stored locally, not the password; the whole user object is
                // re-read, changed and written back.
                user.setPay_pwd("1");
                AccountUtils.saveUserCache(user);
                ToastUtil.showToast(getString(R.string.pay_pwd_set));
                finish();
            });
        });
    }

    /** Posts the params; a reply with status 1 runs onDone, any other shows its info. */
    private void post(String url, HttpParams params, Runnable onDone) {
        // Tags the request with this activity, so OkGo can find or cancel it by that tag.
        OkGo.<LazyResponse<Void>>post(url).tag(this).params(params).execute(new JsonCallback<LazyResponse<Void>>() {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                // Any other status, e.g. 0, shows the server's info text and skips onDone.
                if (response.body().status == 1) {
                    onDone.run();
                } else {
                    ToastUtil.showToast(response.body().info);
                }
            }

            @Override
            public void onError(Response<LazyResponse<Void>> response) {
                // A failed request, or a reply that cannot be read, shows a generic network error
                // instead of the server's text.
                ToastUtil.showToast(getString(R.string.network_error));
            }
        });
    }
}
