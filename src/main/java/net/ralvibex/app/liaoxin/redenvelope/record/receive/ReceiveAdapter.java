/*
 * Fills the received-envelopes list: the header shows the user's name, the total received and the
 * number of claims, and each row shows the sender, the time and the amount received.
 */
package net.ralvibex.app.liaoxin.redenvelope.record.receive;

import android.content.Context;
import android.view.View;

import com.calrodor.liaoxin.R;

import net.ralvibex.app.liaoxin.redenvelope.EnvelopeListAdapter;

public class ReceiveAdapter extends EnvelopeListAdapter<ReceiveBean.DataBean, ReceiveBean.DataBean.GiftBean> {
    public ReceiveAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindHeader(View view, ReceiveBean.DataBean data) {
        show(view, R.id.tv_name, view.getContext().getString(R.string.envelope_received_by, data.user_nick_name));
        show(view, R.id.tv_money, view.getContext().getString(R.string.envelope_yuan, data.total_money));
        // total_count is an int, passed as the format argument of envelope_received_count.
        show(view, R.id.tv_text, view.getContext().getString(R.string.envelope_received_count, data.total_count));
    }

    @Override
    protected void bindRow(View view, ReceiveBean.DataBean.GiftBean gift) {
        // Here user_nick_name is the sender, while in the header it is the user who received.
        show(view, R.id.tv_name, gift.user_nick_name);
        show(view, R.id.tv_time, gift.add_time);
        show(view, R.id.tv_money, view.getContext().getString(R.string.envelope_yuan, gift.gift_money));
    }
}
