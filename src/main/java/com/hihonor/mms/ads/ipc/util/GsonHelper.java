/*
 * A lazily created process-wide singleton wraps one Gson that initGson builds. That Gson applies
 * ExposeExclusionStrategy in both directions. When a factory is passed in, it also registers that
 * factory and a generated adapter factory loaded by reflection. Until initGson runs, gson is null:
 * the conversion methods catch the resulting exception and return their fallbacks, and getGson
 * returns null. Conversion errors are logged and turned into "{}" or null instead of being thrown.
 */
package com.hihonor.mms.ads.ipc.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.hihonor.adsdk.common.log.Logger;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 封装Gson，按Expose注解过滤字段
 *
 * @description GsonHelper
 */

public class GsonHelper {
    private static final String TAG = "GsonBase";

    /**
     * Null until initGson runs, and replaced by each later call.
     */
    private Gson gson;


    private GsonHelper() {
    }

    /**
     * getInstance
     *
     * @return GsonHelper
     */
    public static GsonHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        /**
         * Holder idiom: INSTANCE is created when this class is first loaded, which happens on the
         * first getInstance call.
         */
        private static final GsonHelper INSTANCE = new GsonHelper();
    }

    /**
     * 初始化
     *
     * @param factory
     */
    public void initGson(TypeAdapterFactory factory) {
        GsonBuilder builder = new GsonBuilder()
                .addSerializationExclusionStrategy(new ExposeExclusionStrategy(true)) // 序列化
                .addDeserializationExclusionStrategy(new ExposeExclusionStrategy(false)); // 反序列化
        // Without a caller factory, the generated factory is not looked up either, so only the
        // @Expose rules apply.
        if (factory == null) {
            gson = builder.create();
            return;
        }
        builder.registerTypeAdapterFactory(factory);
        TypeAdapterFactory adapterFactory = loadGeneratedAdapterFactory();
        if (adapterFactory != null) {
            gson = builder.registerTypeAdapterFactory(adapterFactory)
                    .create();
        } else {
            gson = builder
                    .create();
        }
    }

    private TypeAdapterFactory loadGeneratedAdapterFactory() {
        try {
            // Any failure to find or create this class is logged and yields null, which leaves
            // only the caller's factory registered.
            Class<?> clazz = Class.forName("com.hihonor.mms.ads.ipc.apt.adapter.GsonTypeAdapterFactory");
            return (TypeAdapterFactory)clazz.newInstance();
        } catch (ClassNotFoundException e) {
            Logger.error(TAG, "getGeneratedImplementation ClassNotFoundException");
        } catch (IllegalAccessException e) {
            Logger.error(TAG, "getGeneratedImplementation IllegalAccessException");
        } catch (InstantiationException e) {
            Logger.error(TAG, "getGeneratedImplementation InstantiationException");
        }
        return null;
    }

    /**
     * 对象转化成String
     * @param objects
     * @return
     */
    public String toJson(Object objects) {
        try {
            return gson.toJson(objects);
        } catch (Exception e) {
            Log.e(TAG, "toJson, gson toJson error, Exception: " + e.getMessage());
        }
        // Reached only when serialization throws, so callers get an empty JSON object instead of
        // null.
        return "{}";
    }

    /**
     * 单任务
     * Json串转化成对象
     * @param str
     * @param type
     * @return
     */
    public <T> T fromJson(String str, Class<T> type) {
        try {
            return gson.fromJson(str, type);
        } catch (Exception e) {
            Log.e(TAG, "fromJson, gson fromJson error, Exception: " + e.getMessage());
        }
        // Null here covers parse errors as well as JSON null, so callers must null-check the
        // result.
        return null;
    }

    /**
     * 多任务
     * Json串转化列表
     * @param str
     * @param type
     * @return
     */
    public <T> List<T> fromJsonList(String str, Class<T> type) {
        try {
            // Builds the runtime type List<T>, for example List<AdDIInfo> for AdDIInfo.class. A
            // bare List.class would lose the element type.
            Type listType = TypeToken.getParameterized(List.class, type).getType();
            return gson.fromJson(str, listType);
        } catch (Exception e) {
            Log.e(TAG, "fromJson, gson fromJson error, Exception: " + e.getMessage());
        }
        return null;
    }

    /**
     * getGson
     *
     * @return Gson
     */
    public Gson getGson() {
        return gson;
    }
}
