/*
 * Shows the user's account bill as a paged list with pull-to-refresh and load-more. The one-based
 * page counter p is shared by both gestures: refresh resets it to 1, and load-more increments it
 * before fetching. autoRefresh in processLogic triggers the first page. Each reply is parsed with
 * fastjson into ChangeBean. The first page clears the accumulated list and switches between the
 * list and the no-data view. A failed load-more rolls the counter back.
 */
package net.ralvibex.app.liaoxin.pay;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.calrodor.liaoxin.R;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

public class ChangeActivity extends BaseActivity implements OnRefreshListener, OnLoadmoreListener{

    @BindView(R.id.layout_no_datas)
    LinearLayout layoutNoDatas;
    @BindView(R.id.record_balance)
    RecyclerView recordBalance;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    ChangeAdapter adapter;
    /**
     * Accumulates items from every page loaded since the last refresh; only a successful page-1
     * reply clears it.
     */
    List<ChangeBean.DataBean> lists = new ArrayList<>();
    /**
     * Current one-based page number, sent as "p".
     */
    int p = 1;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_change);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        setActivityTitle("账单");
        recordBalance.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangeAdapter(this);
        recordBalance.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadmoreListener(this);
        // Calls onRefresh, so the first fetch goes through the same page-1 path as a manual pull.
        smartRefresh.autoRefresh();
    }
    private void getDataFromoServer() {
        HttpParams params = new HttpParams();
        params.put("p", p);
        params.put("token", AccountUtils.getUserToken());
        OkGoRequest.post("https://api.chatapp.example/index.php//Api/UserApi/getAccountDetails", this, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both indicators are stopped because either gesture may have started this
                // request.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadmore();
                }
                try {
                    ChangeBean listdata = JSON.parseObject(response.body(), ChangeBean.class);
                    if (listdata.getStatus() == 1) {
                        // An empty first page hides the refresh layout and shows the no-data view
                        // instead. While hidden, the layout cannot be pulled to refresh again.
                        if (p == 1) {
                            lists.clear();
                            if (listdata.getData().size() == 0) {
                                layoutNoDatas.setVisibility(View.VISIBLE);
                                smartRefresh.setVisibility(View.GONE);
                            } else {
                                layoutNoDatas.setVisibility(View.GONE);
                                smartRefresh.setVisibility(View.VISIBLE);
                            }
                        }
                        lists.addAll(listdata.getData());
                        // The whole accumulated list is passed each time: after two pages of 10
                        // items, the adapter receives all 20.
                        adapter.addAllData(lists);
                    } else {
                        ToastUtil.showToast(listdata.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadmore();
                }
                // Undoes the increment from onLoadmore so the next load-more asks for the same
                // page again. Page 1 is never lowered.
                if (p > 1) {
                    p -= 1;
                }
                ToastUtil.showToast("网络错误");
            }
        });
    }
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request so the fetch asks for the next page.
        p += 1;
        getDataFromoServer();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        p = 1;
        getDataFromoServer();
    }
}
