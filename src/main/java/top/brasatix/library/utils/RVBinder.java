/*
 * Wires an adapter to a PullLoadMoreRecyclerView and merges page-numbered results into it. init
 * sets the adapter, a linear layout, optional click listeners and the pull/load-more listener,
 * then calls refresh. bind is called with each page of results: page 1 replaces the list, later
 * pages append, and the caller should keep the returned page number as its current page. The
 * shorter overloads delegate to the full ones, passing null listeners, no blank view or page 1.
 */
package top.brasatix.library.utils;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import top.brasatix.library.utils.widget.LBaseAdapter;

public class RVBinder {

    public static <T> PullLoadMoreRecyclerView init(
            PullLoadMoreRecyclerView rvList,
            LBaseAdapter<T> adapter) {
        return init(rvList, adapter, null, null, null);
    }

    public static <T> PullLoadMoreRecyclerView init(
            PullLoadMoreRecyclerView rvList,
            LBaseAdapter<T> adapter,
            PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener) {
        return init(rvList, adapter, null, null, pullLoadMoreListener);
    }

    public static <T> PullLoadMoreRecyclerView init(
            PullLoadMoreRecyclerView rvList,
            LBaseAdapter<T> adapter,
            BaseQuickAdapter.OnItemClickListener mOnItemClickListener,
            PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener) {
        return init(rvList, adapter, mOnItemClickListener, null, pullLoadMoreListener);
    }

    public static <T> PullLoadMoreRecyclerView init(
            PullLoadMoreRecyclerView rvList,
            LBaseAdapter<T> adapter,
            BaseQuickAdapter.OnItemClickListener mOnItemClickListener,
            BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener,
            PullLoadMoreRecyclerView.PullLoadMoreListener pullLoadMoreListener) {
        rvList.setAdapter(adapter);
        rvList.setLinearLayout();

        if (mOnItemClickListener != null) {
            adapter.setOnItemClickListener(mOnItemClickListener);
        }
        if (onItemChildClickListener != null) {
            adapter.setOnItemChildClickListener(onItemChildClickListener);
        }

        // Without a listener every refresh and load-more gesture is turned off, so the list shows
        // only what bind supplies.
        if (pullLoadMoreListener != null) {
            rvList.setOnPullLoadMoreListener(pullLoadMoreListener);
        } else {
            rvList.setPullRefreshEnable(false);
            rvList.setPushRefreshEnable(false);
            rvList.setSwipeRefreshEnable(false);
            rvList.setIsLoadMore(false);
            rvList.setIsRefresh(false);
        }
        // refresh is called in both branches, even after the gestures were disabled above.
        rvList.refresh();

        return rvList;
    }

    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               int page
    ) {
        return bind(rvList, adapter, newData, blankLayout, page, null);
    }

    /**
     * Shortcut for single-page lists: page 1 always clears the adapter first.
     */
    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               CallBack back) {
        return bind(rvList, adapter, newData, null, 1, back);
    }

    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               CallBack back) {
        return bind(rvList, adapter, newData, blankLayout, 1, back);
    }

    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               int page,
                               CallBack back) {
        return bind(rvList, adapter, newData, null, page, back);
    }

    public static <T> int bind(PullLoadMoreRecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               int page,
                               CallBack back) {
        // Page 1 clears the existing items before the new ones are added, so a refresh replaces
        // rather than appends.
        if (page == 1) {
            adapter.getData().clear();
        }
        // An empty or null page means nothing was loaded, so the page is stepped back, never below
        // 1, and the caller asks for the same page next time. Example: page 3 with an empty list
        // returns 2, and page 1 with an empty list returns 1.
        if (newData == null || newData.size() == 0) {
            if (--page < 1) {
                page = 1;
            }
        }
        if (newData != null) {
            adapter.addData(newData);
        }
        // Visibility is decided by all the items held, not by this page alone: appending an empty
        // page 2 to a full list still reports isShow true and hides the blank view.
        if (adapter.getData().size() > 0) {
            if (back != null) {
                back.onBind(true, page);
            }
            if (blankLayout != null) {
                blankLayout.setVisibility(View.GONE);
            }
        } else {
            if (back != null) {
                back.onBind(false, page);
            }
            if (blankLayout != null) {
                blankLayout.setVisibility(View.VISIBLE);
            }
        }
        // Ends the loading indicator and always re-enables load more, even after an empty page.
        adapter.notifyDataSetChanged();
        rvList.setPullLoadMoreCompleted();
        rvList.setHasMore(true);
        return page;
    }

    public interface CallBack {
        public void onBind(boolean isShow, int page);
    }
}
