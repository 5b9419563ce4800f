/*
 * Sends form GET or POST requests through one shared OkHttp client and turns each reply into a
 * NetCallBack outcome. The first g() call builds the client with a ChuckInterceptor, a
 * BaseUrlInterceptor and 15-second connect and 20-second read and write timeouts, and later calls
 * reuse it. doWork serialises the request fields for logging, attaches the token, and tags the
 * call so CancelByTag can cancel it. Replies are parsed into ResultModel and dispatched by status.
 * Transport errors go to onHttpError and replies that cannot be handled go to onDataError.
 */
package top.brasatix.library.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import top.brasatix.library.utils.Library;
import top.brasatix.library.utils.Token;

public class NetHelper {
    /**
     * Guards init so the client is built once; it is set only after initClient has run.
     */
    private static boolean inited = false;
    static NetHelper mNetHelper = new NetHelper();
    private static final int TYPE_GET = 1;
    private static final int TYPE_POST = 2;
    private static final String TAG = "http";

    /**
     * Reads Library.getContext() and the debug-notification flag here, so Library.init and
     * setShowHttpDebugNotification must be called before the first g(); later changes to the flag
     * are not picked up.
     */
    private static void init() {
        if (inited) {
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ChuckInterceptor(Library.getContext())
                        .showNotification(Library.isShowHttpDebugNotification()))
                .addInterceptor(new BaseUrlInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .build();

        OkHttpUtils.initClient(okHttpClient);
        inited = true;
    }

    public static NetHelper g() {
        init();
        return mNetHelper;
    }

    /**
     * Any exception from cancelling is swallowed, and the tag is logged either way; calls carry
     * the tag that doWork takes from RequestModel.getTag.
     */
    public static void CancelByTag(Object tag) {
        try {
            OkHttpUtils.getInstance().cancelTag(tag);
        } catch (Exception ex) {

        }
        LogUtils.d("cancelTag:" + tag);
    }

    public void get(String url, RequestModel requestModel, final NetCallBack callBack) {
        doWork(TYPE_GET, url, requestModel, callBack);
    }

    public void post(String url, RequestModel requestModel, final NetCallBack callBack) {
        doWork(TYPE_POST, url, requestModel, callBack);
    }

    private void doWork(int type, final String url, RequestModel requestModel, final NetCallBack callBack) {
        try {
            // getData builds a fresh map on each call; this one map is both logged as JSON and
            // sent as the request parameters.
            Map<String, String> data = requestModel.getData();
            final String jsonData = GsonUtils.toJson(data);

            // One callback handles both outcomes; url and jsonData are captured only so the log
            // blocks can print them.
            StringCallback callback = new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    onHttpError(callBack, e);
                    Log.i(TAG, "             ");
                    Log.i(TAG, "--------------------start---------------------------");
                    Log.e(TAG, "url:" + url);
                    Log.e(TAG, "data:" + jsonData);
                    Log.e(TAG, "error:" + e.getMessage());
                    Log.e(TAG, "----------------------end-------------------------");
                    e.printStackTrace();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Any exception in this block, including one thrown by the caller's onSuccess
                    // or onFailure, is routed to onDataError with the raw response.
                    try {
                        ResultModel model = JSON.parseObject(response, ResultModel.class);
                        // A null parse result is replaced by a model with status 2 and a fixed
                        // message, so it takes the status-2 branch below.
                        if (model == null) {
                            model = new ResultModel();
                            model.setStatus(2);
                            model.setInfo("网络错误<返回数据结构异常>");
                        }
                        if (model.getStatus() == 1) {
                            callBack.onSuccess(model);
                        } else if (model.getStatus() == 2 || model.getStatus() == 99) {
                            if (Library.getCallBack() != null) {
                                Library.getCallBack().onNeedLogin(model.getInfo());
                            }
                            callBack.onFailure(NetCallBack.ERROR_REQUEST, model.getInfo());
                            return;
                        } else {
                            // Any other status fails with the server's info; the empty-string
                            // prefix turns a null info into the text "null".
                            callBack.onFailure(NetCallBack.ERROR_REQUEST, "" + model.getInfo());
                        }
                    } catch (Exception ex) {
                        onDataError(callBack, response);
                        ex.printStackTrace();
                    }
                    Log.i(TAG, "        ");
                    Log.i(TAG, "\n--------------------start---------------------------");
                    Log.i(TAG, "url:" + url);
                    Log.i(TAG, "data:" + jsonData);
                    Log.i(TAG, "result:\n" + response);
                    Log.i(TAG, "----------------------end-------------------------");
                }
            };

            // Token.get() is sent both as a header and as a form parameter next to the model's
            // data, and the model's tag is attached so CancelByTag can find the call.
            if (type == TYPE_GET) {
                GetBuilder builder = OkHttpUtils.get().tag(requestModel.getTag());
                builder.params(data).addHeader("token", Token.get()).addParams("token", Token.get())
                        .url(url).build().execute(callback);
            } else {
                PostFormBuilder builder = OkHttpUtils.post().tag(requestModel.getTag());
                builder.params(data).addHeader("token", Token.get()).addParams("token", Token.get())
                        .url(url).build().execute(callback);
            }
        } catch (Exception e) {
            // Failures while building or starting the request, such as a null requestModel, are
            // reported as network errors, but only when callBack is not null.
            e.printStackTrace();
            if (callBack != null) {
                onHttpError(callBack, e);
            }
        }
    }

    /**
     * Tries to reuse the server's info by parsing the body again; if parsing fails or yields null,
     * a fixed generic message is sent instead, and an exception from that second onFailure is only
     * printed.
     */
    public void onDataError(NetCallBack callBack, String result) {
        try {
            callBack.onFailure(NetCallBack.ERROR_DATA, JSON.parseObject(result, ResultModel.class).getInfo());
        } catch (Exception ex) {
            try {
                callBack.onFailure(NetCallBack.ERROR_DATA, "网络请求失败");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only a socket timeout gets the timeout message, and every other exception shares one
     * message. If onFailure throws, it is retried once with a third message.
     */
    public void onHttpError(NetCallBack callBack, Exception e) {
        try {
            callBack.onFailure(NetCallBack.ERROR_NET, e instanceof SocketTimeoutException ? "网络请求超时" : "网络请求有误");
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
            try {
                callBack.onFailure(NetCallBack.ERROR_NET, "网络错误");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
