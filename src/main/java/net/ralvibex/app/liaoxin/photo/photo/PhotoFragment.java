/*
 * Shows the user's photo album as a paged, pull-to-refresh list. Refresh, load-more and every
 * resume ask the presenter for type 0 at page p, and the presenter answers through showPhoto or
 * onError. The field p is the shared page cursor: showPhoto replaces the list when p is 1 and
 * appends otherwise, while onError rolls p back so a failed load-more can be retried. The adapter
 * is built over the same lists instance that showPhoto fills.
 */
package net.ralvibex.app.liaoxin.photo.photo;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calrodor.liaoxin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.base.BaseFragment;

public class PhotoFragment extends BaseFragment implements PhotoContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;
    /**
     * Page cursor, starting at 1; every request reads it and the callbacks adjust it.
     */
    int p = 1;
    PhotoContract.Presenter presenter;
    PhotoAdapter adapter;
    List<PhotoBean> lists = new ArrayList<>();

    @Override
    public View getLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fargment_photo, null);
        unbinder = ButterKnife.bind(this, view);

        adapter = new PhotoAdapter(lists);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context));

        return view;
    }

    @Override
    protected void processLogic() {
        presenter = new PhotoPresenter(getActivity());

        presenter.attachView(this);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                presenter.photoAlbum(0, p);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                p++;
                presenter.photoAlbum(0, p);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Resetting to page 1 makes the response replace, rather than append to, what is already
        // shown.
        p = 1;
        presenter.photoAlbum(0, p);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Undoes the increment from load-more. For example, a failed request for page 3 leaves p
        // at 2, so the next load-more asks for page 3 again; page 1 is never decremented.
        if (p > 1) {
            p--;
        }
    }




    @Override
    public void showPhoto(List<PhotoBean> list) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();

        if (p == 1) {
            lists.clear();
        }
        lists.addAll(list);

        adapter.setNewData(lists);
    }
}
