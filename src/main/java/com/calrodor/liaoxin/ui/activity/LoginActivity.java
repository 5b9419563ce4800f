/*
 * Posts the phone and password to the login URL. On status 1 it stores the returned token and user
 * cache, then connects the IM SDK with the returned im_token. Only when that connection succeeds
 * does it open MainActivity and close itself. A failed request or connection shows a toast and
 * leaves the form in place for another try. The request is tagged with the activity so onDestroy
 * can cancel it.
 */
package com.calrodor.liaoxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.databinding.LoginActivityLoginBinding;
import com.calrodor.liaoxin.databinding.LoginFragmentLoginBinding;
import com.calrodor.liaoxin.im.IMManager;
import com.calrodor.liaoxin.model.UserCacheInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import io.rong.imlib.RongIMClient;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;
import top.brasatix.library.utils.Token;

/**
 * Logs in with phone and password, then connects the IM SDK and opens the main screen.
 */
public class LoginActivity extends AppCompatActivity {
    private LoginFragmentLoginBinding form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginActivityLoginBinding binding = LoginActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The form is inflated straight into the container of the outer layout (attach set to
        // true), so its root needs no separate addView.
        form = LoginFragmentLoginBinding.inflate(getLayoutInflater(), binding.fragmentContainer, true);
        form.btnLogin.setOnClickListener(v -> login());
    }

    private void login() {
        HttpParams params = new HttpParams();
        // The phone is trimmed, but the password is sent exactly as typed.
        params.put("mobile", form.cetLoginPhone.getText().toString().trim());
        params.put("password", form.cetLoginPassword.getText().toString());
        OkGo.<LazyResponse<JSONObject>>post(UrlUtils.login).tag(this).params(params)
                .execute(new JsonCallback<LazyResponse<JSONObject>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<JSONObject>> response) {
                        LazyResponse<JSONObject> body = response.body();
                        // Only status 1 counts as success; any other value shows the server's info
                        // text and returns before anything is stored.
                        if (body.status != 1) {
                            ToastUtil.showToast(body.info);
                            return;
                        }
                        // The token and cached user are saved before the IM connection starts, so
                        // they are kept even if that connection then fails.
                        Token.set(body.data.getString("token"));
                        AccountUtils.saveUserCache(body.data.toJavaObject(UserCacheInfo.class));
                        connectIM(body.data.getString("im_token"));
                    }

                    @Override
                    public void onError(Response<LazyResponse<JSONObject>> response) {
                        // Shows a generic network message rather than any server text, since no
                        // body is read on this path.
                        ToastUtil.showToast(getString(R.string.network_error));
                    }
                });
    }

    private void connectIM(String imToken) {
        IMManager.getInstance().connectIM(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Finishing removes the login screen from the back stack, so Back from the main
                // screen does not return here.
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // On failure the user stays on the login screen and sees the SDK's error message.
                ToastUtil.showToast(errorCode.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any login request still running under this activity's tag, so its callback does
        // not run against a destroyed activity.
        OkGo.getInstance().cancelTag(this);
    }
}
