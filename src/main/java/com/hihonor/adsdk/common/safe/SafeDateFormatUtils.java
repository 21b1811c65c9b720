package com.hihonor.adsdk.common.safe;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats that never throw: an invalid pattern gives null.
 */
public class SafeDateFormatUtils {
    public static SimpleDateFormat getDateFormat(String pattern, Locale locale) {
        try {
            return new SimpleDateFormat(pattern, locale);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }
}
