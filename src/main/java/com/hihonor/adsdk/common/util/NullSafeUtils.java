package com.hihonor.adsdk.common.util;

public final class NullSafeUtils {
    private NullSafeUtils() {
    }

    /**
     * Hands the value to the consumer unless it is null.
     */
    public static <T> void ifNotNull(T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
