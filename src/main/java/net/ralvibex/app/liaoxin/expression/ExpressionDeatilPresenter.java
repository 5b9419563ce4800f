/*
 * Fetches the contents of one emoticon pack for the detail screen. attachView stores the view, and
 * emoticonDetail posts the user token and pack id through OkGo. The JsonCallback then passes the
 * data to the view or shows the server's message. The context is kept but not used by the code
 * shown.
 */
package net.ralvibex.app.liaoxin.expression;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.List;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

public class ExpressionDeatilPresenter implements ExpressionDeatilContract.Presenter {

    ExpressionDeatilContract.View mView;
    Context context;

    public ExpressionDeatilPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(ExpressionDeatilContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        // After this, mView is null, and the callback in emoticonDetail calls it without checking.
        this.mView = null;
    }

    @Override
    public void emoticonDetail(String id) {
        HttpParams httpParams = new HttpParams();
        // Each request carries the current user's token, read from AccountUtils at call time.
        httpParams.put("token", AccountUtils.getUserToken());
        httpParams.put("id", id);
        OkGo.<LazyResponse<List<String>>>post("https://api.example/index.php//Api/UserApi/emoticonDetails")
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<List<String>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<String>>> response) {
                        // A status of 1 marks success, and data is then handed to the view
                        // unchanged, null included. Any other status only shows the server's info
                        // text, and the view is not told.
                        if (response.body().status == 1) {
                            mView.emoticonDetail(response.body().data);
                        } else {
                            ToastUtil.showToast(response.body().info);
                        }
                    }
                });
    }
}
