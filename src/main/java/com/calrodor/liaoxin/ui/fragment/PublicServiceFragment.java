/*
 * Lists public service accounts from PublicServiceViewModel in a RecyclerView, showing an empty
 * view when the list is empty. BaseFragment runs onInitView first, so the list and empty view are
 * bound before onInitViewModel observes the view model and triggers onLoad. A subclass can
 * override onLoad to send a different query.
 */
package com.calrodor.liaoxin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.model.PublicServiceInfo;
import com.calrodor.liaoxin.viewmodel.PublicServiceViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import net.ralvibex.app.liaoxin.utils.XImage;

/**
 * The public service accounts: all of them once loaded (onLoad).
 */
public class PublicServiceFragment extends BaseFragment {
    /**
     * Protected so a subclass's onLoad can send its own query.
     */
    protected PublicServiceViewModel viewModel;
    private View emptyView;
    private final BaseQuickAdapter<PublicServiceInfo, BaseViewHolder> adapter =
            new BaseQuickAdapter<PublicServiceInfo, BaseViewHolder>(R.layout.seal_public_service_item) {
                @Override
                protected void convert(BaseViewHolder helper, PublicServiceInfo item) {
                    helper.setText(R.id.name, item.getName()).setText(R.id.introduction, item.getIntroduction());
                    XImage.headImage((ImageView) helper.getView(R.id.portrait), item.getPortraitUri());
                }
            };

    @Override
    protected int getLayoutResId() {
        return R.layout.search_fragment_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        RecyclerView list = (RecyclerView) findView(R.id.rv_contacts, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Must be found before the observer in onInitViewModel first runs, which holds because
        // onInitView is called first.
        emptyView = findView(R.id.tv_empty_view, false);
    }

    @Override
    protected void onInitViewModel() {
        viewModel = new ViewModelProvider(this).get(PublicServiceViewModel.class);
        // Observed with the view's lifecycle, so updates stop once the view is destroyed instead
        // of touching stale views.
        viewModel.getPublicServices().observe(getViewLifecycleOwner(), services -> {
            adapter.setNewData(services);
            // An empty list shows the empty view, and a non-empty one hides it.
            emptyView.setVisibility(services.isEmpty() ? View.VISIBLE : View.GONE);
        });
        onLoad();
    }

    protected void onLoad() {
        // Sends an empty query; what comes back is decided by searchPublicServices.
        viewModel.searchPublicServices("");
    }
}
