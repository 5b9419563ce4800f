/*
 * Shows a page whose HTML comes from a server. The title and request URL arrive as Intent extras,
 * and the page uses OkGo to post the user's token to that URL. On status 1 it renders the returned
 * HTML into a TextView. Any other status shows the server's info text as a toast, and a failed
 * request shows a fixed network-error toast.
 */
package net.ralvibex.app.liaoxin;

import android.os.Bundle;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.ui.activity.TitleBaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import net.ralvibex.app.liaoxin.net.JsonCallback;
import net.ralvibex.app.liaoxin.net.LazyResponse;
import net.ralvibex.app.liaoxin.utils.AccountUtils;
import net.ralvibex.app.liaoxin.utils.ToastUtil;

/**
 * 简单的页面: 标题和地址由Intent传入, 内容由接口返回的HTML显示
 */
public class WebViewWithApiActivity extends TitleBaseActivity {
    public static final String PARAMS_TITLE = "title";
    public static final String PARAMS_URL = "url";
    /**
     * This is a TextView, so the HTML is shown as styled text, not loaded as a web page.
     */
    private TextView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);
        // Must run after setContentView, since initView looks up the text view in the inflated
        // layout.
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra(PARAMS_TITLE);
        String url = getIntent().getStringExtra(PARAMS_URL);
        getTitleBar().setTitle(title);
        webview = findViewById(R.id.vb_webview);
        loadData(url);
    }

    private void loadData(String url) {
        HttpParams ps = new HttpParams();
        // The token goes as a form parameter of the POST body.
        ps.put("token", AccountUtils.getUserToken());
        OkGo.<LazyResponse<String>>post(url)
                .params(ps)
                .execute(new JsonCallback<LazyResponse<String>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<String>> response) {
                        // The super call runs JsonCallback's own success handling before this page
                        // reads the body.
                        super.onSuccess(response);
                        if (response.body().status == 1) {
                            String html = response.body().data;
                            // Compact mode separates block elements with single newlines.
                            webview.setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT));
                        } else {
                            ToastUtil.showToast(response.body().info);
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<String>> response) {
                        super.onError(response);
                        ToastUtil.showToast("网络错误");
                    }
                });
    }

}
