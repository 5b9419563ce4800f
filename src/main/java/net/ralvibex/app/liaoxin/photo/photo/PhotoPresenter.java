/*
 * Fetches one page of photo-album entries from the server and hands the result to the attached
 * view. The request sends the user token, the type and the page number as form parameters. A
 * status of 1 delivers the data; any other status shows the server's info text as a toast and
 * reports onError. attachView must run before photoAlbum, since the callback calls mView directly.
 */
package net.ralvibex.app.liaoxin.photo.photo;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

public class PhotoPresenter implements PhotoContract.Presenter {

    Context mContext;

    PhotoContract.View mView;

    public PhotoPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(PhotoContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void photoAlbum(int type, int p) {
        HttpParams params = new HttpParams();
        params.put("token", AccountUtils.getUserToken());
        params.put("type", type);
        params.put("p", p);


        OkGo.<LazyResponse<List<PhotoBean>>>post("https://app.api.example/index.php//Api/UserApi/photoAlbum"
        )
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<PhotoBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<PhotoBean>>> response) {
                        if (response.body().status == 1) {

                            List<PhotoBean> lists = response.body().data;
                            // A missing data field becomes an empty list. This way the view's
                            // addAll still runs, and a page-1 response still clears the old
                            // entries.
                            if (lists == null) {
                                lists = new ArrayList<>();
                            }

                            mView.showPhoto(lists);
                        } else {
                            ToastUtil.showToast(response.body().info);
                            mView.onError();
                        }
                    }
                });
    }
}
