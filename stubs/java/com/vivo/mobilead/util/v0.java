// Stand-in for the vivo ads SDK's internal event reporter (com.vivo.mobilead.util), through which
// the Kuaishou adapter (com.adapter.ads) reports per placement: g = load requested, h = loaded,
// f = shown, e = clicked; the int is the ad type. The stand-in logs each report.
package com.vivo.mobilead.util;

import android.util.Log;

public class v0 {

    private static final String TAG = "vivo-report";

    public static void e(String posId, int adType) {
        Log.d(TAG, "click " + posId + " " + adType);
    }

    public static void f(String posId, int adType) {
        Log.d(TAG, "show " + posId + " " + adType);
    }

    public static void g(String posId, int adType) {
        Log.d(TAG, "request " + posId + " " + adType);
    }

    public static void h(String posId, int adType) {
        Log.d(TAG, "loaded " + posId + " " + adType);
    }
}
