/*
 * Shows the user's videos as a paged, pull-to-refresh list, using the album request with type 1.
 * Refresh, load-more and every resume call the presenter with the current page p. showVideo
 * replaces the list on page 1 and appends on later pages, while onError rolls p back after a
 * failed load-more. A tap on a row's thumbnail opens the circle detail screen for that entry,
 * looked up in the same lists instance the adapter wraps.
 */
package net.ralvibex.app.liaoxin.photo.video;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calrodor.liaoxin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseFragment;
import net.ralvibex.app.liaoxin.find.friendcircle.circledetail.CircleDetailActivity;

public class VideoFragment extends BaseFragment implements VideoContract.View {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;
    VideoContract.Presenter presenter;
    VideoAdapter adapter;
    /**
     * Page cursor shared by the request triggers and the response callbacks; it starts at 1.
     */
    int p = 1;
    List<VideoBean> lists = new ArrayList<>();

    @Override
    public View getLayout(LayoutInflater inflater) {

        View view = inflater.inflate(R.layout.fragment_video, null);
        unbinder = ButterKnife.bind(this, view);

        adapter = new VideoAdapter(lists);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Back to page 1 so the answer replaces the existing rows instead of appending duplicates
        // after them.
        p = 1;
        presenter.photoAlbum(1, p);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // A failed request for page 4 moves p back to 3, so the next load-more retries page 4;
        // page 1 stays put.
        if (p > 1) {
            p--;
        }
    }


    @Override
    protected void processLogic() {
        presenter = new VideoPresenter(getActivity());

        presenter.attachView(this);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                presenter.photoAlbum(1, p);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                p++;
                presenter.photoAlbum(1, p);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the thumbnail is registered as a child click target in the adapter.
                // Position can index lists directly because the adapter was built on that same
                // list.
                if (view.getId() == com.luck.picture.lib.R.id.iv_photo) {
                    Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
                    intent.putExtra("community_id", lists.get(position).getCommunity_id());
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void showVideo(List<VideoBean> list) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();

        if (p == 1) {
            lists.clear();
        }
        lists.addAll(list);

        adapter.setNewData(lists);
    }
}
