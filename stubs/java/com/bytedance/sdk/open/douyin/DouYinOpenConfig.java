// Stand-in for the DouYin open SDK (com.bytedance.sdk.open, not served by the registry): the
// app's client key, given once to DouYinOpenApiFactory.init.
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {

    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
