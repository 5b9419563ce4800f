package top.brasatix.library.http;

import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the scheme, host and port of the API base that Library.init stored
 * ("apiurl"), keeping the path and query as the caller wrote them.
 */
public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(toBase(request.url())).build());
    }

    /** The url at the API base's scheme, host and port; as it is while no base is stored. */
    public static HttpUrl toBase(HttpUrl url) {
        HttpUrl base = HttpUrl.parse(SPUtils.getInstance().getString("apiurl", ""));
        return base == null ? url : url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
