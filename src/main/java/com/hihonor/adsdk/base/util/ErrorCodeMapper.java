/*
 * Maps a server error code, optionally refined by a sub code and a message, to an SDK code through
 * one switch. The shorter overloads pass -1 as the sub code and "" as the message, so they always
 * take the fallback of each refinement.
 */
package com.hihonor.adsdk.base.util;

import android.text.TextUtils;

/**
 * 错误映射相关工具类
 */
public class ErrorCodeMapper {

    /**
     * 此方法将服务器返回的错误码转换为Sdk本地错误码
     */
    public static int toErrorCode(int serverErrorCode) {
        return toErrorCode(serverErrorCode, -1, "");
    }

    /**
     * 此方法将服务器返回的错误码与错误提示转换为Sdk本地错误码
     */
    public static int toErrorCode(int serverErrorCode, String serverErrorMessage) {
        return toErrorCode(serverErrorCode, -1, serverErrorMessage);
    }

    /**
     * 此方法将服务器返回的错误码与子错误码转换为Sdk本地错误码
     */
    public static int toErrorCode(int serverErrorCode, int subErrorCode) {
        return toErrorCode(serverErrorCode, subErrorCode, "");
    }

    /**
     * 此方法将服务器返回的错误码、子错误码与错误提示转换为Sdk本地错误码，未知错误码返回-1
     */
    public static int toErrorCode(int serverErrorCode, int subErrorCode, String serverErrorMessage) {
        switch (serverErrorCode) {
            case 0:
                // 是否带有错误提示决定映射结果
                return TextUtils.isEmpty(serverErrorMessage) ? 110 : 111;
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                // 按子错误码细分
                if (subErrorCode == 3) {
                    return 108;
                } else if (subErrorCode == 2) {
                    return 109;
                } else if (subErrorCode == 1) {
                    return 107;
                }
                // Sub codes other than 1, 2 or 3, including the -1 the shorter overloads pass,
                // give 2.
                return 2;
            case 4:
                return 6;
            case 5:
                return 5;
            case 103:
                return 3;
            default:
                // Any server code not listed above maps to -1.
                return -1;
        }
    }
}
