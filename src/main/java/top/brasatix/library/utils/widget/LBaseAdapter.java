/*
 * Ties BaseQuickAdapter to BaseViewHolder, so subclasses supply only the item type, layout and
 * binding logic.
 */
package top.brasatix.library.utils.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 自定义Adapter
 *
 * @param <T>
 */
public abstract class LBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public LBaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

}
