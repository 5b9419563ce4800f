/*
 * Shows the wallet balance. Each onResume asks BursePresenter for fresh data, and the presenter
 * calls refreshData back, which stores balance and describe and displays the balance. The withdraw
 * button passes those two stored values to WithdrawalActivity as the extras "money" and
 * "describe", and the recharge button opens RechargeActivity.
 */
package net.ralvibex.app.liaoxin.pay.money;

import android.content.Intent;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.databinding.ActivityMoneyBinding;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.pay.BurseContract;
import net.ralvibex.app.liaoxin.pay.BursePresenter;
import net.ralvibex.app.liaoxin.pay.WithdrawalActivity;
import net.ralvibex.app.liaoxin.wallet.RechargeActivity;

/**
 * The balance, with recharge and withdrawal; the withdrawal screen gets the balance it may take.
 */
public class MoneyActivity extends BaseActivity implements BurseContract.View {
    private ActivityMoneyBinding binding;
    private BurseContract.Presenter presenter;
    /**
     * Null until refreshData first runs; the withdraw button depends on that.
     */
    private String balance;
    private String describe;

    @Override
    protected void loadViewLayout() {
        binding = ActivityMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void processLogic() {
        setActivityTitle(getString(R.string.wallet_money));
        presenter = new BursePresenter(this, this);
        binding.tvChongzhi.setOnClickListener(v -> startActivity(new Intent(this, RechargeActivity.class)));
        binding.tvTixian.setOnClickListener(v -> {
            // Until refreshData has run once, tapping withdraw does nothing, so WithdrawalActivity
            // never starts without a balance extra.
            if (balance != null) {
                startActivity(new Intent(this, WithdrawalActivity.class).putExtra("money", balance)
                        .putExtra("describe", describe));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume updates the shown balance after returning from recharge or
        // withdrawal.
        presenter.getMineData();
    }

    @Override
    public void refreshData(String balance, String describe) {
        this.balance = balance;
        this.describe = describe;
        // Prefixed as given, e.g. balance "12.50" shows "¥12.50"; no number formatting is applied.
        binding.tvBalance.setText("¥" + balance);
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError() {
    }
}
