package com.hihonor.mms.ads.ppskit.base.init.info;

import com.hihonor.mms.ads.ppskit.base.init.AdIdPrefs;

/**
 * The device's advertising id and whether personalised ads are allowed (not limited), as stored in
 * AdIdPrefs.
 */
public class InfoManager {
    private static final InfoManager INSTANCE = new InfoManager();

    private InfoManager() {
    }

    public static InfoManager getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        return AdIdPrefs.getOaid();
    }

    public boolean isRecommend() {
        return !AdIdPrefs.isLimit();
    }
}
