/*
 * Requests clone-apps ads with a fixed path and the postCloneApps call, reusing the BaseAdRequest
 * flow for the timeout, the body and dispatch. Because isBatchRequest returns true, debug mode is
 * on in the report info.
 */
package com.hihonor.mms.ads.ppskit.base.request;

import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ppskit.base.net.ApiListener;
import com.hihonor.mms.ads.ppskit.base.net.HttpCall;
import com.hihonor.mms.ads.ppskit.base.net.ServiceLocator;

import okhttp3.RequestBody;

public class CloneAppsAdRequest extends BaseAdRequest {

    public CloneAppsAdRequest(int requestType) {
        super(requestType);
    }

    @Override
    protected void enqueueCall(HttpCall call, RequestBody body, ApiListener<BaseAdInfoResp> listener) {
        ServiceLocator.getApi(getSdkType()).postCloneApps(call.getUrl(), body).enqueue(listener);
    }

    @Override
    protected String getApiPath() {
        return "/api/ad-media/v2/sdk/ads-cloneapps";
    }


    @Override
    protected boolean isBatchRequest() {
        return true;
    }
}
