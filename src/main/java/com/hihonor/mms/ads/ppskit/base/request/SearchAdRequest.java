/*
 * Requests search ads. The multiple-slot flag chooses between the batch search path with
 * postBatchSearch and the v2 search path with postSearch. Both checks read the same field set in
 * startRequest, so the path and the call agree. Report info is built with debug mode on.
 */
package com.hihonor.mms.ads.ppskit.base.request;

import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ppskit.base.net.ApiListener;
import com.hihonor.mms.ads.ppskit.base.net.HttpCall;
import com.hihonor.mms.ads.ppskit.base.net.ServiceLocator;

import okhttp3.RequestBody;

public class SearchAdRequest extends BaseAdRequest {

    public SearchAdRequest(int requestType) {
        super(requestType);
    }

    @Override
    protected String getApiPath() {
        if (isMultipleSlot()) {
            return "/api/ad-media/v1/sdk/batch/search/ads";
        }
        return "/api/ad-media/v2/sdk/search/ads";
    }

    @Override
    protected void enqueueCall(HttpCall call, RequestBody body, ApiListener<BaseAdInfoResp> listener) {
        if (isMultipleSlot()) {
            ServiceLocator.getApi(getSdkType()).postBatchSearch(call.getUrl(), body).enqueue(listener);
        } else {
            ServiceLocator.getApi(getSdkType()).postSearch(call.getUrl(), body).enqueue(listener);
        }
    }

    @Override
    protected boolean isBatchRequest() {
        return true;
    }
}
