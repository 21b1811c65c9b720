/*
 * Carries a remote call's string code, message and typed payload; success means the code equals
 * "0".
 */
package com.hihonor.adsdk.base.init.pps;

/**
 * Remote result with general POJO.
 */

public class RemoteResult<T> {
    private String code;
    private String message;
    private T data;

    public boolean isSuccess() {
        // A null code, or the 40001 set on a parse failure, counts as unsuccessful.
        return "0".equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setData(T obj) {
        this.data = obj;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }
}
