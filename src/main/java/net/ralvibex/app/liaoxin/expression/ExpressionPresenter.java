/*
 * Talks to the server for the emoticon list screen. emoticonList posts the token and page number
 * and returns a page of packs. addEmojion posts the token and a pack id and returns the added
 * pack. Both callbacks first check that a view is still attached, then branch on the response
 * status. A status of 1 feeds the view; any other status shows the server's message.
 */
package net.ralvibex.app.liaoxin.expression;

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

public class ExpressionPresenter implements ExpressionContract.Presenter {

    ExpressionContract.View mView;
    Context context;

    public ExpressionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(ExpressionContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void emoticonList(int p) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", AccountUtils.getUserToken());
        // p is sent as given; ExpressionActivity supplies 1 for a refresh and higher numbers for
        // load-more.
        httpParams.put("p", p);
        OkGo.<LazyResponse<List<ExpressionBean>>>post("https://api.example/index.php//Api/UserApi/emoticonList")
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<List<ExpressionBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ExpressionBean>>> response) {
                        // The view may have been detached while the request was in flight; the
                        // result is then dropped.
                        if (mView == null) {
                            return;
                        }
                        if (response.body().status == 1) {
                            // Null data becomes an empty list, so the view's addAll and page-1
                            // clearing still work. An empty page simply adds nothing.
                            mView.emoticonList(response.body().data == null ? new ArrayList<>() : response.body().data);
                        } else {
                            ToastUtil.showToast(response.body().info);
                            // onError lets the activity stop its refresh indicators and roll back
                            // the page counter.
                            mView.onError();
                        }
                    }
                });
    }

    @Override
    public void addEmojion(String id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", AccountUtils.getUserToken());
        httpParams.put("id", id);
        OkGo.<LazyResponse<EmoticonBean>>post("https://api.example/index.php//Api/UserApi/addEmoticon")
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<EmoticonBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<EmoticonBean>> response) {
                        if (mView == null) {
                            return;
                        }
                        if (response.body().status == 1) {
                            // The added pack goes to the view, which caches it and reloads the
                            // list.
                            mView.addSuccess(response.body().getResult());
                        } else {
                            // On failure only a toast is shown; the view gets no callback, so the
                            // list is not reloaded.
                            ToastUtil.showToast(response.body().getInfo());
                        }
                    }
                });

    }
}
