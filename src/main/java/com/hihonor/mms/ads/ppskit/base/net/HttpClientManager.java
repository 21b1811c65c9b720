package com.hihonor.mms.ads.ppskit.base.net;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The kit's plain HTTP client (conversion reports), with the ad API's timeouts. The ad API's
 * client (XHttp) sends its requests through toServer too.
 */
public final class HttpClientManager {
    private static final HttpClientManager INSTANCE = new HttpClientManager();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> chain.proceed(toServer(chain.request())))
            .build();

    /**
     * With the system property "jwmail.server" set (for example http://127.0.0.1:8080), a report
     * goes to that server's scheme, host and port instead of its URL's, as the app's own calls do.
     */
    public static Request toServer(Request request) {
        HttpUrl server = HttpUrl.parse(System.getProperty("jwmail.server", ""));
        if (server == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return request.newBuilder().url(url).build();
    }

    private HttpClientManager() {
    }

    public static HttpClientManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
