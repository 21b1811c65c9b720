package com.hihonor.mms.ads.ppskit.base.util;

/**
 * 错误代码
 *
 */
public class ErrorCodes {
    /**
     * errorCode is 网络异常
     *
     * @param errorCode 错误代码
     * @return true: 错误代码是网络异常; false: 错误代码不是网络异常
     */
    public static boolean isNetworkError(int errorCode) {
        // The five sets in this class are disjoint, so a code matches at most one category. A code
        // outside all of them, such as 0, makes every method return false. Adding a code to one
        // set means checking that no other set already holds it.
        return (errorCode == 10003
                || errorCode == -3
                || errorCode == 10004
                || errorCode == 10006);
    }

    /**
     * errorCode is service异常
     *
     * @param errorCode 错误代码
     * @return true: 错误代码是service异常; false: 错误代码不是service异常
     */
    public static boolean isServiceError(int errorCode) {
        return (errorCode == -1
                || errorCode == 2007
                || errorCode == 2006);
    }

    /**
     * errorCode is connect异常
     *
     * @param errorCode 错误代码
     * @return true: 错误代码是连接异常; false: 错误代码不是连接异常
     */
    public static boolean isConnectionError(int errorCode) {
        return (errorCode == 2012
                || errorCode == 2100);
    }

    /**
     * errorCode is sdk异常
     *
     * @param errorCode 错误代码
     * @return true: 错误代码是sdk异常; false: 错误代码不是sdk异常
     */
    public static boolean isSdkError(int errorCode) {
        return (errorCode == 2011
                || errorCode == 2004
                || errorCode == 2005);
    }

    /**
     * errorCode is 取消类异常
     *
     * @param errorCode 错误代码
     * @return true: 错误代码是取消异常; false: 错误代码不是取消异常
     */
    public static boolean isCancelError(int errorCode) {
        return (errorCode == 2
                || errorCode == 3);
    }
}
