package com.hihonor.mms.ads.ppskit.base.net;

/**
 * One call to the ad server: its full URL (base URL of the SDK type plus the API path).
 */
public final class HttpCall {
    private final String url;

    public HttpCall(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
