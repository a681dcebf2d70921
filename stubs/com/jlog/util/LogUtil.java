// Stand-in for the logging library's LogUtil: writes to android.util.Log.
package com.jlog.util;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("LogUtil", msg);
    }
}
