/*
 * Serves as the base for presenters that hold a BaseView between attachView and detachView and
 * offer HTTP helpers and activity navigation. Every request is tagged with the presenter itself,
 * so detachView can cancel them by that tag. The which-overloads show a wait dialog on the top
 * activity, dismiss it on a response and report to the view: success calls onHttpResult then
 * onHttpFinish with status 1, and failure calls onHttpFaild then onHttpFinish with status 0. The
 * overloads that take a NetCallBack leave all handling to the caller.
 */
package top.brasatix.library.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialog.v3.WaitDialog;

import top.brasatix.library.http.NetCallBack;
import top.brasatix.library.http.NetHelper;
import top.brasatix.library.http.RequestModel;
import top.brasatix.library.http.ResultModel;

public class BasePresenter<V extends BaseView> {
    /**
     * Null before attachView and after detachView; the callbacks below check it because a response
     * can arrive after detach.
     */
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        // Cancels by the same object the http methods set as the request tag, and does so before
        // the view is dropped.
        NetHelper.CancelByTag(this);
        this.mView = null;
    }

    public void httpPost(String url, RequestModel requestModel, NetCallBack netCallBack) {
        // A url not starting with "http" is appended to the stored apiurl with no separator, so
        // "user/info" becomes apiurl + "user/info". Without a stored apiurl it stays relative.
        if (!url.startsWith("http"))
            url = SPUtils.getInstance().getString("apiurl", "") + url;
        requestModel.getBuilder().setTag(this);
        NetHelper.g().post(url, requestModel, netCallBack);
    }

    /**
     * which is passed back unchanged to every view callback so one view can tell its requests
     * apart, e.g. httpPost(3, ...) failing with info "timeout" gives onHttpFaild(3, "timeout")
     * then onHttpFinish(3, 0, "timeout").
     */
    public void httpPost(final int which, String url, RequestModel requestModel) {
        // The dialog is shown only when a top activity exists, and the cast requires that activity
        // to be an AppCompatActivity.
        if (ActivityUtils.getTopActivity() != null)
            WaitDialog.show((AppCompatActivity) ActivityUtils.getTopActivity(), "加载中");
        if (!url.startsWith("http"))
            url = SPUtils.getInstance().getString("apiurl", "") + url;
        requestModel.getBuilder().setTag(this);
        NetHelper.g().post(url, requestModel, new NetCallBack() {
            @Override
            public void onSuccess(ResultModel result) {
                super.onSuccess(result);
                // Dismiss runs before the view callbacks, and any exception from it is swallowed
                // so the result still reaches the view.
                try {
                    WaitDialog.dismiss();
                } catch (Exception e) {
                }
                if (mView != null) {
                    mView.onHttpResult(which, result.getInfo(), result);
                    mView.onHttpFinish(which, 1, result.getInfo());
                }
            }

            @Override
            public void onFailure(int errorType, String info) {
                super.onFailure(errorType, info);
                try {
                    WaitDialog.dismiss();
                } catch (Exception e) {
                }
                if (mView != null) {
                    mView.onHttpFaild(which, info);
                    mView.onHttpFinish(which, 0, info);
                }
            }
        });
    }

    public void httpGet(String url, RequestModel requestModel, NetCallBack netCallBack) {
        if (!url.startsWith("http"))
            url = SPUtils.getInstance().getString("apiurl", "") + url;
        requestModel.getBuilder().setTag(this);
        NetHelper.g().get(url, requestModel, netCallBack);
    }

    /**
     * Same flow as the which-overload of httpPost, including dialog handling and status codes, but
     * sent as a GET.
     */
    public void httpGet(final int which, String url, RequestModel requestModel) {
        if (ActivityUtils.getTopActivity() != null)
            WaitDialog.show((AppCompatActivity) ActivityUtils.getTopActivity(), "加载中");
        if (!url.startsWith("http"))
            url = SPUtils.getInstance().getString("apiurl", "") + url;
        requestModel.getBuilder().setTag(this);
        NetHelper.g().get(url, requestModel, new NetCallBack() {
            @Override
            public void onSuccess(ResultModel result) {
                super.onSuccess(result);
                try {
                    WaitDialog.dismiss();
                } catch (Exception e) {
                }
                if (mView != null) {
                    mView.onHttpResult(which, result.getInfo(), result);
                    mView.onHttpFinish(which, 1, result.getInfo());
                }
            }

            @Override
            public void onFailure(int errorType, String info) {
                super.onFailure(errorType, info);
                try {
                    WaitDialog.dismiss();
                } catch (Exception e) {
                }
                if (mView != null) {
                    mView.onHttpFaild(which, info);
                    mView.onHttpFinish(which, 0, info);
                }
            }
        });
    }

    /**
     * 跳转
     *
     * @param target
     */
    public void goToActivity(Class<?> target) {
        goToActivity(target, null, false);
    }

    public void goToActivity(Class<?> target, boolean isFinishSelf) {
        goToActivity(target, null, isFinishSelf);
    }

    /**
     * The intent is built on the application context, and extras are added only when ex is
     * non-null.
     */
    public void goToActivity(Class<?> target, Bundle ex, boolean isFinishSelf) {
        Intent intent = new Intent(Utils.getApp(), target);
        if (ex != null)
            intent.putExtras(ex);
        if (isFinishSelf) {
            ActivityUtils.startActivity(intent);
            // With isFinishSelf, the activity finished is whichever one ActivityUtils reports as
            // top after startActivity returns.
            ActivityUtils.getTopActivity().finish();
        } else
            ActivityUtils.startActivity(intent);
    }

    /**
     * The result comes back to currentActivity's onActivityResult with REQ_CODE as the request
     * code.
     */
    public void goActivityForResult(AppCompatActivity currentActivity, Class<?> target, Bundle ex, int REQ_CODE) {
        Intent intent = new Intent(Utils.getApp(), target);
        if (ex != null)
            intent.putExtras(ex);
        currentActivity.startActivityForResult(intent, REQ_CODE);
    }

    /**
     * Starting through the fragment delivers the result to the fragment's own onActivityResult.
     */
    public void goActivityForResult(Fragment currentFragment, Class<?> target, Bundle ex, int REQ_CODE) {
        Intent intent = new Intent(Utils.getApp(), target);
        if (ex != null)
            intent.putExtras(ex);
        currentFragment.startActivityForResult(intent, REQ_CODE);
    }

}
