package net.ralvibex.app.liaoxin.net;

import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * OkGo callback that parses the reply's JSON into the type argument of the subclass.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private ProgressDialog dialog;

    public JsonCallback() {
    }

    /** With showDialog, a loading dialog stays up until the reply has been handled. */
    public JsonCallback(Context context, boolean showDialog) {
        if (showDialog) {
            dialog = ProgressDialog.show(context, null, "加载中...");
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null) {
            dialog.dismiss();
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
}
