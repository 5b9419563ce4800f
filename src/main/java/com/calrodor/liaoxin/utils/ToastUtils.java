/*
 * Forwards a toast text straight to ToastUtil.showToast.
 */
package com.calrodor.liaoxin.utils;

import net.ralvibex.app.liaoxin.utils.ToastUtil;

public class ToastUtils {
    public static void showToast(String text) {
        ToastUtil.showToast(text);
    }
}
