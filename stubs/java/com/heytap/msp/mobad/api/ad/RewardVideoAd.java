// Stand-in for the OPPO (HeyTap) mobile ads SDK, com.heytap.msp.mobad.api: a load fills or
// not, at an eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.SystemClock;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

import stub.ads.StandInAds;

public class RewardVideoAd {

    private final Context context;
    private final String posId;
    private final IRewardVideoAdListener listener;
    private Integer ecpm;
    private long shownAt;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        StandInAds.post(() -> {
            ecpm = StandInAds.ecpm(posId);
            if (ecpm == null) {
                listener.onAdFailed(BannerAd.NO_FILL, "no ad");
                return;
            }
            listener.onAdSuccess();
        });
    }

    public boolean isReady() {
        return ecpm != null;
    }

    public int getECPM() {
        return ecpm;
    }

    /** The reward is granted when the user closes the ad after it was shown. */
    public void showAd() {
        StandInAds.show(context, "OPPO", posId, () -> {
            shownAt = SystemClock.elapsedRealtime();
            listener.onVideoPlayStart();
        }, () -> {
            listener.onVideoPlayComplete();
            listener.onReward();
            listener.onVideoPlayClose(SystemClock.elapsedRealtime() - shownAt);
        });
    }
}
