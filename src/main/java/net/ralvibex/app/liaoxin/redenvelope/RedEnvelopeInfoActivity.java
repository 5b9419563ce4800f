/*
 * Shows the claim details of one red envelope, identified by the redEnvelopeID intent extra, as a
 * paged list loaded from the gift server. Pull-to-refresh resets page p to 1 and load-more
 * increments it, and both then call getDataFromServer. That method clears the accumulated
 * childBeanList on page 1, appends each page's child entries and hands the whole list plus the
 * envelope data to the adapter. A failed request rolls p back so the next load-more asks for the
 * same page again.
 */
package net.ralvibex.app.liaoxin.redenvelope;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import net.ralvibex.app.liaoxin.base.Base2Activity;
import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.redenvelope.record.RedEnvelopeRecordActivity;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RedEnvelopeInfoActivity extends Base2Activity implements OnRefreshListener, OnLoadmoreListener {
    String redEnvelopeID;

    /**
     * p is the 1-based current page, changed only by onRefresh, onLoadmore and the rollback in
     * onError.
     */
    int p = 1;
    /**
     * Collects child entries across pages and is cleared only when page 1 arrives.
     */
    List<RedEnvelopeInfoBean.DataBean.ChildBean> childBeanList = new ArrayList<>();
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_titleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    RedEnvelopeInfoAdapter adapter;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_red_envelope_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        redEnvelopeID = getIntent().getStringExtra("redEnvelopeID");
        // finish() is requested when the id extra is missing or empty.
        if (TextUtils.isEmpty(redEnvelopeID)) finish();

        // The title bar is hidden, keeping its space, only when the caller passes isShowTitle as
        // false; by default it shows.
        if (!getIntent().getBooleanExtra("isShowTitle", true))
            rlTitleBar.setVisibility(View.INVISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RedEnvelopeInfoAdapter(this);
        recyclerView.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);

        getDataFromServer();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.finish();
    }

    @OnClick(R.id.tv_record)
    public void onViewClicked1() {
        startActivity(new Intent(this, RedEnvelopeRecordActivity.class));
    }


    private View HeadView;
    private View FooterView;
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_record;
    private TextView tv_save;

    public void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("gift_id", redEnvelopeID);
        params.put("p", p);
        OkGoRequest.post("https://gift.backend.example/index.php//Api/GiftApi/gift_childlist", this, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // Both the refresh and load-more indicators are stopped on every reply, since
                // either one may be the request in flight.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int status = jsonObject.optInt("status");
                    String info = jsonObject.optString("info");
                    // Only a status of 1 leads to a second parse of the body with fastjson into
                    // RedEnvelopeInfoBean; any other status shows the server's info text.
                    if (status == 1) {
                        RedEnvelopeInfoBean redEnvelopeInfoBean = JSON.parseObject(response.body(), RedEnvelopeInfoBean.class);
                        RedEnvelopeInfoBean.DataBean dataBean = redEnvelopeInfoBean.getData();
                        List<RedEnvelopeInfoBean.DataBean.ChildBean> child = dataBean.getChild();
                        // For example, a refresh loads page 1 with 10 entries into an emptied
                        // list, then a load-more fetches p=2 and appends its entries, so the
                        // adapter receives all 20 at once.
                        if (p == 1) {
                            childBeanList.clear();
                        }
                        childBeanList.addAll(child);
                        adapter.addAllData(childBeanList);
                        adapter.addAllDataBean(dataBean);
                    } else {
                        ToastUtil.showToast(info);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadmore();
                }
                // This undoes the increment from onLoadmore so the failed page is requested again;
                // p never drops below 1.
                if (p > 1) p--;
                progressDialog.dismiss();
                ToastUtil.showToast("网络错误");
            }
        });
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        p++;
        getDataFromServer();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        p = 1;
        getDataFromServer();
    }


}
