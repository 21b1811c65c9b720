// Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: a load fills or not, at an
// eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import stub.ads.StandInAds;

/** The banner is its own view: once received it holds the ad's placeholder. */
public class UnifiedBannerView extends FrameLayout {

    private final String posId;
    private final UnifiedBannerADListener listener;
    private int ecpm = -1;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            Integer fill = StandInAds.ecpm(posId);
            if (fill == null) {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no ad"));
                return;
            }
            ecpm = fill;
            removeAllViews();
            addView(StandInAds.placeholder(getContext(), "GDT", posId));
            listener.onADReceive();
        });
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isValid() {
        return ecpm >= 0 && !destroyed;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
