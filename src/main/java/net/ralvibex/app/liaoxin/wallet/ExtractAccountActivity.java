/*
 * Lists the user's bank cards through a presenter that answers by the ExtractContarct.View
 * callbacks. Pull to refresh asks the presenter for the list, and getListSuccess fills the
 * adapter. Deleting goes from a row tap to the password pad, then to the presenter, and
 * deleteSuccess refreshes again. The screen also refreshes in onRestart, so a card bound on the
 * add screen appears when the user comes back. Only the list and delete callbacks act; the others
 * are empty.
 */
package net.ralvibex.app.liaoxin.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.databinding.BankCardListLayoutBinding;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.widget.paydialog.DialogWidget;
import net.ralvibex.app.liaoxin.widget.paydialog.PayPasswordView;

import top.brasatix.library.utils.RVBinder;
import top.brasatix.library.utils.image.LImage;
import top.brasatix.library.utils.widget.LBaseAdapter;

/**
 * The user's bank cards: the title bar's right item adds one, a row's delete item removes its card
 * once the payment password is given.
 */
public class ExtractAccountActivity extends BaseActivity implements ExtractContarct.View {
    private BankCardListLayoutBinding binding;
    private ExtractContarct.Presenter presenter;
    private LBaseAdapter<ExtractAccountBean> adapter;
    /**
     * Kept in a field so the pad's callbacks can dismiss the dialog that shows them; replaced on
     * each delete tap.
     */
    private DialogWidget passwordDialog;

    @Override
    protected void loadViewLayout() {
        binding = BankCardListLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void processLogic() {
        // The presenter is made and attached here and detached in onDestroy, so its callbacks
        // reach only a live screen.
        presenter = new ExtractPresenter(this);
        presenter.attachView(this);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // No result is awaited here; onRestart reloads the list when this screen returns.
                startActivity(new Intent(ExtractAccountActivity.this, AddAccountOneActivity.class));
            }
        });
        adapter = new LBaseAdapter<ExtractAccountBean>(R.layout.item_extract_account_layout, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ExtractAccountBean item) {
                // Each row shows the bank name, the masked number and the bank icon, and its
                // delete item is registered for child clicks.
                helper.setText(R.id.tv_account_name, item.getBankname())
                        .setText(R.id.tv_drawout_account, item.getShort_card_no())
                        .addOnClickListener(R.id.delete_account);
                LImage.load(helper.getView(R.id.iv_drawout_icon), item.getBankimage());
            }
        };
        ((TextView) emptyView.findViewById(R.id.tv)).setText(R.string.wallet_no_card);
        adapter.setEmptyView(emptyView);
        // The row listener takes the card at the tapped position and asks for the payment password
        // before any delete request.
        RVBinder.init(binding.rvList, adapter, null, (a, view, position) -> askPassword(adapter.getItem(position)),
                new PullLoadMoreRecyclerView.PullLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        // 2 is the account type that the bean's doc gives bank cards.
                        presenter.getAccountList(2);
                    }

                    @Override
                    public void onLoadMore() {
                        // Load-more fetches nothing and only ends the spinner, so the list is
                        // whatever the refresh returned.
                        binding.rvList.setPullLoadMoreCompleted();
                    }
                });
    }

    private void askPassword(ExtractAccountBean card) {
        // The pad's listener reads passwordDialog, which is assigned when this constructor
        // returns, before any key can be pressed.
        passwordDialog = new DialogWidget(this, PayPasswordView.getInstance("", this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                passwordDialog.dismiss();
                // The dialog closes first, then the card's id goes to the presenter with the six
                // digits.
                presenter.deleteAccount(card.getId(), password);
            }

            @Override
            public void onCancelPay() {
                passwordDialog.dismiss();
            }
        }).getView());
        passwordDialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading here covers the return from the add-card screen.
        binding.rvList.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void getListSuccess(List<ExtractAccountBean> list) {
        RVBinder.bind(binding.rvList, adapter, list, null, 1);
    }

    @Override
    public void deleteSuccess() {
        // Reloads the whole list instead of removing the row, so the list matches the server.
        binding.rvList.refresh();
    }

    @Override
    public void addSuccess() {
    }

    @Override
    public void getCodeSucess() {
    }

    @Override
    public void extractSuccess() {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onError() {
    }
}
