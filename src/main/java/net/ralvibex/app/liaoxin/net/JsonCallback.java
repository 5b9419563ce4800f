package net.ralvibex.app.liaoxin.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialog.v3.WaitDialog;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * OkGo callback that parses the reply's JSON into the type argument of the subclass; made with a
 * screen and true, it shows a loading dialog there until the reply is handled.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private ProgressDialog loading;

    public JsonCallback() {
    }

    public JsonCallback(Context context, boolean showLoading) {
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loading = ProgressDialog.show(context, null, context.getString(com.calrodor.liaoxin.R.string.loading_wait));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String body = response.body().string();
        if (type == String.class) {
            return (T) body;
        }
        return JSON.parseObject(body, type);
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onFinish() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
