package com.hihonor.mms.ads.ppskit.base.util;

import android.text.TextUtils;

/**
 * 多种类型的异常情况的code转换为标准code.
 *
 */
public class ResultCodes {
    /**
     * 转换为对应异常的标准code.
     * @param status result
     * @return standard result code
     */
    public static int toResultCode(int status) {
        // Passing -1 and an empty message means status 3 always maps to 2 here and status 0 always
        // maps to 110.
        return toResultCodeFull(status, -1, "");
    }

    /**
     * 带message的异常的状态转换为标准code.
     * @param status result
     * @param msg message
     * @return standard result code
     */
    public static int toResultCodeWithMessage(int status, String msg) {
        return toResultCodeFull(status, -1, msg);
    }

    /**
     * 素材加载失败时根据不同状态转换为标准code.
     * @param status 状态
     * @param resCode 特是状态
     * @return standard result code
     */
    public static int toResultCodeWithState(int status, int resCode) {
        return toResultCodeFull(status, resCode, "");
    }

    /**
     * 根据状态、特殊状态和message转换为标准code.
     * @param status 状态
     * @param resCode 特殊状态
     * @param msg message
     * @return standard result code
     */
    public static int toResultCodeFull(int status, int resCode, String msg) {
        switch (status) {
            case 103 :
                return 3;
            case 0 :
                // Status 0 depends only on the message: a null or empty one gives 110, any other
                // text gives 111.
                if (TextUtils.isEmpty(msg)) {
                    return 110;
                }
                return 111;
            case 1 :
                return 1;
            case 2 :
                return 0;
            case 3 :
                // resCode is read only for status 3, where values 3, 2 and 1 give 108, 109 and
                // 107, and any other value falls back to 2.
                if (resCode == 3) {
                    return 108;
                }
                if (resCode == 2) {
                    return 109;
                }
                if (resCode == 1) {
                    return 107;
                }
                return 2;
            case 4 :
                return 6;
            case 5 :
                return 5;
            // Any status not listed, including negative ones, maps to -1.
            default :
                return -1;
        }
    }
}
