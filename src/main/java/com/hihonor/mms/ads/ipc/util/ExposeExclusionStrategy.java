/*
 * A Gson exclusion rule based on @Expose. Fields without the annotation are always kept. Annotated
 * fields are skipped when the flag for this instance's direction, serialize or deserialize, is
 * false.
 */
package com.hihonor.mms.ads.ipc.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.annotations.Expose;

/**
 * 过滤Expose
 *
 * @description ExposeExclusionStrategy
 */

public class ExposeExclusionStrategy implements ExclusionStrategy {
    private final boolean serializing;

    /**
     * ExposeExclusionStrategy
     *
     * @param serializing
     */
    public ExposeExclusionStrategy(boolean serializing) {
        this.serializing = serializing;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        final Expose expose = f.getAnnotation(Expose.class);
        // 没有注解修饰的，正常序列化
        if (expose == null) {
            return false;
        }
        // 有注解声明的，按本次是序列化还是反序列化判断是否跳过
        return serializing ? !expose.serialize() : !expose.deserialize();
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // Whole classes are never excluded, so filtering happens only per field.
        return false;
    }
}
