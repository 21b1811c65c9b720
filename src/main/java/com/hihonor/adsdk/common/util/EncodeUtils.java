package com.hihonor.adsdk.common.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Makes a value safe to put into a tracking URL in place of its macro.
 */
public class EncodeUtils {
    public static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
