/*
 * Sends a built request through RequestLoader, either as a preload or as a live request.
 */
package com.oplus.instant.router.request;

import android.content.Context;

import com.oplus.instant.router.loader.RequestLoader;

public class RouterRequest extends BaseRequest2 {

    RouterRequest(RequestBuilder builder) {
        super(builder);
    }

    @Override
    public void preload(Context context) {
        // The preload receives the application context instead of the caller's. By contrast,
        // request below passes the caller's context unchanged.
        Context applicationContext = context.getApplicationContext();
        RequestLoader.preload(applicationContext, super.url, super.params, super.headers, super.cookies, super.extras, super.callback);
    }

    @Override
    public void request(Context context) {
        RequestLoader.request(context, super.url, super.params, super.headers, super.cookies, super.extras, super.callback);
    }
}
