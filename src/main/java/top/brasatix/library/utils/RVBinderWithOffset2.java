/*
 * Merges offset-based results into a plain RecyclerView, matching RVBinderWithOffset1 but without
 * the load-more controls. Offset 0 clears the adapter and other offsets append. The offset goes to
 * the callback and is returned unchanged. Each overload that takes a callback takes
 * RVBinderWithOffset1.CallBack.
 */
package top.brasatix.library.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import top.brasatix.library.utils.widget.LBaseAdapter;

public class RVBinderWithOffset2 {

    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               int offset
    ) {
        return bind(rvList, adapter, newData, blankLayout, offset, null);
    }

    /**
     * Shortcuts without an offset use 0, so each call replaces the list.
     */
    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               RVBinderWithOffset1.CallBack back) {
        return bind(rvList, adapter, newData, null, 0, back);
    }

    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               RVBinderWithOffset1.CallBack back) {
        return bind(rvList, adapter, newData, blankLayout, 0, back);
    }

    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               int offset,
                               RVBinderWithOffset1.CallBack back) {
        return bind(rvList, adapter, newData, null, offset, back);
    }

    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               int offset,
                               RVBinderWithOffset1.CallBack back) {
        // Example: offset 0 with 10 items shows 10; a following call with offset 10 and 5 items
        // shows 15; offset 0 with null data empties the list and shows the blank view.
        if (offset == 0) {
            adapter.getData().clear();
        }
        if (newData != null) {
            adapter.addData(newData);
        }
        // Visibility follows the adapter's total after merging, not the size of newData.
        if (adapter.getData().size() > 0) {
            if (back != null) {
                back.onBind(true, offset);
            }
            if (blankLayout != null) {
                blankLayout.setVisibility(View.GONE);
            }
        } else {
            if (back != null) {
                back.onBind(false, offset);
            }
            if (blankLayout != null) {
                blankLayout.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
        return offset;
    }

    public interface CallBack {
        public void onBind(boolean isShow, int offset);
    }
}
