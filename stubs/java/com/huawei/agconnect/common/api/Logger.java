// Stand-in for the AGConnect core's logger (com.huawei.agconnect, not served by the registry).
package com.huawei.agconnect.common.api;

import android.util.Log;

public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
