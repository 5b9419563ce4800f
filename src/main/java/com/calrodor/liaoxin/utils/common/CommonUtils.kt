/*
 * Reads the installed app's version code through the package manager, choosing the API that
 * matches the running Android release.
 */
package com.calrodor.liaoxin.utils.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

object CommonUtils {
    private const val TAG = "CommonUtils"

    /**
     * 获取当前应用的版本号
     *
     * @param context 上下文
     * @return 返回每次发布APP的版本号
     */
    @JvmStatic
    fun getAppVersionCode(context: Context): Long {
        // Stays 0 when the package lookup fails, so callers get 0 rather than an exception.
        var versionCode: Long = 0
        try {
            // 获取软件版本号
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.applicationContext
                        .packageManager
                        .getPackageInfo(context.packageName, 0)
                        .longVersionCode
            } else {
                context.applicationContext
                        .packageManager
                        .getPackageInfo(context.packageName, 0)
                        .versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "[getAppVersionCode]-error：" + e.message)
        }
        return versionCode
    }
}
