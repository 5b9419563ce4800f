/*
 * Sends the typed real name and ID number in one request with flag 0. On success it sets RESULT_OK
 * and closes. On failure it shows the server's message and stays open for another try.
 */
package net.ralvibex.app.liaoxin.wallet;

import android.view.View;
import android.widget.EditText;

import com.calrodor.liaoxin.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

import top.brasatix.library.base.BaseActivity;
import top.brasatix.library.http.RequestModel;
import top.brasatix.library.http.ResultModel;

/**
 * Real-name verification: the user's name and ID number; once the server accepts them the screen
 * closes with RESULT_OK, which unlocks the wallet's cards, recharge and withdrawal.
 */
public class RealNameActivity extends BaseActivity {
    @Override
    public int layoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void init() {
        ((TitleBar) findViewById(R.id.toolbar)).setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        // Both values are trimmed; empty fields are not checked here and are left to the server.
        findViewById(R.id.submit_tv).setOnClickListener(v -> mPresenter.httpPost(0, UrlUtils.submitVerifyInfo,
                RequestModel.builder().keys("real_name", "id_card")
                        .values(text(R.id.et_real_name), text(R.id.et_id_card)).build()));
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void doWork() {
    }

    /**
     * The flag is not checked because this screen sends only one kind of request.
     */
    @Override
    public void onHttpResult(int flag, String message, ResultModel result) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Overrides the base toast, so a failure shows its message once.
     */
    @Override
    public void onHttpFaild(int flag, String message) {
        ToastUtil.showToast(message);
    }
}
