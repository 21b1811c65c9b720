/*
 * Builds a request in steps: buildRequest sets the slot and ad count, attachContext adds the media
 * app and the device, and buildBody runs attachContext, serialises once and wraps the JSON as a
 * UTF-8 body. createCall picks the base URL from the SDK type and appends the path.
 */
package com.hihonor.mms.ads.ppskit.base.net.request;

import android.content.Context;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ppskit.BuildConfig;
import com.hihonor.mms.ads.ppskit.base.init.info.InfoManager;
import com.hihonor.mms.ads.ppskit.base.net.HttpCall;
import com.hihonor.mms.ads.ppskit.base.net.baseurl.BaseUrlProvider;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies and calls of the kit's HTTP requests (JSON).
 */
public final class RequestBodyFactory {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private RequestBodyFactory() {
    }

    public static RequestBody create(String json) {
        // A null JSON becomes an empty body rather than a failure.
        return RequestBody.create(JSON_MEDIA_TYPE, json == null ? "" : json);
    }

    public static BaseRequest buildRequest(AdSlot adSlot, int adCount) {
        BaseRequest request = new BaseRequest();
        request.setSlot(adSlot, adCount);
        return request;
    }

    /**
     * Fills in the media (from the client's SDK context) and the device.
     */
    public static void attachContext(BaseRequest request, Context context, SdkContext sdkContext) {
        // Without an SDK context the media fields stay unset; the device fields are filled in
        // either way.
        if (sdkContext != null) {
            request.getMediaData().setApp(sdkContext.getAppId(), sdkContext.getMediaPackageName(),
                    sdkContext.getMediaVersionName());
        }
        request.setDevice(InfoManager.getInstance().getOaid(), BuildConfig.PPSKIT_SDK_VERSION);
    }

    public static RequestBody buildBody(Context context, SdkContext sdkContext, BaseRequest request) {
        attachContext(request, context, sdkContext);
        // getJsonCache serialises only on its first call, so fields changed after this still go
        // out as first written.
        return create(request.getJsonCache());
    }

    public static HttpCall createCall(SdkContext sdkContext, String path, String json) {
        // A null context counts as type 0; trailing slashes are stripped, so "base/" plus "/ads"
        // gives "base/ads".
        int sdkType = sdkContext == null ? 0 : sdkContext.getSdkType();
        String baseUrl = BaseUrlProvider.getBaseUrl(sdkType);
        return new HttpCall(baseUrl.replaceAll("/+$", "") + path);
    }

    public static HttpCall createCall(SdkContext sdkContext, String path, String json, String clientReqId) {
        return createCall(sdkContext, path, json);
    }
}
