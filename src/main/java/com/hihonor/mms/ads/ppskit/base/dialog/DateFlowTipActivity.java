/*
 * A confirmation screen before an ad's app downloads over mobile data. show stores the ad, scene,
 * click subtype and follow-up in static fields before launching, because launch takes only the
 * class. onButton then reads them back.
 */
package com.hihonor.mms.ads.ppskit.base.dialog;

import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.AdScreen;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.download.AdDIHandler;

/**
 * Asks before an ad's app downloads over mobile data. Confirming starts the download with mobile
 * data allowed, then runs the caller's follow-up; Back downloads nothing.
 */
public class DateFlowTipActivity extends AdScreen {
    /**
     * Static, so only one pending request exists at a time. A second show before confirmation
     * overwrites the first.
     */
    private static BaseAd pendingAd;
    private static int pendingScene;
    private static int pendingClickSubType;
    private static Runnable pendingAfter;

    public static void show(BaseAd ad, int scene, int clickSubType) {
        show(ad, scene, clickSubType, null);
    }

    public static void show(BaseAd ad, int scene, int clickSubType, Runnable afterConfirm) {
        pendingAd = ad;
        pendingScene = scene;
        pendingClickSubType = clickSubType;
        pendingAfter = afterConfirm;
        launch(DateFlowTipActivity.class);
    }

    @Override
    protected CharSequence getText() {
        return getString(R.string.ads_data_flow_tip);
    }

    @Override
    protected CharSequence getButtonText() {
        return getString(R.string.ads_data_flow_download);
    }

    @Override
    protected void onButton() {
        if (pendingAd != null) {
            // The last argument is the flag that allows mobile data. A null pendingAd skips the
            // download but still runs the follow-up.
            AdDIHandler.obtain(pendingAd).setListenerWithMobileNet(null, pendingScene, pendingClickSubType, true);
        }
        if (pendingAfter != null) {
            pendingAfter.run();
        }
        // Cleared so a later screen cannot reuse this ad or follow-up. Scene and subtype are not
        // cleared, but every show sets them again.
        pendingAd = null;
        pendingAfter = null;
        finish();
    }
}
