/*
 * Holds app-wide library settings in static fields and runs setup. init registers the application
 * with the utility library, stores the API and image base URLs in shared preferences, and sets
 * title-bar and dialog defaults. NetHelper reads the login callback and the debug-notification
 * flag, and getContext returns the application registered by init.
 */
package top.brasatix.library.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.bar.TitleBar;
import com.hjq.bar.initializer.TransparentBarInitializer;
import com.kongzue.dialog.util.DialogSettings;
import com.tencent.bugly.crashreport.CrashReport;

public class Library {

    /**
     * Called by NetHelper when a reply has status 2 or 99; it may stay null, and then nothing is
     * notified.
     */
    private static CallBack callBack;
    private static boolean showHttpDebugNotification = false;

    public static boolean isShowHttpDebugNotification() {
        return showHttpDebugNotification;
    }

    public static void setShowHttpDebugNotification(boolean showHttpDebugNotification) {
        Library.showHttpDebugNotification = showHttpDebugNotification;
    }

    public static CallBack getCallBack() {
        return callBack;
    }

    public static void setCallBack(CallBack callBack) {
        Library.callBack = callBack;
    }

    public static void init(Context context) {
        Library.init(context, "");
    }

    /**
     * Uses one URL for both the API and image bases; the one-argument form passes an empty string
     * for both.
     */
    public static void init(Context context, String baseApiUrl) {
        Library.init(context, baseApiUrl, baseApiUrl);
    }

    public static void init(Context context, String baseApiUrl, String baseImgUrl) {
        // Must run before getContext is used, since getContext returns the app registered here,
        // and NetHelper builds its client from that context.
        Utils.init((Application) context.getApplicationContext());
        SPUtils.getInstance().put("apiurl", baseApiUrl);
        SPUtils.getInstance().put("imgurl", baseImgUrl);
        Library.ininTitleBar();
        Library.initDialog();
    }

    public static void initBugly(Context context, String appId, boolean isDebug) {
        // 初始化Bugly
        CrashReport.initCrashReport(context.getApplicationContext(), appId, isDebug);
    }

    /**
     * Overwrites the global dialog defaults on every init call, with debug mode switched on.
     */
    private static void initDialog() {
        DialogSettings.isUseBlur = false;
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.tipTheme = DialogSettings.THEME.DARK;
        DialogSettings.cancelable = true;
        DialogSettings.cancelableTipDialog = true;
        DialogSettings.DEBUGMODE = true;
    }

    private static void ininTitleBar() {
        TitleBar.setDefaultInitializer(new TransparentBarInitializer());
    }


    public interface CallBack {
        void onNeedLogin(String info);
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
