package com.hihonor.adsdk.common.util;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The items joined with commas; empty for null or no items.
     */
    public static String join(List<String> items) {
        return items == null ? "" : String.join(",", items);
    }
}
