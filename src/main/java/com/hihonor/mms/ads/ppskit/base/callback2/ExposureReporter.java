package com.hihonor.mms.ads.ppskit.base.callback2;

import com.hihonor.mms.ads.ipc.bean.TrackUrl;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.AdShowTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.ExposureTrack;

import java.util.Collections;
import java.util.List;

/**
 * Sends an ad's show to its impression tracking URLs: the impression (the ad was shown for the
 * given milliseconds) or the plain exposure. A shown ad no longer waits in the AdCacheManager.
 */
public final class ExposureReporter {
    private static final ExposureReporter INSTANCE = new ExposureReporter();

    private ExposureReporter() {
    }

    public static ExposureReporter getInstance() {
        return INSTANCE;
    }

    public void reportImpression(BaseAd ad, int showTime) {
        AdCacheManager.getInstance().remove(ad.getAdInfo());
        new AdShowTrack(0, 0).setShowDuration(String.valueOf(showTime)).report(ad.getAdInfo(), impressions(ad));
    }

    public void reportExposure(BaseAd ad, int showTime) {
        AdCacheManager.getInstance().remove(ad.getAdInfo());
        new ExposureTrack().report(ad.getAdInfo(), impressions(ad));
    }

    private static List<String> impressions(BaseAd ad) {
        TrackUrl trackUrl = ad.getTrackUrl();
        return trackUrl == null ? Collections.emptyList() : trackUrl.getImpressions();
    }
}
