/*
 * Fills the envelope detail list. The header shows the sender's name with the envelope title, the
 * user's own share if there is one, and how many of how many are taken along with the amount left.
 * Each row shows one claimer, the time of the claim and the amount.
 */
package net.ralvibex.app.liaoxin.redenvelope;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.calrodor.liaoxin.R;

/**
 * One envelope: whose it is, what the user got, how much is taken; then who got how much.
 */
public class RedEnvelopeInfoAdapter extends EnvelopeListAdapter<RedEnvelopeInfoBean.DataBean, RedEnvelopeInfoBean.DataBean.ChildBean> {
    public RedEnvelopeInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindHeader(View view, RedEnvelopeInfoBean.DataBean gift) {
        show(view, R.id.tv_name, view.getContext().getString(R.string.envelope_of, gift.getUser_nick_name()) + "\n" + gift.getGift_title());
        // An empty my_money means the user got no share, so the money line is left blank instead
        // of showing an amount.
        show(view, R.id.tv_money, TextUtils.isEmpty(gift.getMy_money()) ? "" : view.getContext().getString(R.string.envelope_yuan, gift.getMy_money()));
        show(view, R.id.tv_text, view.getContext().getString(R.string.envelope_taken, gift.getYes_get_gift(), gift.getGift_quantity(), gift.getLeft_money()));
    }

    @Override
    protected void bindRow(View view, RedEnvelopeInfoBean.DataBean.ChildBean child) {
        show(view, R.id.tv_name, child.getUser_nick_name());
        // Only best_luck "1" adds the best-luck label after the time; any other value, null
        // included, shows the time alone.
        show(view, R.id.tv_time, "1".equals(child.getBest_luck()) ? child.getAdd_time() + " " + view.getContext().getString(R.string.envelope_best_luck) : child.getAdd_time());
        show(view, R.id.tv_money, view.getContext().getString(R.string.envelope_yuan, child.getGift_money()));
    }
}
