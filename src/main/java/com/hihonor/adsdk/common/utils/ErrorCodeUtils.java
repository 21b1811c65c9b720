package com.hihonor.adsdk.common.utils;

/**
 * Puts an error code in front of its message, the form failures travel back to the media in.
 */
public final class ErrorCodeUtils {
    private ErrorCodeUtils() {
    }

    public static String conformityCodeMsg(int code, String msg) {
        return conformityCodeMsg(String.valueOf(code), msg);
    }

    public static String conformityCodeMsg(String code, String msg) {
        return code + ":" + msg;
    }
}
