package com.hihonor.mms.ads.ppskit.base.callback;

import com.hihonor.mms.ads.ppskit.base.net.ApiConstants;
import com.hihonor.mms.ads.ppskit.base.net.ApiListener;
import com.hihonor.mms.ads.ppskit.base.net.ApiResult;

/**
 * Turns an API reply into a data listener's answer: the data on a success code, else the code and
 * message; a failed call is error 10002.
 */
public class ResultCallbackAdapter<T> implements ApiListener<T> {
    private final DataListener<T> listener;

    public ResultCallbackAdapter(DataListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(ApiResult<T> result) {
        if (result != null && result.isSuccess()) {
            listener.onSuccess(result.data);
        } else {
            listener.onError(result == null ? ApiConstants.ResultCode.CODE_ERROR_10001 : result.errorCode,
                    new Throwable(result == null ? ApiConstants.ResultCode.MESSAGE_RESP_NULL : result.errorMessage));
        }
    }

    @Override
    public void onFailure(String url, Throwable t) {
        listener.onError(ApiConstants.ResultCode.CODE_ERROR_10002, t);
    }
}
