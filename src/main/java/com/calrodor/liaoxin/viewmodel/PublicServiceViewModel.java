/*
 * Searches public service accounts by keyword over the API and publishes each result list through
 * one LiveData. searchPublicServices posts the user token and keyword to SEARCH, tagged with this
 * view model. On a reply whose status isn't 1, the server's info text is shown as a toast before
 * the list is published. onCleared cancels requests under that tag.
 */
package com.calrodor.liaoxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calrodor.liaoxin.model.PublicServiceInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

/**
 * The public service accounts whose names hold a text; the empty text matches them all.
 */
public class PublicServiceViewModel extends ViewModel {
    private static final String SEARCH = UrlUtils.APIHTTP + "Api/PublicServiceApi/searchPublicService";

    private final MutableLiveData<List<PublicServiceInfo>> publicServices = new MutableLiveData<>();

    public LiveData<List<PublicServiceInfo>> getPublicServices() {
        return publicServices;
    }

    public void searchPublicServices(String match) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("keyword", match);
        OkGoRequest.post(SEARCH, this, params, new JsonCallback<LazyResponse<List<PublicServiceInfo>>>() {
            @Override
            public void onSuccess(Response<LazyResponse<List<PublicServiceInfo>>> response) {
                LazyResponse<List<PublicServiceInfo>> body = response.body();
                if (body.status != 1) {
                    ToastUtil.showToast(body.info);
                }
                // Published even on a failing status, so the old rows are replaced. Null data
                // becomes an empty list, so a reply never publishes null, though the LiveData
                // holds null before the first reply.
                publicServices.setValue(body.data == null ? new ArrayList<>() : body.data);
            }
        });
    }

    @Override
    protected void onCleared() {
        OkGo.getInstance().cancelTag(this);
    }
}
