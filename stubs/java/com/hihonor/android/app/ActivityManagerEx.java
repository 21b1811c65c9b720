package com.hihonor.android.app;

import android.app.ActivityOptions;
import android.content.Context;

/**
 * Stand-in for the Honor framework's ActivityManagerEx (not on this device): there are no
 * freeform or split windows here, so the launch options keep the full-screen mode.
 */
public final class ActivityManagerEx {
    private ActivityManagerEx() {
    }

    public static void setLaunchWindowingMode(ActivityOptions options, int windowingMode, Context context) {
        android.util.Log.i("ActivityManagerEx", "windowing mode " + windowingMode + " not supported; full screen");
    }
}
