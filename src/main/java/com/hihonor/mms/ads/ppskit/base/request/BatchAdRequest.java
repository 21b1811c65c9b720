/*
 * Requests ordinary ads and serves as the fallback type in RequestFactory. The slot's
 * multiple-slot flag decides both the path and the API method, and both read the same field set in
 * startRequest, so the URL and the call always match. Report info is built with debug mode on.
 */
package com.hihonor.mms.ads.ppskit.base.request;

import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ppskit.base.net.ApiListener;
import com.hihonor.mms.ads.ppskit.base.net.HttpCall;
import com.hihonor.mms.ads.ppskit.base.net.ServiceLocator;

import okhttp3.RequestBody;

/**
 * 批量&普通请求实现类
 */
public class BatchAdRequest extends BaseAdRequest {

    public BatchAdRequest(int requestType) {
        super(requestType);
    }

    @Override
    protected String getApiPath() {
        // For example, a multiple-slot request uses the batch path and postBatchAds, and a single
        // slot uses the v2 path and postAds.
        if (isMultipleSlot()) {
            return "/api/ad-media/v1/sdk/batch/ads";
        }
        return "/api/ad-media/v2/sdk/ads";
    }

    @Override
    protected void enqueueCall(HttpCall call, RequestBody body, ApiListener<BaseAdInfoResp> listener) {
        if (isMultipleSlot()) {
            ServiceLocator.getApi(getSdkType()).postBatchAds(call.getUrl(), body).enqueue(listener);
        } else {
            ServiceLocator.getApi(getSdkType()).postAds(call.getUrl(), body).enqueue(listener);
        }
    }

    @Override
    protected boolean isBatchRequest() {
        return true;
    }
}
