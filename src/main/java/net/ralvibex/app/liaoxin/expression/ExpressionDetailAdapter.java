/*
 * Shows one emoticon image per grid cell. Each string in the list is passed to XImage.loadImage as
 * the source for the cell's iv_expression view.
 */
package net.ralvibex.app.liaoxin.expression;

import android.widget.ImageView;

import com.calrodor.liaoxin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.ralvibex.app.liaoxin.utils.XImage;

public class ExpressionDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExpressionDetailAdapter(List<String> list) {
        super(R.layout.item_expression_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        XImage.loadImage((ImageView) helper.getView(R.id.iv_expression), item);
    }
}
