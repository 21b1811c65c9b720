// Stand-in for the vivo ads SDK, com.vivo.mobilead: a load fills or not, at a price, per the
// one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

import stub.ads.StandInAds;

public class UnifiedVivoRewardVideoAd {

    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private int price;
    private int winPrice;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            Integer fill = params.fill();
            if (fill == null) {
                listener.onAdFailed(new VivoAdError(VivoAdError.NO_FILL, "no ad"));
                return;
            }
            price = fill;
            listener.onAdReady();
            if (mediaListener != null) {
                mediaListener.onVideoCached();
            }
        });
    }

    public int getPrice() {
        return price;
    }

    /**
     * In this stub the win price is only stored, while the vivo SDK reports the bidding win to its
     * ad server.
     */
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    /** The reward is granted when the user closes the ad after it was shown. */
    public void showAd(Activity activity) {
        StandInAds.show(activity, "vivo", params.getPositionId(), () -> {
            listener.onAdShow();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
        }, () -> {
            if (mediaListener != null) {
                mediaListener.onVideoCompletion();
            }
            // Closing at once still earns the reward here, while the vivo SDK grants it only after
            // the video has played long enough.
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
