// Stand-in for the Pangle (CSJ) ad SDK with mediation, com.bytedance.sdk.openadsdk: a load
// fills or not, at an eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import stub.ads.StandInAds;

/** A full-screen ad (video or reward video); it is also its own mediation manager. */
abstract class ShownAd implements MediationBaseManager {

    private final String codeId;
    private final int ecpm;
    private boolean shown;
    boolean destroyed;

    ShownAd(String codeId, int ecpm) {
        this.codeId = codeId;
        this.ecpm = ecpm;
    }

    public MediationBaseManager getMediationManager() {
        return this;
    }

    /** The eCPM of the ad shown; none before it is shown. */
    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? () -> String.valueOf(ecpm) : null;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    void open(Activity activity, final Runnable onShow, final Runnable onClose) {
        StandInAds.show(activity, "Pangle", codeId, () -> {
            shown = true;
            if (!destroyed) {
                onShow.run();
            }
        }, () -> {
            if (!destroyed) {
                onClose.run();
            }
        });
    }
}
