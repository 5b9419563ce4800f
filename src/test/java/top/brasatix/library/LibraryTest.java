/*
 * Exercises the library's helpers against the test server under Robolectric. A BaseFragment
 * subclass posts a relative path through its presenter, and a stale token must end in a login-lost
 * failure and the login screen. Removing a page must drop its open connection. FileUpload sends a
 * content URI, and LImage shows the stored file. WebActivity is checked for its URL, title,
 * progress, error view and location prompt, and RVBinder for paging. Full URLs are built from the
 * "apiurl" preference; the cancel test points it at a silent socket instead.
 */
package top.brasatix.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.calrodor.liaoxin.R;
import com.calrodor.liaoxin.TestServer;
import com.calrodor.liaoxin.ui.activity.LoginActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;
import net.ralvibex.app.liaoxin.net.UrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import top.brasatix.library.base.BaseFragment;
import top.brasatix.library.file.FileUpload;
import top.brasatix.library.http.NetCallBack;
import top.brasatix.library.http.NetHelper;
import top.brasatix.library.http.RequestModel;
import top.brasatix.library.http.ResultModel;
import top.brasatix.library.utils.RVBinder;
import top.brasatix.library.utils.Token;
import top.brasatix.library.utils.image.LImage;
import top.brasatix.library.utils.widget.AppWebView;
import top.brasatix.library.utils.widget.LBaseAdapter;
import top.brasatix.library.web.WebActivity;

