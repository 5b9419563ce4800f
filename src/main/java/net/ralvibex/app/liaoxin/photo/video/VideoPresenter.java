/*
 * Fetches one page of video entries from the album endpoint and passes them to the attached view.
 * The form sends the user token, the type and the page. A status of 1 delivers the data; any other
 * status shows the server's info text as a toast and calls onError. The view must be attached
 * before photoAlbum is called, since the callback calls mView directly.
 */
package net.ralvibex.app.liaoxin.photo.video;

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

public class VideoPresenter implements VideoContract.Presenter {

    Context mContext;

    VideoContract.View mView;

    public VideoPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(VideoContract.View view) {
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


        OkGo.<LazyResponse<List<VideoBean>>>post("https://app.api.example/index.php//Api/UserApi/photoAlbum"
        )
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<VideoBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<VideoBean>>> response) {
                        if (response.body().status == 1) {

                            List<VideoBean> lists = response.body().data;
                            // Null data becomes an empty list, so showVideo's addAll still runs
                            // and a page-1 response still clears the old rows.
                            if (lists == null) {
                                lists = new ArrayList<>();
                            }

                            mView.showVideo(lists);
                        } else {
                            ToastUtil.showToast(response.body().info);
                            mView.onError();
                        }
                    }
                });
    }
}
