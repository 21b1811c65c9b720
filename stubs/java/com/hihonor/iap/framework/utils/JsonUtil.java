// Stand-in for the Honor IAP SDK (com.hihonor.iap), which the registry does not serve. This device
// has no Honor payment service: an order request fails, no purchase result is ever read.
package com.hihonor.iap.framework.utils;

import com.google.gson.Gson;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static <T> T parse(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
