/*
 * Exposes three string keys, each decoded from an encoded literal by StringDecoder on every call,
 * with no caching.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import com.hihonor.adsdk.common.util.StringDecoder;

public class KitStringConstants {
    public static String getKey1() {
        return StringDecoder.decode("aHVhd2Vp");
    }

    public static String getKey2() {
        return StringDecoder.decode("ZW11aQ");
    }

    public static String getKey3() {
        return StringDecoder.decode("RW11aQ");
    }
}
