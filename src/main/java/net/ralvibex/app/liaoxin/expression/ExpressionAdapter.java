/*
 * Binds each emoticon pack to an item_expression row with its name, use count, header image and an
 * add button. The look of the button depends on the pack's is_add flag. The button is registered
 * as a child click target, so taps on it go to the activity's OnItemChildClickListener.
 */
package net.ralvibex.app.liaoxin.expression;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrodor.liaoxin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.ralvibex.app.liaoxin.utils.XImage;

public class ExpressionAdapter extends BaseQuickAdapter<ExpressionBean, BaseViewHolder> {

    public ExpressionAdapter(List<ExpressionBean> eaxpressionBeans) {
        super(R.layout.item_expression, eaxpressionBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExpressionBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(io.rong.imkit.R.id.tv_content, item.getUse_count());
        XImage.headImage(((ImageView) helper.getView(R.id.iv_header)), item.getImage_url());
        TextView tvAdd = helper.getView(R.id.iv_btn_add);
        // An is_add of exactly 1 counts as already added: the button gets the grey style and is
        // disabled so it cannot be added again. Any other value gives the enabled green add
        // button.
        if (item.getIs_add() == 1) {
            helper.getView(R.id.iv_btn_add).setBackground(mContext.getResources().getDrawable(R.drawable.bg_add_look2));
            tvAdd.setTextColor(Color.parseColor("#B3B3B3"));
            tvAdd.setText("已添加");
            tvAdd.setEnabled(false);
        } else {
            helper.getView(R.id.iv_btn_add).setBackground(mContext.getResources().getDrawable(R.drawable.bg_add_look9));
            tvAdd.setTextColor(mContext.getResources().getColor(R.color.color_4eab5f));
            tvAdd.setText("添加");
            tvAdd.setEnabled(true);
        }
        // Registering the button here is what lets ExpressionActivity's child-click listener
        // receive its taps.
        helper.addOnClickListener(R.id.iv_btn_add);
    }
}
