/*
 * Two requests run in order. The code button posts the card details under flag BIND, and the
 * reply's order id is kept in ncountOrderId. The submit button then posts that id with the typed
 * SMS code under CONFIRM. Submit is refused until an order id is held, and a reply to CONFIRM
 * closes the screen.
 */
package net.ralvibex.app.liaoxin.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.JsonUtils;
import com.calrodor.liaoxin.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

import top.brasatix.library.base.BaseActivity;
import top.brasatix.library.http.RequestModel;
import top.brasatix.library.http.ResultModel;

/**
 * Binds a bank card: holder, card number, ID number and the card's phone go to the server, which
 * texts a code to that phone; the code confirms the binding.
 */
public class AddAccountOneActivity extends BaseActivity {
    /**
     * These flags tell onHttpResult which request replied.
     */
    private static final int BIND = 1;
    private static final int CONFIRM = 2;
    /**
     * Order id from the latest BIND reply; each new code request replaces it, so only the latest
     * code's order is confirmed.
     */
    private String ncountOrderId;

    @Override
    public int layoutId() {
        return R.layout.activity_add_account_one;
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
        // Values are matched to the keys by position and trimmed by text(); the order id comes
        // back in onHttpResult.
        findViewById(R.id.tv_regetCode).setOnClickListener(v -> mPresenter.httpPost(BIND, UrlUtils.BindingNcountCard,
                RequestModel.builder().keys("name", "account", "id_card", "mobile")
                        .values(text(R.id.ed_user_name), text(R.id.ed_account_num), text(R.id.edt_card),
                                text(R.id.edt_phone)).build()));
        findViewById(R.id.submit_tv).setOnClickListener(v -> {
            // Null and empty both count as no code yet, which also blocks submit after a BIND
            // reply without an id, since that is stored as "".
            if (TextUtils.isEmpty(ncountOrderId)) {
                ToastUtil.showToast(getString(R.string.wallet_get_code_first));
                return;
            }
            mPresenter.httpPost(CONFIRM, UrlUtils.BindingNcountCardConfirm,
                    RequestModel.builder().keys("ncountOrderId", "smsCode").values(ncountOrderId, text(R.id.edt_code)).build());
        });
    }

    /**
     * Trimmed text of the view with that id; the id must name an EditText or the cast throws.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void doWork() {
    }

    @Override
    public void onHttpResult(int flag, String message, ResultModel result) {
        // Any flag other than BIND is taken as the confirm reply.
        if (flag == BIND) {
            ncountOrderId = JsonUtils.getString(result.getData(), "ncountOrderId", "");
            ToastUtil.showToast(getString(R.string.sms_code_sent));
        } else {
            ToastUtil.showToast(getString(R.string.wallet_card_added));
            finish();
        }
    }

    /**
     * Replaces the base class's toast instead of adding to it, so a failure shows its message
     * once.
     */
    @Override
    public void onHttpFaild(int flag, String message) {
        ToastUtil.showToast(message);
    }
}
