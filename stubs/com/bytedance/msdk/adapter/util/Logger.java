// Stand-in for the GroMore (msdk) SDK's adapter Logger; writes to logcat.
package com.bytedance.msdk.adapter.util;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
