/*
 * Wallet home screen. It shows the balance loaded by BursePresenter and opens the bill, bank-card,
 * red-envelope record, money and payment-password screens. The balance is reloaded on every
 * resume, so returning from any of those screens shows the latest amount. The description passed
 * with the balance is not shown.
 */
package net.ralvibex.app.liaoxin.pay;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrodor.liaoxin.R;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.pay.money.MoneyActivity;
import net.ralvibex.app.liaoxin.paypwd.PayPwdActivity;
import net.ralvibex.app.liaoxin.redenvelope.record.RedEnvelopeRecordActivity;
import net.ralvibex.app.liaoxin.wallet.ExtractAccountActivity;

/*
钱包首页
 */
public class PayActivity extends BaseActivity implements BurseContract.View {
    @BindView(R.id.tv_money_count)
    TextView tv_money_count;
    private BurseContract.Presenter presenter;
    /**
     * Shared by every branch of onClick; each branch overwrites it before starting its screen.
     */
    Intent intent = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("支付");
        // onResume calls this presenter, so it must exist before the first resume.
        presenter = new BursePresenter(PayActivity.this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not only once, keeps the balance current after sub-screens
        // change it.
        presenter.getMineData();
    }

    @OnClick({R.id.txt_bankcard, R.id.txt_zhangdan, R.id.tv_redbag, R.id.layout_money, R.id.tv_pwd})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.txt_zhangdan:
                intent = new Intent(PayActivity.this, ChangeActivity.class);
                PayActivity.this.startActivity(intent);
                break;

            case R.id.txt_bankcard:
                intent = new Intent(PayActivity.this, ExtractAccountActivity.class);
                PayActivity.this.startActivity(intent);
                break;
            case R.id.tv_redbag:
                intent = new Intent(PayActivity.this, RedEnvelopeRecordActivity.class);
                PayActivity.this.startActivity(intent);
                break;
            case R.id.layout_money:
                intent = new Intent(PayActivity.this, MoneyActivity.class);
                PayActivity.this.startActivity(intent);
                break;
            case R.id.tv_pwd:
                intent = new Intent(PayActivity.this, PayPwdActivity.class);
                PayActivity.this.startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void refreshData(String user_balance, String describe) {
        // The balance is shown as received after a yuan sign; an empty value from the server
        // leaves just "¥".
        tv_money_count.setText("¥" + user_balance);
    }

    /**
     * Empty and error notifications leave the last shown balance unchanged.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }
}
