/*
 * Shows a paged, pull-to-refresh list of emoticon packs, lets the user add a pack, and opens a
 * pack's detail screen on tap. loadViewLayout builds the views and the ExpressionPresenter, and
 * processLogic starts the first load and wires up paging. The presenter answers through
 * emoticonList, addSuccess and onError. Those callbacks share the page counter p and the list
 * lists: a refresh resets p to 1 and load-more raises it. A page-1 result replaces the list, while
 * later pages are appended. Both an ExpressionEvent on the EventBus and a finished add trigger a
 * reload from page 1.
 */
package net.ralvibex.app.liaoxin.expression;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.calrodor.liaoxin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressionActivity extends BaseActivity implements ExpressionContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    ExpressionContract.Presenter presenter;
    ExpressionAdapter adapter;
    /**
     * Page number of the latest request; the refresh, load-more and onError handlers keep it in
     * step.
     */
    int p = 1;
    /**
     * Backing list handed to the adapter; click handlers look up a pack's id in it by position.
     */
    List<ExpressionBean> lists = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_expression);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMessage only runs while this screen
        // exists.
        EventBus.getDefault().register(this);
        setActivityTitle("表情");
        presenter = new ExpressionPresenter(context);
        presenter.attachView(this);

        adapter = new ExpressionAdapter(lists);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_header, null);
        adapter.addHeaderView(view);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_btn_add) {
                    // Only the add button reaches this, because the adapter registers it through
                    // addOnClickListener; the adapter disables that button for packs already
                    // added.
                    presenter.addEmojion(lists.get(position).getId());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ExpressionEvent message) {
        // Any ExpressionEvent reloads the list from page 1 through the refresh listener.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void processLogic() {
        // Starts the first load; the refresh listener set below requests page 1.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                presenter.emoticonList(p);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request and rolled back in onError. For example,
                // after pages 1 and 2, p becomes 3; if that call fails, p returns to 2, so the
                // next load-more asks for page 3 again.
                p++;
                presenter.emoticonList(p);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The pack id travels as the "id" extra, which ExpressionDetailActivity reads in
                // processLogic.
                Intent intent = new Intent(ExpressionActivity.this, ExpressionDetailActivity.class);
                intent.putExtra("id", lists.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {
        // Both indicators are stopped, because the failing call may have come from either a
        // refresh or a load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // At page 1 there is nothing to roll back, so p never drops below 1.
        if (p > 1) {
            p--;
        }
    }

    @Override
    public void emoticonList(List<ExpressionBean> bean) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // A page-1 result replaces the contents, so a refresh after an add shows updated rows
        // instead of duplicates.
        if (p == 1) {
            lists.clear();
        }
        lists.addAll(bean);
        // The adapter is given the same list it already holds, so this mainly makes it redraw.
        adapter.setNewData(lists);
    }

    @Override
    public void addSuccess(EmoticonBean emoticonBean) {
        if (emoticonBean != null) {
            // Added packs are cached in the default MMKV store as a JSON array string under
            // "MyEmojiconCach".
            String myEmojiconCach = MMKV.defaultMMKV().decodeString("MyEmojiconCach");
            if (TextUtils.isEmpty(myEmojiconCach)) {
                List<EmoticonBean> emoticonBeans = new ArrayList<>();
                emoticonBeans.add(emoticonBean);
                MMKV.defaultMMKV().encode("MyEmojiconCach", JSON.toJSONString(emoticonBeans));
            } else {
                // If the stored string parses to null or to an empty list, a fresh list is
                // started. The new pack is appended without checking whether it is already there.
                List<EmoticonBean> beanList = JSON.parseArray(myEmojiconCach, EmoticonBean.class);
                if (beanList == null || beanList.isEmpty()) {
                    beanList = new ArrayList<>();
                }
                beanList.add(emoticonBean);
                MMKV.defaultMMKV().encode("MyEmojiconCach", JSON.toJSONString(beanList));
            }
        }
        // Runs even when emoticonBean is null; the reload from page 1 refreshes each row's added
        // state.
        mRefreshLayout.autoRefresh();
    }
}
