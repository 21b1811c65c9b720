package com.hihonor.mms.ads.ppskit.base.callback;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ppskit.base.net.ApiConstants;
import com.hihonor.mms.ads.ppskit.base.net.ApiResult;

/**
 * Hands an ad request's reply to the load's listener: the ads on a success code, else the
 * server's code and message. A reply that came after the timeout was already answered with the
 * timeout error, so it is only logged.
 */
public class ResponseDispatcher {
    private static final String TAG = "ResponseDispatcher";
    private final AdRequest2 request;
    private final DataListener<BaseAdInfoResp> listener;

    public ResponseDispatcher(AdRequest2 request, DataListener<BaseAdInfoResp> listener) {
        this.request = request;
        this.listener = listener;
    }

    public void onSuccess(ApiResult<BaseAdInfoResp> result, boolean isTimeout) {
        if (isTimeout || listener == null) {
            Logger.i(TAG, "late or unheard reply of " + request.getMediaRequestId());
            return;
        }
        if (result != null && result.isSuccess() && result.data != null) {
            listener.onSuccess(result.data);
        } else {
            String code = result == null ? ApiConstants.ResultCode.CODE_ERROR_10001 : result.errorCode;
            String msg = result == null ? ApiConstants.ResultCode.MESSAGE_RESP_NULL : result.errorMessage;
            listener.onError(code, new Throwable(msg));
        }
    }

    public void onError(String code, Throwable throwable, boolean isTimeout) {
        if (isTimeout || listener == null) {
            Logger.i(TAG, "late or unheard failure of " + request.getMediaRequestId());
            return;
        }
        listener.onError(ApiConstants.ResultCode.CODE_ERROR_10002, throwable);
    }
}
