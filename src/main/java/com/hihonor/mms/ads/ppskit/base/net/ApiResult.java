/*
 * Response envelope for Gson: JSON "code" and "message" fill errorCode and errorMessage; data
 * holds the typed payload.
 */
package com.hihonor.mms.ads.ppskit.base.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResult<T> {

    @SerializedName("code")
    @Expose
    public String errorCode;

    @SerializedName("message")
    @Expose
    public String errorMessage;

    public T data;

    /**
     * 是否成功
     */
    public boolean isSuccess() {
        // A null code or any code other than "0" counts as failure.
        return ApiConstants.ResultCode.CODE_SUCCESS.equals(errorCode);
    }

}
