/*
 * Persists the OAID string and a limit flag in the shared SpUtils store under fixed keys, so each
 * getter returns whatever its setter last wrote, across process restarts.
 */
package com.hihonor.mms.ads.ppskit.base.init;

import com.hihonor.adsdk.common.util.SpUtils;

/**
 * 广告id存储处理
 */
public class AdIdPrefs {
    private static final String OAID_KEY = "key_oaid";
    private static final String LIMIT_KEY = "key_limit";

    public static void setOaid(String oaid) {
        SpUtils.getInstance().putString(OAID_KEY, oaid);
    }

    public static String getOaid() {
        return SpUtils.getInstance().getString(OAID_KEY);
    }


    public static void setLimit(boolean limit) {
        SpUtils.getInstance().putBoolean(LIMIT_KEY, limit);
    }

    public static boolean isLimit() {
        return SpUtils.getInstance().getBoolean(LIMIT_KEY);
    }
}
