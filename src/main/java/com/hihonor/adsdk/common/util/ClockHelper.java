package com.hihonor.adsdk.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Timers on the main looper: a clock runs its task once after the delay unless removed first.
 */
public final class ClockHelper {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ClockHelper() {
    }

    public static void addClock(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void removeClock(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
