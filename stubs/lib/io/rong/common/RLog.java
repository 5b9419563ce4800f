/* Stand-in for the IM SDK's logger (a cloud messaging SDK that no registry serves; see README). */
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
