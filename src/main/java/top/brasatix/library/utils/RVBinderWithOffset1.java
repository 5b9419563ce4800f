/*
 * Merges offset-based results into a PullLoadMoreRecyclerView adapter: offset 0 replaces the list
 * and any other offset appends. Unlike the page-based binders, it returns the offset unchanged
 * even when no data arrives. hasMore compares the loaded count with a server-reported total to
 * decide whether another load should be made, and ends the loading indicator in both cases.
 */
package top.brasatix.library.utils;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import top.brasatix.library.utils.widget.LBaseAdapter;

public class RVBinderWithOffset1 {

    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               int offset
    ) {
        return bind(rvList, adapter, newData, blankLayout, offset, null);
    }

    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               CallBack back) {
        return bind(rvList, adapter, newData, null, 0, back);
    }

    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               CallBack back) {
        return bind(rvList, adapter, newData, blankLayout, 0, back);
    }

    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               int offset,
                               CallBack back) {
        return bind(rvList, adapter, newData, null, offset, back);
    }

    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               int offset,
                               CallBack back) {
        // Only offset 0 clears, so the caller must pass 0 for a refresh and a non-zero offset to
        // append.
        if (offset == 0) {
            adapter.getData().clear();
        }
        if (newData != null) {
            adapter.addData(newData);
        }
        // Load more is re-enabled only when the adapter holds items; with an empty list the
        // previous hasMore setting is left as it was.
        if (adapter.getData().size() > 0) {
            rvList.setHasMore(true);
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
        rvList.setPullLoadMoreCompleted();
        return offset;
    }

    /**
     * 是否有更多数据的判断
     *
     * @param rvList      PullLoadMoreRecyclerView
     * @param currentList 当前数据列表
     * @param total       数据总数
     */
    public static <T> boolean hasMore(final PullLoadMoreRecyclerView rvList, List<T> currentList, int total) {
        // The loading state is ended at once in both outcomes. Example: 15 loaded of a total of 40
        // returns true; 40 of 40 shows the no-more toast and returns false.
        rvList.setPullLoadMoreCompleted();
        if (currentList.size() < total) {
            return true;
        }
        ToastUtils.showShort("没有更多数据了");
        // Ends the loading state again one second later, after the toast, through the view's
        // message queue.
        rvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                rvList.setPullLoadMoreCompleted();
            }
        }, 1000);
        return false;
    }

    public interface CallBack {
        public void onBind(boolean isShow, int offset);
    }
}
