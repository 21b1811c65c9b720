package com.hihonor.adsdk.base.init;

import android.text.TextUtils;

import com.hihonor.adsdk.base.net.resp.AdUnitInfo;
import com.hihonor.adsdk.base.net.resp.InitResp;

/**
 * Looks up a slot's ad unit in the last init answer.
 */
public final class AdUnitInfoManager {
    private AdUnitInfoManager() {
    }

    /**
     * Null before a successful init or for a slot the answer does not list.
     */
    public static AdUnitInfo getAdUnitInfo(String slotId) {
        InitResp initResp = InitManager.getInitResp();
        if (initResp == null || initResp.adUnitInfos == null || TextUtils.isEmpty(slotId)) {
            return null;
        }
        for (AdUnitInfo adUnitInfo : initResp.adUnitInfos) {
            if (adUnitInfo != null && slotId.equals(adUnitInfo.adUnitId)) {
                return adUnitInfo;
            }
        }
        return null;
    }
}
