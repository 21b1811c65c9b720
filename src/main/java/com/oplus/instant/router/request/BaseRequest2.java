/*
 * Holds the fields of a request as taken from a RequestBuilder, and subclasses pass these fields
 * on to the loader.
 */
package com.oplus.instant.router.request;

import com.oplus.instant.router.Instant;
import com.oplus.instant.router.callback.Callback;

import java.util.Map;

public abstract class BaseRequest2 extends Instant.Req {

    Map<String, String> params;
    Map<String, String> headers;
    Map<String, String> cookies;
    Map<String, String> extras;
    Callback callback;
    String url;

    /**
     * The builder's maps are assigned directly, so the request and the builder share them.
     */
    BaseRequest2(RequestBuilder builder) {
        this.params = builder.params;
        this.headers = builder.headers;
        this.cookies = builder.cookies;
        this.extras = builder.extras;
        this.callback = builder.callback;
        this.url = builder.url;
    }

}
