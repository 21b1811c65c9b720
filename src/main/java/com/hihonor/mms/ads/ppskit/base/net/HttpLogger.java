package com.hihonor.mms.ads.ppskit.base.net;

import com.hihonor.adsdk.common.log.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Writes the ad API's HTTP log lines to the kit's debug log.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Logger.d("HttpLogger", message);
    }
}
