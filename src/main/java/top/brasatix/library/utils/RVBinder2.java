/*
 * Does the same adapter wiring and page merging as RVBinder, for a plain RecyclerView with no
 * pull-to-refresh or load-more controls. init sets the adapter, a LinearLayoutManager and optional
 * click listeners, and does not call refresh. bind clears on page 1, appends later pages, and
 * steps the page back when a page comes back empty. It shows or hides a blank view by whether the
 * adapter holds any items, and the caller stores the returned page.
 */
package top.brasatix.library.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import top.brasatix.library.utils.widget.LBaseAdapter;

public class RVBinder2 {

    public static <T> RecyclerView init(
            RecyclerView rvList,
            LBaseAdapter<T> adapter) {
        return init(rvList, adapter, null, null);
    }

    public static <T> RecyclerView init(
            RecyclerView rvList,
            LBaseAdapter<T> adapter,
            BaseQuickAdapter.OnItemClickListener mOnItemClickListener) {
        return init(rvList, adapter, mOnItemClickListener, null);
    }

    public static <T> RecyclerView init(
            RecyclerView rvList,
            LBaseAdapter<T> adapter,
            BaseQuickAdapter.OnItemClickListener mOnItemClickListener,
            BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        rvList.setAdapter(adapter);
        // Builds the layout manager from the list's own context, which gives a vertical list.
        rvList.setLayoutManager(new LinearLayoutManager(rvList.getContext()));
        if (mOnItemClickListener != null) {
            adapter.setOnItemClickListener(mOnItemClickListener);
        }
        if (onItemChildClickListener != null) {
            adapter.setOnItemChildClickListener(onItemChildClickListener);
        }
        return rvList;
    }

    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               int page
    ) {
        return bind(rvList, adapter, newData, blankLayout, page, null);
    }

    /**
     * Treats the data as page 1, so the adapter is cleared and refilled on each call.
     */
    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               CallBack back) {
        return bind(rvList, adapter, newData, null, 1, back);
    }

    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               CallBack back) {
        return bind(rvList, adapter, newData, blankLayout, 1, back);
    }

    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               int page,
                               CallBack back) {
        return bind(rvList, adapter, newData, null, page, back);
    }

    public static <T> int bind(RecyclerView rvList,
                               LBaseAdapter<T> adapter,
                               List<T> newData,
                               View blankLayout,
                               int page,
                               CallBack back) {
        // Clearing on page 1 makes a first load or a refresh replace the list.
        if (page == 1) {
            adapter.getData().clear();
        }
        // Example: page 2 with null data returns 1 and adds nothing; page 1 with null data stays
        // 1, and the list is left empty.
        if (newData == null || newData.size() == 0) {
            if (--page < 1) {
                page = 1;
            }
        }
        if (newData != null) {
            adapter.addData(newData);
        }
        // isShow and the blank view follow the adapter's full contents after merging, so an empty
        // later page keeps the list visible.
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
        // Only notifies the adapter; unlike RVBinder there is no loading state to end.
        adapter.notifyDataSetChanged();
        return page;
    }


    public interface CallBack {
        public void onBind(boolean isShow, int page);
    }
}
