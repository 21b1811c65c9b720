/*
 * Requests app-list ads by reusing the shared flow in BaseAdRequest and supplying only a fixed
 * path and the app-list API call. Because isBatchRequest returns false, the report info built for
 * this request carries debug mode off.
 */
package com.hihonor.mms.ads.ppskit.base.request;

import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ppskit.base.net.ApiListener;
import com.hihonor.mms.ads.ppskit.base.net.HttpCall;
import com.hihonor.mms.ads.ppskit.base.net.ServiceLocator;

import okhttp3.RequestBody;

public class AppAdRequest extends BaseAdRequest {
    private static final String TAG2 = "AppRequest";

    public AppAdRequest(int requestType) {
        super(requestType);
    }

    @Override
    protected void enqueueCall(HttpCall call, RequestBody body, ApiListener<BaseAdInfoResp> listener) {
        // The URL comes from the call that createCall built with getApiPath.
        ServiceLocator.getApi(getSdkType()).postAppList(call.getUrl(), body).enqueue(listener);
    }

    @Override
    protected String getApiPath() {
        return "/api/ad-media/v1/sdk/ext/app-list";
    }


    @Override
    protected boolean isBatchRequest() {
        return false;
    }
}
