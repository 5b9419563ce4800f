/*
 * Request result hooks with empty defaults; NetHelper reports each failure with one of three
 * error-type codes.
 */
package top.brasatix.library.http;

public abstract class NetCallBack {
    public static final int ERROR_REQUEST = 0;
    public static final int ERROR_NET = 1;
    public static final int ERROR_DATA = 2;

    public void onSuccess(ResultModel result) {
    }

    public void onFailure(int errorType, String info) {
    }
}
