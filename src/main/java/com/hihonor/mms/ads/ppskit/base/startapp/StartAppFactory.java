/*
 * Chooses between the host-mode and local implementations for app, deeplink and delayed-deeplink
 * launches. Each method reads StrategyControl.instance.isHostMode() afresh, so a mode change
 * applies to the next object built. Each one logs the mode and the picture-in-picture flag, then
 * passes the bean and flag unchanged to the chosen constructor.
 */
package com.hihonor.mms.ads.ppskit.base.startapp;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.strategy.StrategyControl;

public class StartAppFactory {
    private static final String LOG_TAG = "StartAppFactory";

    public static RemoteStartAppImpl createStartApp2(
        StartAppBean startAppBean, boolean isStartPictureInPicture) {
        boolean isHostMode = StrategyControl.instance.isHostMode();
        Logger.info(LOG_TAG, "createStartApp()...isInMMS = " + isHostMode
            + ", isStartPictureInPicture = " + isStartPictureInPicture);
        // LocalStartAppImpl must be a RemoteStartAppImpl subtype to fit this return type; callers
        // get the local variant whenever host mode is off.
        return isHostMode ? new RemoteStartAppImpl(startAppBean, isStartPictureInPicture)
            : new LocalStartAppImpl(startAppBean, isStartPictureInPicture);
    }

    public static StartDeeplink createStartDeeplink2(
        StartAppBean startAppBean, boolean isStartPictureInPicture) {
        boolean isHostMode = StrategyControl.instance.isHostMode();
        Logger.info(LOG_TAG, "createStartDeeplink()...isInMMS = " + isHostMode
            + ", isStartPictureInPicture = " + isStartPictureInPicture);
        return isHostMode ? new StartDeeplink(startAppBean, isStartPictureInPicture)
            : new LocalStartDeeplinkImpl(startAppBean, isStartPictureInPicture);
    }

    public static StartDeeplink createStartDelayDp(
        StartAppBean startAppBean, boolean isStartPictureInPicture) {
        boolean isHostMode = StrategyControl.instance.isHostMode();
        Logger.info(LOG_TAG, "createStartDelayDp()...isInMMS = " + isHostMode
            + ", isStartPictureInPicture = " + isStartPictureInPicture);
        // Both delayed variants are StartDeeplink subtypes, so callers can treat them like plain
        // deeplink starters.
        return isHostMode ? new RemoteStartAppDelayDpImpl(startAppBean, isStartPictureInPicture)
            : new LocalStartAppDelayDpImpl(startAppBean, isStartPictureInPicture);
    }
}
