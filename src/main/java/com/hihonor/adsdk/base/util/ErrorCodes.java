package com.hihonor.adsdk.base.util;

/**
 * error code
 */
public class ErrorCodes {

    /**
     * Define some functions that the error code can be ignored
     *
     * @param errorCode ErrorCode
     * @return True Ignorable
     */
    public static boolean isIgnorableErrorCode(int errorCode) {
        // Any other code, including zero, is treated as not ignorable.
        return errorCode == 10003
                || errorCode == -3
                || errorCode == 10004
                || errorCode == 10006;
    }
}
