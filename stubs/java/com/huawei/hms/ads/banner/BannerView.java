// Stand-in for the Huawei HMS Ads SDK, com.huawei.hms.ads: a load fills or not per the one
// stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import stub.ads.StandInAds;

/** The banner view of the layouts (hw_banner_view); a filled load shows the ad inside it. */
public class BannerView extends FrameLayout {

    private String adId;
    private AdListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        StandInAds.post(() -> {
            if (StandInAds.ecpm(adId) == null) {
                if (listener != null) {
                    listener.onAdFailed(AdParam.ErrorCode.NO_AD);
                }
                return;
            }
            removeAllViews();
            addView(StandInAds.placeholder(getContext(), "HMS Ads", adId));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
