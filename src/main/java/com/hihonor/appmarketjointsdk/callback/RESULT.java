/*
 * Enumerates the three outcome codes a callback can report. Each constant carries a numeric code,
 * an origin error code and a short message, exposed through getters and printed together by
 * toString.
 */
package com.hihonor.appmarketjointsdk.callback;

/**
 * Message return code
 */
public enum RESULT {

    OK(1001, -1, "success"),
    // 用户取消
    CANCEL(1004, -1, "cancel"),
    // 未知异常
    FAIL(1010, -1, "fail");

    /**
     * Message return code
     */
    public int code;

    /**
     * client origin error code
     */
    public int originErrorCode;

    /**
     * Return message prompt
     */
    public String errorMsg;

    /**
     * Every constant passes -1 here, so getOriginErrorCode returns -1 for all three. The fields
     * are public and not final, so a reassignment on a constant is seen by every later reader.
     */
    RESULT(int code, int orginErrorCode, String errorMsg) {
        this.code = code;
        this.originErrorCode = orginErrorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public String toString() {
        return "RESULT{" +
                "code=" + code +
                ", originErrorCode=" + originErrorCode +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }

    public int getCode() {
        return this.code;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public int getOriginErrorCode() {
        return this.originErrorCode;
    }

}
