/*
 * Shows a short toast using the app context and runs it on the main thread, so it can be called
 * from any thread, e.g. from a network callback.
 */
package net.ralvibex.app.liaoxin.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public class ToastUtil {
    public static void showToast(String text) {
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }
}
