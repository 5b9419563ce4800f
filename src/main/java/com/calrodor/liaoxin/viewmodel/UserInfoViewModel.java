/*
 * Fetches a user's profile from getUserinfo into one Resource LiveData and renames the logged-in
 * user through editUserInfo. requestUserInfo publishes SUCCESS with the data when status is 1,
 * ERROR with the server's info text otherwise, and ERROR with no message when the request itself
 * fails. On success, setName updates the cached UserCacheInfo through AccountUtils and then calls
 * requestUserInfo for that user, so observers get the fresh profile. Every request is tagged with
 * this view model and cancelled in onCleared.
 */
package com.calrodor.liaoxin.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calrodor.liaoxin.db.model.UserInfo;
import com.calrodor.liaoxin.model.Resource;
import com.calrodor.liaoxin.model.UserCacheInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.net.OkGoRequest;
import net.ralvibex.app.liaoxin.net.UrlUtils;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

/**
 * A user's profile as the API tells it, and the logged-in user's edits of their own.
 */
public class UserInfoViewModel extends ViewModel {
    private final MutableLiveData<Resource<UserInfo>> userInfo = new MutableLiveData<>();

    public LiveData<Resource<UserInfo>> getUserInfo() {
        return userInfo;
    }

    public void requestUserInfo(String userId) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("user_id", userId);
        OkGoRequest.post(UrlUtils.getUserinfo, this, params, new JsonCallback<LazyResponse<UserInfo>>() {
            @Override
            public void onSuccess(Response<LazyResponse<UserInfo>> response) {
                LazyResponse<UserInfo> body = response.body();
                // Nothing sets LOADING, so before the first reply the LiveData holds null and
                // observers see only final states.
                userInfo.setValue(body.status == 1 ? Resource.success(body.data) : Resource.error(body.info, null));
            }

            @Override
            public void onError(Response<LazyResponse<UserInfo>> response) {
                userInfo.setValue(Resource.error(null, null));
            }
        });
    }

    /** Renames the logged-in user; the device's copy of the user and the profile follow. */
    public void setName(final String name) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("nickname", name);
        OkGoRequest.post(UrlUtils.editUserInfo, this, params, new JsonCallback<LazyResponse<Object>>() {
            @Override
            public void onSuccess(Response<LazyResponse<Object>> response) {
                // On a failing status only the toast shows; nothing is cached or fetched again.
                if (response.body().status != 1) {
                    ToastUtil.showToast(response.body().info);
                    return;
                }
                UserCacheInfo user = AccountUtils.getUser();
                user.setName(name);
                // The cache is saved before the refetch, so the device's copy is renamed even if
                // the refetch then fails.
                AccountUtils.saveUserCache(user);
                requestUserInfo(user.getId());
            }
        });
    }

    @Override
    protected void onCleared() {
        OkGo.getInstance().cancelTag(this);
    }
}
