/*
 * Two static helpers: one reads the "key_content" string from a Bundle, and the other runs a
 * Runnable on the calling thread and logs how long it took, in milliseconds.
 */
package com.hihonor.mms.ads.ipc.util;

import android.os.Bundle;

import com.hihonor.adsdk.common.log.Logger;

/**
 * 通用工具
 * @description CommonUtils
 */
public class CommonUtils {
    /**
     * getContent
     *
     * @param extras
     * @return String
     */
    public static String getContent(Bundle extras) {
        // A null Bundle throws here, and a Bundle without this key yields null.
        return extras.getString("key_content");
    }

    /**
     * runAndLogDuration
     *
     * @param name
     * @param runnable
     */
    public static void runAndLogDuration(String name, Runnable runnable) {
        long start = System.currentTimeMillis();
        runnable.run();
        // If the runnable throws, this line is never reached and nothing is logged.
        long duration = System.currentTimeMillis() - start;
        Logger.info("logDuration", name + " duration:" + duration);
    }
}
