package net.ralvibex.app.liaoxin.net;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialog.v3.WaitDialog;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * OkGo callback that parses the reply's JSON into the type argument of the subclass.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private boolean waiting;

    public JsonCallback() {
    }

    /** With showDialog, a loading dialog stays on the context's screen until the reply. */
    public JsonCallback(Context context, boolean showDialog) {
        waiting = showDialog && context instanceof AppCompatActivity;
        if (waiting) {
            WaitDialog.show((AppCompatActivity) context, "加载中");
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
        if (waiting) {
            WaitDialog.dismiss();
        }
    }
}
