package net.ralvibex.app.liaoxin.net;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;

/**
 * POSTs the params to url; the tag lets OkGo cancel the request with its caller.
 */
public class OkGoRequest {
    public static <T> void post(String url, Object tag, HttpParams params, Callback<T> callback) {
        OkGo.<T>post(url).tag(tag).params(params).execute(callback);
    }
}
