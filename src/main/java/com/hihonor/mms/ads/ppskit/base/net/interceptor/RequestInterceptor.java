/*
 * OkHttp interceptor that copies each outgoing request with the header x-adskit-version set to the
 * build's SDK version code and sends the copy on.
 */
package com.hihonor.mms.ads.ppskit.base.net.interceptor;

import com.hihonor.mms.ads.ppskit.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Marks each ad API request with the kit's version.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any earlier value of the same name rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header("x-adskit-version", BuildConfig.PPSKIT_SDK_VERSION_CODE)
                .build();
        return chain.proceed(request);
    }
}
