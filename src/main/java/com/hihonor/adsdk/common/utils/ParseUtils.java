package com.hihonor.adsdk.common.utils;

public final class ParseUtils {
    private ParseUtils() {
    }

    /**
     * The number in the string, or def when it is null or not a whole number.
     */
    public static int parseInt(String value, int def) {
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
