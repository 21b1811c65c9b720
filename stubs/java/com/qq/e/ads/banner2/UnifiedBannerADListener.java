// Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: a load fills or not, at an
// eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADExposure();

    void onADReceive();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
