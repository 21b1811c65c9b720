package com.hihonor.mms.ads.ppskit.base.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The kit's plain HTTP client (conversion reports), with the ad API's timeouts.
 */
public final class HttpClientManager {
    private static final HttpClientManager INSTANCE = new HttpClientManager();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    private HttpClientManager() {
    }

    public static HttpClientManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
