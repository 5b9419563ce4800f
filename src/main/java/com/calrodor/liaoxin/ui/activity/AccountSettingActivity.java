/*
 * Lets the user log out or read the privacy terms. logout posts the session token to the logout
 * endpoint, passing this activity to the request helper. On success it clears the stored token and
 * restarts at the login screen in a new task. On error it only shows a network-error toast and the
 * user stays here. Requests tagged with this activity are cancelled when it is destroyed.
 */
package com.calrodor.liaoxin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.databinding.ActivityAccountSettingBinding;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import net.ralvibex.app.liaoxin.WebViewWithApiActivity;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

import top.brasatix.library.utils.Token;

/**
 * Account settings: logging out ends the session on the server and returns to the login screen.
 */
public class AccountSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAccountSettingBinding binding = ActivityAccountSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.account_setting);
        binding.btnLogout.setOnClickListener(v -> logout());
        // The privacy terms open in the web view screen, which receives the title and the article
        // address as extras.
        binding.sivPrivacy.setOnClickListener(v -> startActivity(new Intent(this, WebViewWithApiActivity.class)
                .putExtra(WebViewWithApiActivity.PARAMS_TITLE, getString(R.string.privacy_terms))
                .putExtra(WebViewWithApiActivity.PARAMS_URL, UrlUtils.ArticleApi_privacy)));
    }

    private void logout() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        OkGoRequest.post(UrlUtils.exitLogon, this, params, new JsonCallback<LazyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LazyResponse<Object>> response) {
                // The token is cleared only after the server confirms the logout; on error the
                // stored token is kept.
                Token.set("");
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back cannot
                // return to the logged-in screens.
                startActivity(new Intent(AccountSettingActivity.this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }

            @Override
            public void onError(Response<LazyResponse<Object>> response) {
                ToastUtil.showToast(getString(R.string.network_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged with this activity are dropped here, so their callbacks do not run after
        // the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
