/*
 * Public-service list that skips its initial load and shows results only after search passes a
 * query to the inherited view model.
 */
package com.calrodor.liaoxin.ui.fragment;

public class PublicServiceSearchFragment extends PublicServiceFragment {

    @Override
    protected void onLoad() {
        // do nothing
    }

    public void search(String match) {
        viewModel.searchPublicServices(match);
    }
}
