package com.hihonor.mms.ads.ppskit.base.util;

import com.google.gson.reflect.TypeToken;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.Codec;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The kit's JSON, on the client's Gson. A text that doesn't parse gives null.
 */
public final class JsonUtil2 {
    private static final String TAG = "JsonUtil2";

    private JsonUtil2() {
    }

    /**
     * The codec the IPC compress interceptor and the setting config convert with.
     */
    public static Codec getContext() {
        return JsonUtils.getJsonConverter();
    }

    public static Codec getJsonAdapter() {
        return JsonUtils.getJsonConverter();
    }

    public static String toJson(Object o) {
        return JsonUtils.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return fromJson(json, (Type) cls);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return JsonUtils.fromJson(json, type);
        } catch (RuntimeException e) {
            Logger.e(TAG, "fromJson failed: " + e.getMessage());
            return null;
        }
    }

    public static <V> Map<String, V> toMap(String json, Class<V> valueClass) {
        return fromJson(json, TypeToken.getParameterized(Map.class, String.class, valueClass).getType());
    }
}
