/*
 * Shows a page in a web view under a title bar, with the title and URL passed as intent extras by
 * go. init finds both views and sends the bar's left click to back navigation. doWork then
 * resolves the URL and loads it, so it depends on init having run first. Pressing back steps
 * through the web view's history before the activity closes.
 */
package top.brasatix.library.web

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

import okhttp3.HttpUrl

import top.brasatix.library.R
import top.brasatix.library.base.BaseActivity
import top.brasatix.library.http.BaseUrlInterceptor
import top.brasatix.library.http.ResultModel
import top.brasatix.library.utils.widget.AppWebView

class WebActivity : BaseActivity() {

    var webview: AppWebView? = null

    private var main_titleBar: TitleBar? = null

    override fun init() {
        webview = findViewById(R.id.webview)
        main_titleBar = findViewById(R.id.main_titleBar)
        main_titleBar!!.setOnTitleBarListener(object : OnTitleBarListener {
            public override fun onLeftClick(v: View?) {
                onBackPressed();
            }

            public override fun onTitleClick(v: View?) {
            }

            public override fun onRightClick(v: View?) {
            }
        });
    }

    override fun doWork() {
        var title: String? = intent.getStringExtra("title");
        // The url extra is required, because if it is absent the url!! below throws.
        var url: String? = intent.getStringExtra("url");
        // relative paths are resolved against the stored API base URL
        if (!url!!.startsWith("http")) {
            url = SPUtils.getInstance().getString("apiurl", "") + url;
        } else {
            // absolute ones go to its scheme, host and port, as every request does
            url = HttpUrl.parse(url)?.let { BaseUrlInterceptor.toBase(it).toString() } ?: url
        }

        LogUtils.d(title, url);

        main_titleBar!!.setTitle(title);
        webview!!.loadUrl(url);
    }

    override fun layoutId(): Int {
        return R.layout.web_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onBackPressed() {

        // Back moves through the page history first, and the activity finishes only when there is
        // nothing left to go back to.
        if (webview!!.canGoBack()) {
            webview!!.goBack();
            return
        }
        finish();
    }

    fun onViewClicked() {
        onBackPressed();
    }

    public override fun onHttpResult(which: Int, msg: String, data: ResultModel) {

    }

    public override fun onHttpFaild(which: Int, msg: String) {
    }



    companion object {
        /**
         * Starts the screen with the two extras that doWork reads. A null activity only shows a
         * toast, and a null url later fails in doWork.
         */
        public fun go(activity: AppCompatActivity?, title: String?, url: String?) {
            if (activity == null) {
                ToastUtils.showShort("activity is null");
            } else {
                activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("title", title).putExtra("url", url));
            }
        }
    }
}
