/*
 * Fills the sent-envelopes list: the header shows the user's name, the total sent and the number
 * of envelopes, and each row shows one envelope's title, time, amount and how many of its shares
 * are taken.
 */
package net.ralvibex.app.liaoxin.redenvelope.record.send;

import android.content.Context;
import android.view.View;

import com.calrodor.liaoxin.R;

import net.ralvibex.app.liaoxin.redenvelope.EnvelopeListAdapter;

public class SendAdapter extends EnvelopeListAdapter<SendBean.DataBean, SendBean.DataBean.GiftListBean> {
    public SendAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindHeader(View view, SendBean.DataBean data) {
        show(view, R.id.tv_name, view.getContext().getString(R.string.envelope_sent_by, data.user_nick_name));
        show(view, R.id.tv_money, view.getContext().getString(R.string.envelope_yuan, data.total_money));
        show(view, R.id.tv_text, view.getContext().getString(R.string.envelope_sent_count, data.total_count));
    }

    @Override
    protected void bindRow(View view, SendBean.DataBean.GiftListBean gift) {
        // A row names the envelope by its title, because each row here is one sent envelope, not a
        // person.
        show(view, R.id.tv_name, gift.gift_title);
        show(view, R.id.tv_time, gift.add_time);
        // Two lines in one view: the amount, then taken out of total, e.g. yes_get_gift 2 and
        // gift_quantity "5" fill envelope_taken_count in that order.
        show(view, R.id.tv_money, view.getContext().getString(R.string.envelope_yuan, gift.gift_money) + "\n"
                + view.getContext().getString(R.string.envelope_taken_count, gift.yes_get_gift, gift.gift_quantity));
    }
}
