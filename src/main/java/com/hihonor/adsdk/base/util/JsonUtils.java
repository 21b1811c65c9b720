/*
 * Wraps one shared Gson for serialising and parsing. It also exposes a Codec whose two methods
 * delegate to the same static methods, so codec users and direct callers get identical JSON
 * handling.
 */
package com.hihonor.adsdk.base.util;

import com.google.gson.Gson;
import com.hihonor.mms.ads.ipc.Codec;

import java.lang.reflect.Type;

/**
 * The SDK's JSON through one Gson instance; also the Codec the IPC interceptors use.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private static final Codec JSON_CONVERTER = new Codec() {
        @Override
        public String toJson(Object o) {
            return JsonUtils.toJson(o);
        }

        @Override
        public <T> T fromJson(String s, Class<T> cls) {
            return JsonUtils.fromJson(s, cls);
        }
    };

    private JsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Codec getJsonConverter() {
        return JSON_CONVERTER;
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * Takes a reflective Type, for generic targets such as lists that a Class cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
