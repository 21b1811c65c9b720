/*
 * Chooses the quick-app handler for an ad from the shared strategy control's host-mode flag: a
 * remote handler in host mode, otherwise a local one.
 */
package com.hihonor.mms.ads.ppskit.base.quickapp;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.strategy.StrategyControl;

public class QuickAppHandlerFactory {
    private static final String logTag = "QuickAppHandlerFactory";

    public static QuickAppHandler createQuickAppHandler2(BaseAd ad) {
        boolean isInMMS = StrategyControl.instance.isHostMode();
        Logger.i(logTag, "createQuickAppHandler()...isInMMS = " + isInMMS);

        if (isInMMS) {
            return new RemoteQuickAppHandler(ad);
        } else {
            return new LocalQuickAppHandler(ad);
        }
    }
}
