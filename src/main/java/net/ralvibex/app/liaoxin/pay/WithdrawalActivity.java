/*
 * Withdraws balance to a payout account. The available amount comes in through the launching
 * intent, and the user picks one of two payout modes. Mode 1 shows the two text fields and hides
 * the bank row. Mode 2 shows the bank row, whose account is chosen from a picker dialog that
 * getListSuccess fills and opens. Submitting checks the amount, then either opens the pay-password
 * dialog or sends the user off to set a password. onSurePay hands amount, chosen account id,
 * password, mode and field texts to WithdrawalPresenter.bill_cash, and succeed closes the screen.
 */
package net.ralvibex.app.liaoxin.pay;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrodor.liaoxin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.paypwd.PayPwdActivity;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;
import net.ralvibex.app.liaoxin.wallet.AddAccountOneActivity;
import net.ralvibex.app.liaoxin.wallet.ExtractAccountBean;
import net.ralvibex.app.liaoxin.widget.CashierInputFilter;
import net.ralvibex.app.liaoxin.widget.paydialog.DialogWidget;
import net.ralvibex.app.liaoxin.widget.paydialog.PayPasswordView;

public class WithdrawalActivity extends BaseActivity implements WithdrawalContract.View {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_describe)
    TextView tv_describe;


    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.submit)
    Button submit;

    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;

    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.et_2)
    EditText et_2;

    @BindView(R.id.tv_pwd)
    TextView tv_pwd;
    @BindView(R.id.tv_yue)
    TextView tv_yue;

    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;

    /**
     * Available amount as text from the intent's "money" extra; submit compares against
     * Double.parseDouble(money), so it must hold a number.
     */
    private String money;
    private String describe;
    /**
     * Account picker dialog wrapping dialogView; it is built once in processLogic and reused for
     * every opening.
     */
    private Dialog dialog;
    private View dialogView;
    /**
     * Rows for the picker; filled by getListSuccess and read by the item click listener.
     */
    private SelectAccountAdapter accountAdapter;
    WithdrawalPresenter mPresenter;
    /**
     * Id of the account picked in the dialog; it stays null until a row is tapped and is sent as
     * number_id either way.
     */
    String chooseId;
    private TextView submit_tv;
    /**
     * Payout mode set by the radio buttons, 1 or 2; it stays 0 until one is clicked and goes
     * unchanged to bill_cash.
     */
    int type;
    private boolean isFirstInter = true;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("提现");
        // dialogView must exist before initDialog, which hands it to the dialog builder.
        dialogView = View.inflate(this, R.layout.dialog_bank, null);

        RecyclerView rv = dialogView.findViewById(R.id.rv);
        submit_tv = dialogView.findViewById(R.id.submit_tv);
        initDialog();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(accountAdapter = new SelectAccountAdapter());


        // The presenter gets this activity both as context and as the view it calls back.
        mPresenter = new WithdrawalPresenter(this, this);


        money = getIntent().getStringExtra("money");
        describe = getIntent().getStringExtra("describe");


        // An amount of "100.00" shows as "¥100.00"; a missing extra shows as "¥null".
        tv_money.setText("¥" + money);
        InputFilter[] filters = {new CashierInputFilter()};
        etPrice.setFilters(filters);


        tv_describe.setText(describe);

        // The result of this request comes back through refreshData.
        mPresenter.getMineData();

        // The footer button closes the picker and opens the add-account flow; the list is fetched
        // again only when the picker is next opened.
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(WithdrawalActivity.this, AddAccountOneActivity.class);
                startActivity(intent);
            }
        });


        // Each radio listener checks its own button and unchecks the other, so exactly one stays
        // selected.
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                hideSoftKeyboard();
                rb_1.setChecked(true);
                rb_2.setChecked(false);
                et_1.setVisibility(View.VISIBLE);
                et_2.setVisibility(View.VISIBLE);
                ll_bank.setVisibility(View.GONE);
            }
        });
        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftKeyboard();
                type = 2;
                rb_1.setChecked(false);
                rb_2.setChecked(true);
                et_1.setVisibility(View.GONE);
                et_2.setVisibility(View.GONE);
                ll_bank.setVisibility(View.VISIBLE);
            }
        });

        // A tapped row stores its id for bill_cash and shows a different mask from the adapter:
        // "6222020012345678" appears here as "**** **** ****5678".
        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseId = accountAdapter.getData().get(position).getId();
                tv_bank_name.setText(accountAdapter.getData().get(position).getBankname());
                String account = accountAdapter.getData().get(position).getAccount();
                account = "**** **** ****" + account.substring(account.length() - 4, account.length());
                tv_num.setText(account);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });


    }

    /**
     * The dialog is not shown here: accounts of type 2 are fetched, and getListSuccess opens the
     * dialog once they arrive.
     */
    private void showDialog() {
        hideSoftKeyboard();
        mPresenter.getAccountList(2);
    }

    @OnClick({R.id.img_back, R.id.tv_all, R.id.tv_bank_1, R.id.submit, R.id.tv_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_pwd:
                startActivity(new Intent(this, PayPwdActivity.class));
                break;
            case R.id.submit:

                // The checks run in order. Empty text stops first. Then "0.00" parses to 0.0 and
                // is refused. Then any amount above money is refused, for example 150 against
                // "100".
                String price = etPrice.getText().toString().trim();

                if (TextUtils.isEmpty(price)) {

                    ToastUtil.showToast("请输入提现金额");
                    return;

                }

                if (Double.parseDouble(price) == 0.0) {
                    ToastUtil.showToast("提现金额不能为0");
                    return;
                }


                if (Double.parseDouble(etPrice.getText().toString().trim()) > Double.parseDouble(money)) {
                    ToastUtil.showToast("大于可提现金额");
                    return;
                }


                // A pay_pwd of "1" counts as a password already set. Otherwise nothing is
                // submitted and the user is sent to set one.
                if ("1".equals(AccountUtils.getUser().getPay_pwd())) {

                    // getDecorViewDialog runs before mDialogWidget is assigned; its callbacks only
                    // read the field later, once it is set.
                    mDialogWidget = new DialogWidget(this, getDecorViewDialog());
                    mDialogWidget.show();
                } else {
                    ToastUtil.showToast("支付密码未设置");
                    startActivity(new Intent(this, PayPwdActivity.class));
                }

                break;
            case R.id.tv_all:
                // Copies the whole available amount into the field, so submit's upper-bound check
                // passes exactly at the limit.
                etPrice.setText(money);
                break;


            case R.id.tv_bank_1:
                showDialog();

                break;
        }
    }

    private void initDialog() {
        dialog = new AlertDialog
                .Builder(this)
                .setView(dialogView)
                .create();
    }

    @Override
    public void succeed() {
        finish();
    }

    @Override
    public void getListSuccess(List<ExtractAccountBean> extractAccountBeans) {
        accountAdapter.setNewData(extractAccountBeans);
        if (extractAccountBeans.size() == 0) {
            accountAdapter.setEmptyView(emptyView);
        }
        dialog.show();
    }

    @Override
    public void refreshData(List<ExtractAccountBean> data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onEmpty() {

    }

    private DialogWidget mDialogWidget;

    /**
     * The amount is read from etPrice again when the password is confirmed, not when submit was
     * pressed. Both callbacks dismiss the widget and clear mDialogWidget, so the next submit
     * builds a fresh dialog.
     */
    protected View getDecorViewDialog() {
        return PayPasswordView.getInstance("", this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                mDialogWidget.dismiss();
                mDialogWidget = null;
                mPresenter.bill_cash(etPrice.getText().toString().trim(), chooseId, password, type, et_1.getText().toString(), et_2.getText().toString());

            }

            @Override
            public void onCancelPay() {
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        }).getView();
    }

}
