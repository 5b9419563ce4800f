/*
 * Shows the user's friend-circle interaction messages in a paged list with pull-to-refresh and
 * load-more. Both gestures go through getDataFromServer, which posts the token and the page
 * counter p and then merges the result into lists, the list the adapter was built on. A successful
 * delete, whether of all messages or of one on long-press, triggers autoRefresh so the list is
 * reloaded from page 1. Tapping a row opens the circle detail for that message's community_id.
 */
package net.ralvibex.app.liaoxin.find.friendcircle.newmsg;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrodor.liaoxin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseActivity;
import net.ralvibex.app.liaoxin.find.friendcircle.circledetail.CircleDetailActivity;
import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

import top.brasatix.library.utils.Token;

public class NewMessActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Page counter sent as "p". Refresh resets it to 1, load-more increments it, and a failed
     * request rolls it back.
     */
    int p = 1;
    NewMessageAdapter adapter;
    /**
     * The same instance is given to the adapter and refilled in place, so positions in the click
     * handlers index straight into it.
     */
    List<NewMessageBean> lists = new ArrayList<>();

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_newmsg);
        ButterKnife.bind(this);
        setActivityTitle("消息");
        tv_right.setText("清空");
        tv_right.setVisibility(View.VISIBLE);
        adapter = new NewMessageAdapter(lists);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void processLogic() {
        // Starts the first load. Reloads after a delete also go through this call and not through
        // getDataFromServer directly.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                getDataFromServer();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is incremented before the request. onError undoes this, so after a
                // failed load-more from page 2 to 3, p returns to 2 and the next attempt asks for
                // page 3 again.
                p++;
                getDataFromServer();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CircleDialog.Builder(NewMessActivity.this).setCanceledOnTouchOutside(false).setCancelable(false)
                        .setText("确定要清空吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The clear request sends only the token and no id. It uses the
                                // same delNotice endpoint as the single delete below, which adds
                                // an id.
                                HttpParams params = new HttpParams();
                                params.put("token", Token.get());
                                OkGo.<LazyResponse<String>>post("https://api.chatapp.example/index.php//Api/Community/delNotice")
                                        .params(params)
                                        .execute(new JsonCallback<LazyResponse<String>>() {
                                            @Override
                                            public void onSuccess(Response<LazyResponse<String>> response) {
                                                ToastUtil.showToast(response.body().info);
                                                mRefreshLayout.autoRefresh();
                                            }
                                        });
                            }
                        }).show();
            }
        });

        //消息详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewMessActivity.this, CircleDetailActivity.class);
                intent.putExtra("community_id", lists.get(position).getCommunity_id());
                startActivity(intent);
            }
        });

        //长按删除
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {

                new CircleDialog.Builder(NewMessActivity.this).setCanceledOnTouchOutside(false).setCancelable(false)
                        .setText("确定要删除吗?")
                        .setNegative("取消", null)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HttpParams params = new HttpParams();
                                params.put("token", Token.get());
                                // Sends the id of the long-pressed row, looked up in lists when
                                // the user confirms.
                                params.put("id", lists.get(position).getId());
                                OkGo.<LazyResponse<String>>post("https://api.chatapp.example/index.php//Api/Community/delNotice")
                                        .params(params)
                                        .execute(new JsonCallback<LazyResponse<String>>() {
                                            @Override
                                            public void onSuccess(Response<LazyResponse<String>> response) {
                                                ToastUtil.showToast(response.body().info);
                                                mRefreshLayout.autoRefresh();
                                            }
                                        });
                            }
                        }).show();
                // Returning true consumes the long-press.
                return true;
            }
        });
    }


    /**
     * Posts the token and the current page. On success it replaces the list when p is 1 and
     * appends otherwise, then rebinds the adapter.
     */
    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", Token.get());
        params.put("p", p);
        OkGo.<LazyResponse<List<NewMessageBean>>>post("https://api.chatapp.example/index.php//Api/Community/interactiveNews")
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<NewMessageBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<NewMessageBean>>> response) {
                        // Both spinners are stopped on every reply, since it is unknown whether a
                        // refresh or a load-more is pending.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                        // When status is not 1, the server's info text is shown and the list is
                        // left as it was.
                        if (response.body().status != 1) {
                            ToastUtil.showToast(response.body().info);
                            return;
                        }
                        List<NewMessageBean> data = response.body().data;
                        // Page 1 means a fresh refresh, so old rows are dropped. For later pages
                        // the rows are appended.
                        if(p==1){
                            lists.clear();
                        }
                        lists.addAll(data);
                        adapter.setNewData(lists);
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<NewMessageBean>>> response) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadmore();
                        // p is only decremented above 1, so a failed first page leaves it at 1.
                        if (p > 1) {
                            p--;
                        }
                        super.onError(response);
                    }
                });

    }
}
