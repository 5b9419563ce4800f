/*
 * Shows a paged list from the myGift endpoint, requested with type "1" and an optional month
 * filter, with pull-to-refresh and load-more. processLogic sets up the RecyclerView and adapter,
 * sends the first request, then registers this fragment as the refresh and load-more listener.
 * Each reply stops both refresh indicators. On status 1 a page-1 reply restarts the item list and
 * later pages add to it, and the adapter then gets the whole list. The fields page, month, lists
 * and currentCount carry state between requests and their asynchronous callbacks.
 */
package net.ralvibex.app.liaoxin.redenvelope.record.receive;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.calrodor.liaoxin.R;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseFragment;
import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveFragment extends BaseFragment implements  OnRefreshListener, OnLoadmoreListener{

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.charge_recycle_view)
    RecyclerView recycleView;

    /**
     * Returned by ButterKnife.bind in getLayout and released in onDestroy; unbinding sets both
     * bound views back to null.
     */
    Unbinder unbinder;

    /**
     * The last month passed to getDataFromServer, which refresh and load-more send again; empty
     * means no month filter is sent.
     */
    String month="";
    /**
     * 1-based page of the latest request; onLoadmore raises it before requesting and onError
     * lowers it again after a failure.
     */
    int page = 1;
    /**
     * All items received since the last page-1 reply; each successful reply hands this whole list
     * to the adapter, not just the newest page.
     */
    List<ReceiveBean.DataBean.GiftBean> lists = new ArrayList<>();
    ReceiveAdapter adapter;

    @Override
    public View getLayout(LayoutInflater inflater) {
        // Inflated without a parent; ButterKnife then assigns smartRefreshLayout and recycleView
        // from this view.
        View inflate = inflater.inflate(R.layout.fragment_charge, null);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    /**
     * The adapter must exist before the first request because the success callback writes into it;
     * the listeners are attached only after that request is sent.
     */
    @Override
    protected void processLogic() {
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ReceiveAdapter(getActivity());
        recycleView.setAdapter(adapter);

        getDataFromServer(page,month);

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
    }

    /**
     * Only sets the field; onSuccess reads this field, not the p argument, to decide whether to
     * clear the list.
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Posts one page request and handles the reply asynchronously; the month argument replaces the
     * stored month, so later refreshes keep the same filter.
     */
    public void getDataFromServer(int p, String month){
        this.month = month;
        HttpParams params=new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("type","1");
        params.put("p",p);
        // TextUtils.isEmpty is true for both null and "", so either one sends no month parameter.
        if (!TextUtils.isEmpty(month))
            params.put("month",month);

        OkGoRequest.post("https://api.app.example/index.php//Api/GiftApi/myGift", getActivity(), params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // The bound views are set to null on unbind, so a reply that arrives after
                // onDestroy skips these calls.
                if (smartRefreshLayout != null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
                try {
                    // The body is parsed twice: here only for status and info, then into
                    // ReceiveBean when status is 1; a body that is not a JSON object goes to the
                    // catch and leaves the list unchanged.
                    JSONObject object=new JSONObject(response.body());
                    int status = object.optInt("status");
                    String info = object.optString("info");
                    if (status==1){
                        ReceiveBean revBean = JSON.parseObject(response.body(), ReceiveBean.class);
                        ReceiveBean.DataBean dataBean = revBean.getData();
                        // On page 1 the stored items are dropped and the whole data object goes to
                        // the adapter; later pages only add to the list.
                        if (page == 1){
                            lists.clear();
                            adapter.addAllDataBean(dataBean);
                        }
                        if (dataBean != null){
                            if (dataBean.getGift_list() != null)
                                lists.addAll(dataBean.getGift_list());
                        }
                        adapter.addAllData(lists);
                        // Read by onLoadmore to decide whether more pages exist.
                        currentCount = adapter.getItemCount();
                    }else {
                            ToastUtil.showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showToast("网络错误");
                if (smartRefreshLayout != null){
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
                // Undoes the ++page in onLoadmore: a failed request for p=3 leaves page at 2, so
                // the next load-more asks for page 3 again.
                if (p > 1)
                    page = p - 1;
            }
        });
    }

    /**
     * Adapter item count after the last successful reply; starts at 0, so no load-more request
     * goes out before the first reply succeeds.
     */
    private int currentCount=0;

    /**
     * For example, page 2 with currentCount 15: 15 < 20, so the indicators stop and no request is
     * made; with currentCount 20, page 3 is requested.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Fewer items than full pages of 10 means everything is loaded
        if (currentCount < page*10) {
            if (smartRefreshLayout != null){
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
            }
            ToastUtils.showShort("已加载全部");
            return;
        }
        getDataFromServer(++page,month);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset before the request so onSuccess sees page 1 and replaces the list instead of
        // adding to it.
        page = 1;
        getDataFromServer(1,month);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
