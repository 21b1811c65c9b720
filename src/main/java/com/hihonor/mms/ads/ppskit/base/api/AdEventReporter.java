package com.hihonor.mms.ads.ppskit.base.api;

import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;
import com.hihonor.mms.ads.ppskit.client.LiteSdkClient;

/**
 * Tells the media apps what the user did with an ad (event 3 to every client): type 1 is the
 * reward point (the ad's app was opened or its download started), 4 the app installed, 6 the game
 * reserved. The ad is named by its key (request, unit and ad id).
 */
public final class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    private AdEventReporter() {
    }

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    public void reportRewardPoint(BaseAd ad) {
        reportAdEvent(1, BaseAdInfoUtils.buildAdKey(ad));
    }

    public void reportAdEvent(BaseAd ad) {
        reportRewardPoint(ad);
    }

    public void report(int type, String adKey) {
        reportAdEvent(type, adKey);
    }

    public void reportAdEvent(int type, String adKey) {
        LiteSdkClient.Companion.postEventToClients(new AdEvent(type, adKey));
    }

    /**
     * The event as the clients receive it (JSON).
     */
    public static final class AdEvent {
        private final int type;
        private final String adKey;

        AdEvent(int type, String adKey) {
            this.type = type;
            this.adKey = adKey;
        }

        public int getType() {
            return type;
        }

        public String getAdKey() {
            return adKey;
        }
    }
}
