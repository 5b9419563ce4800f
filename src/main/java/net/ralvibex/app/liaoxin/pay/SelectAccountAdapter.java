/*
 * Binds each withdrawal account to one list row for the account picker, showing the bank name and
 * a masked account number.
 */
package net.ralvibex.app.liaoxin.pay;

import com.calrodor.liaoxin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import net.ralvibex.app.liaoxin.wallet.ExtractAccountBean;

public class SelectAccountAdapter extends BaseQuickAdapter<ExtractAccountBean, BaseViewHolder> {

    public SelectAccountAdapter() {
        super(R.layout.item_choose_count_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtractAccountBean item) {
        // The mask keeps only the last four characters after twelve asterisks, so
        // "6222020012345678" becomes "************5678"; the account must have at least four
        // characters.
        String account = item.getAccount();
        // only the last four digits of the account are shown
        account = "************" + account.substring(account.length() - 4, account.length());
        helper.
                setText(R.id.tv_1, item.getBankname())
                .setText(R.id.tv_2, account)
        ;
    }
}
