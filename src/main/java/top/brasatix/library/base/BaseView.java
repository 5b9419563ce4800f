package top.brasatix.library.base;

import android.content.Context;

import top.brasatix.library.http.ResultModel;

/**
 * BasePresenter calls onHttpResult or onHttpFaild and then onHttpFinish, each with the caller's
 * which value as flag.
 */
public interface BaseView {
    Context getContext();

    /**
     * @return 布局id
     */
    int layoutId();

    /**
     * 初始化
     */
    void init();

    /**
     * 做事
     */
    void doWork();

    /**
     * Http返回结果
     *
     * @param flag
     */
    void onHttpResult(int flag, String message, ResultModel result);

    /**
     * Http请求发出,并得到了结果(不论结果成功还是失败)
     *
     * @param flag
     * @param status 1 success 0 faild
     * @param message
     */
    void onHttpFinish(int flag, int status, String message);

    /**
     * Http请求失败
     *
     * @param flag
     * @param message
     */
    void onHttpFaild(int flag, String message);
}
