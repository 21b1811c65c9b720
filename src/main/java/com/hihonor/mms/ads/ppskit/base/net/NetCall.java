package com.hihonor.mms.ads.ppskit.base.net;

/**
 * A call of the ad API whose reply is {code, message, data}; see XHttp for how Retrofit makes one.
 */
public interface NetCall<T> extends ApiCall<T> {
}