/** J33: the library's HTTP, upload, image, web page and list helpers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /** A library page that posts one relative URL through its presenter. */
    public static class UserPage extends BaseFragment {
        /**
         * Set by onHttpResult with the reply's data; read only after finished shows that the
         * request is done.
         */
        ResultModel result;
        /**
         * -1 until onHttpFinish runs; then the request id times ten plus the code.
         */
        int finished = -1;

        @Override
        public int layoutId() {
            return 0;
        }

        @Override
        public void init() {
        }

        @Override
        public void doWork() {
            // 7 is the request id that comes back as which; the path has no host, so the presenter
            // must prefix the base URL.
            getMPresenter().httpPost(7, "Api/UserApi/getUserinfo", RequestModel.builder().keys("user_id").values("10002").build());
        }

        @Override
        public void onHttpResult(int which, String msg, ResultModel data) {
            result = data;
        }

        @Override
        public void onHttpFinish(int which, int code, String msg) {
            // For example, request 7 ending with code 1 gives 7 * 10 + 1 = 71, the value the first
            // test waits for.
            finished = which * 10 + code;
        }
    }

    @Test
    public void presenterPostsRelativeUrlsAndALostLoginOpensTheLoginScreen() throws Exception {
        TestServer.start();
        TestServer.logIn("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserPage page = new UserPage();
        host.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        TestServer.idleUntil(() -> page.finished == 71);
        // The reply's data, read as a JSON object.
        assertEquals("李四", page.result.get(JSONObject.class).getString("name"));

        // Swaps in a token the server will not accept.
        Token.set("stale");
        List<String> failures = new ArrayList<>();
        NetHelper.g().post(UrlUtils.getUserinfo, RequestModel.builder().build(), new NetCallBack() {
            @Override
            public void onFailure(int errorType, String info) {
                // The error type and the message are joined, so one assertion checks both.
                failures.add(errorType + info);
            }
        });
        TestServer.idleUntil(() -> !failures.isEmpty());
        assertEquals(NetCallBack.ERROR_REQUEST + "登录已失效，请重新登录", failures.get(0));
        // The login screen is started from the application context, not from an activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void closingAPageCancelsItsRequests() throws Exception {
        // Port 0 takes any free port on loopback, with a backlog of one; this socket accepts but
        // never answers.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept gives up after 10 s, so the test fails instead of hanging when no request
            // comes.
            silent.setSoTimeout(10_000);
            // Sends the page's relative request to the silent socket.
            SPUtils.getInstance().put("apiurl", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            UserPage page = new UserPage();
            host.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
            // Blocks until the page's doWork request has connected.
            Socket request = silent.accept();
            host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
            // the app hangs up at once instead of waiting for the answer (20 s)
            request.setSoTimeout(5_000);
            InputStream in = request.getInputStream();
            // read returns -1 only when the app closes the connection; if the app keeps waiting,
            // the 5 s timeout throws and fails the test.
            while (in.read() != -1) {
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadsAContentFileAndShowsItBack() throws Exception {
        ApiServer server = TestServer.start();
        TestServer.logIn("13800000001");
        // An 8 × 8 bitmap filled red and encoded as PNG, used as the file to upload.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers the PNG bytes under the content URI, so the content resolver serves them as if
        // they came from the media store.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        String[] url = new String[1];
        FileUpload.upload(SPUtils.getInstance().getString("apiurl") + "Api/PublicApi/upload", picked.toString(), new FileUpload.CallBack() {
            @Override
            public void onSuccess(String uploaded) {
                url[0] = uploaded;
            }

            @Override
            public void onFaild(String info) {
                // Filling url[0] on failure too lets the wait below end, and the byte check then
                // fails.
                url[0] = "failed: " + info;
            }
        });
        TestServer.idleUntil(() -> url[0] != null);
        // The server keeps each upload under the URL it returned, and the stored bytes must match
        // the PNG exactly.
        assertArrayEquals(png.toByteArray(), server.state.files.get(url[0]));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageView image = new ImageView(host);
        host.setContentView(image);
        LImage.load(image, url[0]);
        // Waits until a decoded bitmap is shown and its corner pixel is the uploaded red.
        TestServer.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
        // a reply without an address shows the placeholder
        LImage.load(image, null);
        // The placeholder is recognised by the resource it was created from.
        TestServer.idleUntil(() -> shadowOf(image.getDrawable()).getCreatedFromResId() == R.mipmap.default_img);
    }

    @Test
    public void webPageLoadsRelativeUrlsAndReportsProgressInPercent() {
        WebActivity web = openAboutPage();
        AppWebView view = web.findViewById(R.id.webview);
        // The relative path is prefixed with the stored base URL.
        assertEquals(SPUtils.getInstance().getString("apiurl") + "Home/Index/about", shadowOf(view).getLastLoadedUrl());
        // the title bar's middle label
        assertEquals("关于我们", ((TextView) ((ViewGroup) web.findViewById(R.id.main_titleBar)).getChildAt(1)).getText().toString());

        int[] progress = new int[1];
        view.setCallBack(new AppWebView.CallBack() {
            public boolean shouldOverrideUrlLoading(android.webkit.WebView v, String s) { return false; }
            public boolean onJsAlert(android.webkit.WebView v, String u, String m, android.webkit.JsResult r) { return false; }
            public void onReceivedTitle(android.webkit.WebView v, String s) { }
            public void onProgressChanged(android.webkit.WebView v, int p) { progress[0] = p; }
            public void showError(android.webkit.WebView v) { }
            public void onLoading(android.webkit.WebView v, String s) { }
        });
        // Calls the chrome client directly, as if the page reported 60.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 60);
        // The value reaches the callback unchanged, so it is taken as a percent: 60 in, 60 out.
        assertEquals(60, progress[0]);

        // The web view has no history here, so back finishes the activity.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webPageShowsTheErrorOnlyWhenThePageFailsAndAsksBeforeSharingTheLocation() {
        WebActivity web = openAboutPage();
        AppWebView view = web.findViewById(R.id.webview);
        View retry = view.findViewById(R.id.tv_retry);
        // A failed sub-resource, such as a picture.
        shadowOf(view).getWebViewClient().onReceivedError(view, request(false), null);
        assertFalse("a missing picture keeps the page", retry.isShown());
        shadowOf(view).getWebViewClient().onReceivedError(view, request(true), null);
        assertTrue(retry.isShown());
        retry.performClick();
        // The retry view hides only after 100 ms of main-looper time, so the test lets that time
        // pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(retry.isShown());
        // The retry tap reloads the page once.
        assertEquals(1, shadowOf(view).getReloadInvocations());

        Boolean[] allowed = new Boolean[1];
        shadowOf(view).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://page.example",
                (origin, allow, retain) -> allowed[0] = allow);
        assertNull("nothing is shared before the user answers", allowed[0]);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, allowed[0]);
    }

    private static WebActivity openAboutPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Called through the companion object, with a title and a relative path.
        WebActivity.Companion.go(host, "关于我们", "Home/Index/about");
        // Opens the activity from the intent that go started.
        return Robolectric.buildActivity(WebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // The proxy answers isForMainFrame with the given flag and any other method with null; a
        // method with a primitive return type would then throw on unboxing.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, a) -> m.getName().equals("isForMainFrame") ? mainFrame : null);
    }

    @Test
    public void firstPageReplacesLaterPagesAppendAndAnEmptyPageStepsBack() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PullLoadMoreRecyclerView list = new PullLoadMoreRecyclerView(host);
        LBaseAdapter<String> adapter = new LBaseAdapter<String>(R.layout.item_expression_detail, null) {
            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
            }
        };
        // Binds the adapter to the list before any page arrives.
        RVBinder.init(list, adapter);
        View blank = new View(host);
        // Each bind returns the page to keep: a full page 1 gives 1, a full page 2 gives 2, and an
        // empty page 3 steps back to 2.
        assertEquals(1, RVBinder.bind(list, adapter, Arrays.asList("a", "b"), blank, 1));
        assertEquals(2, RVBinder.bind(list, adapter, Collections.singletonList("c"), blank, 2));
        assertEquals(2, RVBinder.bind(list, adapter, Collections.emptyList(), blank, 3));
        // The empty page 3 leaves the rows "a", "b" and "c" in place.
        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
        // The blank view stays hidden while there are rows.
        assertEquals(View.GONE, blank.getVisibility());
        // An empty first page gives 1 and shows the blank view.
        assertEquals(1, RVBinder.bind(list, adapter, Collections.emptyList(), blank, 1));
        assertEquals(View.VISIBLE, blank.getVisibility());
    }
}
