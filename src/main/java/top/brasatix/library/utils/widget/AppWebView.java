/*
 * WebView subclass that adds two overlay child views: an error panel with a retry button and a
 * loading indicator. A fixed set of settings, the WebViewClient and the WebChromeClient are all
 * installed during construction. Loading progress, page errors and a network check made at
 * construction toggle these overlays. An isCanScroll flag stops touches from being reported as
 * handled while the error panel is up. An optional CallBack receives URL loads, titles, progress
 * and errors. For URL overrides, the callback's result replaces the default handling.
 */
package top.brasatix.library.utils.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import top.brasatix.library.R;

public class AppWebView extends WebView {

    /**
     * May stay null; every use below checks for null first.
     */
    CallBack callBack;
    private View errorView;
    private View loadView;
    /**
     * Set false by showError and true again by the retry button; onTouchEvent reads it.
     */
    private boolean isCanScroll = true;

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The load starts before onLoading fires. Because this override also catches the javascript:
     * URL that showError loads, the callback sees that URL too.
     */
    @Override
    public void loadUrl(String s) {
        super.loadUrl(s);
        if (callBack != null) callBack.onLoading(this, s);
    }

    /**
     * Every constructor ends in init(), so the overlays and clients exist however the view is
     * inflated or created.
     */
    public AppWebView(Context context) {
        super(context);
        init();
    }

    public AppWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public AppWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    public AppWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    public AppWebView(Context context, AttributeSet attributeSet, int defStyleAttr, boolean privateBrowsing) {
        super(context, attributeSet, defStyleAttr, privateBrowsing);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // The overlays are inflated with attachToRoot false and then added at the end of the child
        // list, which puts them above any existing children. The error view must exist before
        // checkNetWork runs at the end of init.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.webview_error_popwindow, this, false);
        this.addView(errorView, getChildCount());
        loadView = LayoutInflater.from(getContext()).inflate(R.layout.webview_loading, this, false);
        this.addView(loadView, getChildCount());




        //判断网络   --  BEGIN
        errorView.findViewById(R.id.tv_retry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {   //重试按钮
                // The 100 ms delay defers hiding the panel and reloading until after the click is
                // handled. Hiding it and setting isCanScroll back to true reverse both effects of
                // showError.
                errorView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        errorView.setVisibility(View.GONE);
                        isCanScroll = true;
                        reload();   //重新加载
                    }
                }, 100);
            }
        });
        // The inner error layout is made visible while the outer panel is hidden, so later showing
        // only the panel is enough to display the message.
        errorView.findViewById(R.id.ll_error).setVisibility(View.VISIBLE);   //网络错误提示布局
        errorView.setVisibility(View.GONE);
        //webview   --  BEGIN
        WebSettings webSettings = this.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setUseWideViewPort(true);  //关键点
        webSettings.setSupportZoom(true);   //支持缩放

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);   //布局方式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);   //不要缓存
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getContext().getExternalCacheDir().getAbsolutePath());
        webSettings.setLoadWithOverviewMode(true);
        // setSafeBrowsingEnabled exists only from API 26 (O), hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);   //是否开启安全模式
        }
        webSettings.setAllowContentAccess(true);
        // 开启 JavaScript 支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setNeedInitialFocus(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);   //支持自动加载图片
        webSettings.setBuiltInZoomControls(false);
        this.setHorizontalScrollBarEnabled(false);//水平不显示滚动
        this.setScrollContainer(false);
        this.setInitialScale(35);     //初始缩放为35%
        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);     //滚动条风格，不给滚动条留空间，滚动条覆盖在网页上
        getSettings().setGeolocationEnabled(true);  //允许网页执行定位操作
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);  //提高网页渲染的优先级
        // The same external cache directory also serves as the geolocation database path.
        String appCachePath = getContext().getExternalCacheDir().getAbsolutePath();
        getSettings().setGeolocationDatabasePath(appCachePath);
        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(url);
                // If a callback is set, it decides entirely, and its return value goes straight
                // back to the WebView. Otherwise the URL loads in this view and true is returned,
                // so links never leave the widget.
                if (callBack != null) return callBack.shouldOverrideUrlLoading(view, url);
                view.loadUrl(url);
                return true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                // Failures of subresources such as images or scripts are ignored. Only a failure
                // of the main document triggers the error overlay and the callback.
                if (!webResourceRequest.isForMainFrame()) return;   //只有页面本身失败才提示
                showError(webView);
                if (callBack != null) callBack.showError(webView);
            }

            // Older error callback: it has no frame information, so every reported error shows the
            // overlay.
            @Override
            @Deprecated
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                showError(webView);
                if (callBack != null) callBack.showError(webView);
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
            }
        });
        this.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                //询问用户是否允许访问当前地理位置
                AlertDialog.Builder b = new AlertDialog.Builder(getContext());
                b.setMessage(origin + " 请求获取您的位置");
                b.setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                });
                b.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                });
                b.setCancelable(false);
                b.show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
            // 设置响应js 的Alert()函数
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(getContext());
                b.setTitle("提示");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });
                b.setCancelable(false);
                b.create();
                b.show();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The callback gets every progress value first. The loading overlay stays visible
                // for any value below 100 and is hidden once progress reaches 100.
                if (callBack != null) callBack.onProgressChanged(view, progress);
                if (progress >= 100) {
                    loadView.setVisibility(View.GONE);
                } else {
                    loadView.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String str) {
                if (callBack != null) callBack.onReceivedTitle(webView, str);
                super.onReceivedTitle(webView, str);
            }
        });

        checkNetWork();
    }

    /**
     * 检测网络
     */
    private void checkNetWork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = active != null && active.getState() == NetworkInfo.State.CONNECTED;
        active = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isMobile = active != null && active.getState() == NetworkInfo.State.CONNECTED;

        if (!isWifi && !isMobile) {
            ToastUtils.showShort("网络连接已断开");
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    /**
     * super runs first for every event, so the page still receives it. While isCanScroll is false,
     * the result is forced to false and the touch is reported as not consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent) && isCanScroll;
    }

    /**
     * 显示错误信息
     *
     * @param webview
     */
    private void showError(WebView webview) {
        // Replaces the page body with a failure message through a javascript: URL, shows the error
        // panel and stops touches from counting as handled until retry.
        webview.loadUrl("javascript:document.body.innerHTML=\"" + "内容加载失败,请检查网络连接!" + "\"");
        errorView.setVisibility(View.VISIBLE);
        isCanScroll = false;
    }

    /**
     * Hooks that the clients above call on loads, titles, progress and errors. A listener
     * implements all methods even where it only needs some.
     */
    public interface CallBack {
        boolean shouldOverrideUrlLoading(WebView webView, String str);

        boolean onJsAlert(WebView view, String url, String message, final JsResult result);

        void onReceivedTitle(WebView webView, String str);

        void onProgressChanged(WebView view, int progress);

        void showError(WebView webView);

        void onLoading(WebView webView, String str);

    }
}
