package com.hihonor.mms.ads.ppskit.base.net.request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies of the kit's HTTP calls (JSON).
 */
public final class RequestBodyFactory {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private RequestBodyFactory() {
    }

    public static RequestBody create(String json) {
        return RequestBody.create(JSON_MEDIA_TYPE, json == null ? "" : json);
    }
}
