// Stand-in for the DouYin open SDK (com.bytedance.sdk.open, not served by the registry): keeps the
// app's client key and makes the API object for an activity.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {

    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig openConfig) {
        if (openConfig == null || openConfig.clientKey == null || openConfig.clientKey.isEmpty()) {
            return false;
        }
        config = openConfig;
        return true;
    }

    /** Null until init was given a client key, as with the SDK. */
    public static DouYinOpenApi create(Activity activity) {
        if (config == null) {
            return null;
        }
        return new DouYinOpenApi(activity, config.clientKey);
    }
}
