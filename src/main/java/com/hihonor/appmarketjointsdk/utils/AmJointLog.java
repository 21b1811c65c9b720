/*
 * Logging facade over android.util.Log. The w, i, v and e overloads each route to print with a
 * fixed level, and print discards everything unless logging is open. Logging is open when enable
 * was given true, or when s_c_gcgchn.d() returned true at class load. print then builds a tagged
 * message, adds a stack position when one is found, and writes it at the chosen level.
 */
package com.hihonor.appmarketjointsdk.utils;

import android.text.TextUtils;
import android.util.Log;

import s49gmc.s49gmc.s49gmc.shngc.s_c_gcgchn;

/**
 * Log tool class
 */
public class AmJointLog {
    private static final String SPACE_9 = "";
    private static boolean LOG_ENABLE = false;
    /**
     * Read once during class initialisation; later changes to what s_c_gcgchn.d() would return are
     * not seen.
     */
    private static boolean isDevelop = s_c_gcgchn.d();

    /**
     * Cached OR of the two flags. enable recomputes it, and print reads only this value.
     */
    private static boolean OPEN_LOG = LOG_ENABLE || isDevelop;

    private static final String TAG = "HonorAmJoint";


    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public static void enable(Boolean enable) {
        LOG_ENABLE = enable;
        OPEN_LOG = LOG_ENABLE || isDevelop;
    }

    public static void w(String debugMessage) {
        w(TAG, debugMessage);
    }

    public static void w(String subTag, String debugMessage) {
        w(subTag, debugMessage, null);
    }

    public static void w(String subTag, String debugMessage, Throwable throwable) {

        // The throwable's message is appended with no separator, so "load failed" plus "timeout"
        // logs "load failedtimeout".
        print(subTag, Log.WARN, throwable != null ? debugMessage + throwable.getMessage() : debugMessage);
    }

    public static void w(String subTag, Throwable throwable) {

        // Concatenating "" turns a null exception message into the text "null".
        print(subTag, Log.WARN, throwable != null ? throwable.getMessage() + "" : "");
    }

    public static void i(String debugMessage) {
        i(TAG, debugMessage);
    }

    public static void i(String subTag, String debugMessage) {
        print(subTag, Log.INFO, debugMessage);
    }

    public static void d(String debugMessage) {
        d(TAG, debugMessage);
    }

    public static void d(String subTag, String debugMessage) {
    }

    public static void v(String debugMessage) {
        v(TAG, debugMessage);
    }

    public static void v(String subTag, String debugMessage) {
        print(subTag, Log.VERBOSE, debugMessage);
    }

    public static void e(String debugMessage) {
        e(TAG, debugMessage);
    }

    public static void e(String subTag, String debugMessage) {
        print(subTag, Log.ERROR, debugMessage);
    }

    public static void e(String subTag, Throwable throwable) {
        print(subTag, Log.ERROR, throwable != null ? throwable.getMessage() + "" : "");
    }

    public static void e(String subTag, String debugMessage, Throwable throwable) {
        print(subTag, Log.ERROR, throwable != null ? debugMessage + throwable.getMessage() : debugMessage);
    }

    private static void print(String subTag, int logLevel, String... args) {

        if (!OPEN_LOG) {
            return;
        }
        String prefix = subTag;
        // Subtags that already contain TAG are used unchanged. Any other subtag gets TAG and a
        // dash in front, so "detect" becomes TAG + "-detect".
        if (!subTag.contains(TAG)) {
            prefix = TAG + "-" + subTag;
        }
        StringBuilder msg = new StringBuilder();
        // Joins the arguments with ", " between them and nothing after the last. Each call in this
        // class passes one string, so msg is just that string.
        for (int i = 0; i < args.length; i++) {
            msg.append(args[i]);
            if (i == args.length - 1) {
                break;
            }
            msg.append(", ");
        }
        // position is null when no frame's class name contains prefix.
        String position = getPosition(prefix);
        String log;
        // Without a position, the text is prefix, ": " and the message, or just one part when the
        // other is empty. With a position, the prefix is left out of the text, although it is
        // still the Log tag.
        if (TextUtils.isEmpty(position)) {
            StringBuilder stringBuilder = new StringBuilder();
            if (TextUtils.isEmpty(prefix)) {
                stringBuilder.append(msg);
            } else {
                stringBuilder.append(prefix);
                if (!TextUtils.isEmpty(msg.toString())) {
                    stringBuilder.append(": ").append(msg);
                }
            }
            log = stringBuilder.toString();
        } else {
            log = msg + getStartLine(position);
        }

        // A level outside these five cases is dropped silently.
        switch (logLevel) {
            case Log.VERBOSE:
                Log.v(prefix, log);
                break;
            case Log.INFO:
                Log.i(prefix, log);
                break;
            case Log.WARN:
                Log.w(prefix, log);
                break;
            case Log.ERROR:
                Log.e(prefix, log);
                break;
            case Log.DEBUG:
                Log.d(prefix, log);
                break;
            default:
                break;
        }
    }

    private static StackTraceElement getTargetStack(String tag) {
        for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
            // Matches any frame whose fully qualified class name contains tag as a substring, and
            // returns the first match found.
            if (stackTraceElement.getClassName().contains(tag)) {
                return stackTraceElement;
            }
        }
        return null;
    }

    private static String getPosition(String tag) {

        StackTraceElement element = getTargetStack(tag);
        if (element == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Produces text such as "(Main.java:42)". A frame with no file information gives "null" in
        // place of the file name.
        String ln = "(";
        sb.append(ln);
        sb.append(element.getFileName());
        sb.append(":");
        sb.append(element.getLineNumber());
        sb.append(")");
        return sb.toString();
    }

    private static String getStartLine(String position) {
        StringBuilder startLine = new StringBuilder();
        return startLine + position;
    }
}
