package com.hihonor.adsdk.common.b;

import com.hihonor.adsdk.common.log.Logger;

/**
 * The common library's log facade under the name some kit files use: hnadsa writes debug,
 * hnadsb warning and hnadsc info lines.
 */
public final class b extends Logger {
    private b() {
    }

    public static void hnadsa(String tag, Object msg, Object... args) {
        d(tag, msg, args);
    }

    public static void hnadsb(String tag, Object msg, Object... args) {
        w(tag, msg, args);
    }

    public static void hnadsc(String tag, Object msg, Object... args) {
        i(tag, msg, args);
    }
}
