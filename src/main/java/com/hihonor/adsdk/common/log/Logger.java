/*
 * Writes log lines through android.util.Log under tags prefixed with "HnAds-". Each level method
 * except log and the Throwable overload of error formats its message with text() first. Only d and
 * debug check the debug switch. Several names write the same level (i/info/log, w/warn,
 * e/error/hnadse), so callers may use any of them.
 */
package com.hihonor.adsdk.common.log;

import android.util.Log;

/**
 * The SDK's log facade over android.util.Log. A message with arguments is a String.format
 * pattern.
 */
public class Logger {
    /**
     * Added in front of every tag, e.g. tag "Net" logs as "HnAds-Net".
     */
    private static final String PREFIX = "HnAds-";
    /**
     * Volatile so a change made on any thread is seen by the next d call.
     */
    private static volatile boolean debugEnabled = true;

    protected Logger() {
    }

    /**
     * A pattern that does not fit its arguments, e.g. "%d" with "a", throws an
     * IllegalFormatException, which is a RuntimeException, so the raw pattern is logged instead.
     */
    private static String text(Object msg, Object... args) {
        String s = String.valueOf(msg);
        if (args != null && args.length > 0) {
            try {
                return String.format(s, args);
            } catch (RuntimeException e) {
                return s;
            }
        }
        return s;
    }

    /**
     * Logs which build of the kit runs; the kit calls it once when its service is created.
     */
    public static void init(String version, String flavor, String tag) {
        Log.i(PREFIX + tag, "version " + version + ", flavor " + flavor);
    }

    /**
     * Debug lines are written only while enabled (the default).
     */
    public static void enableDebugLog(boolean enable) {
        debugEnabled = enable;
    }

    public static void d(String tag, Object msg, Object... args) {
        if (debugEnabled) {
            Log.d(PREFIX + tag, text(msg, args));
        }
    }

    /**
     * Goes through d, so it also obeys the debug switch.
     */
    public static void debug(String tag, Object msg, Object... args) {
        d(tag, msg, args);
    }

    /**
     * The message is logged as given, with no formatting.
     */
    public static void log(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void i(String tag, Object msg, Object... args) {
        Log.i(PREFIX + tag, text(msg, args));
    }

    public static void info(String tag, Object msg, Object... args) {
        Log.i(PREFIX + tag, text(msg, args));
    }

    public static void w(String tag, Object msg, Object... args) {
        Log.w(PREFIX + tag, text(msg, args));
    }

    public static void warn(String tag, Object msg, Object... args) {
        Log.w(PREFIX + tag, text(msg, args));
    }

    public static void e(String tag, Object msg, Object... args) {
        Log.e(PREFIX + tag, text(msg, args));
    }

    public static void error(String tag, Object msg, Object... args) {
        Log.e(PREFIX + tag, text(msg, args));
    }

    /**
     * Hands the throwable to Log so its stack trace is written; msg is not formatted.
     */
    public static void error(String tag, String msg, Throwable tr) {
        Log.e(PREFIX + tag, msg, tr);
    }

    public static void hnadse(String tag, Object msg, Object... args) {
        Log.e(PREFIX + tag, text(msg, args));
    }
}
