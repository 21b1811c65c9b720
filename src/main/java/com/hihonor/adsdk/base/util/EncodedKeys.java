/*
 * Exposes three constant strings, each produced at call time by passing a fixed literal through
 * StringConverter.convert.
 */
package com.hihonor.adsdk.base.util;

import com.hihonor.adsdk.common.utils.StringConverter;

/**
 * 经转换后的常量字符串
 */
public class EncodedKeys {

    public static String getPrimaryKey() {
        return StringConverter.convert("aHVhd2Vp");
    }

    public static String getSecondaryKey() {
        return StringConverter.convert("ZW11aQ");
    }

    public static String getTertiaryKey() {
        return StringConverter.convert("RW11aQ");
    }
}
