// Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: a load fills or not, at an
// eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import stub.ads.StandInAds;

/**
 * This stub fetches nothing and ignores the kept ADSize and VideoOption: fill comes from the
 * stub.ad.ecpm setting alone, and a fill yields exactly count views that share one eCPM.
 */
public class NativeExpressAD {

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> adList);

        void onRenderFail(NativeExpressADView adView);

        void onRenderSuccess(NativeExpressADView adView);

        void onADExposure(NativeExpressADView adView);

        void onADClicked(NativeExpressADView adView);

        void onADClosed(NativeExpressADView adView);

        void onADLeftApplication(NativeExpressADView adView);
    }

    private final Context context;
    private final ADSize adSize;
    private final String posId;
    private final NativeExpressADListener listener;
    private VideoOption videoOption;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.adSize = adSize;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD(final int count) {
        StandInAds.post(() -> {
            Integer ecpm = StandInAds.ecpm(posId);
            if (ecpm == null) {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no ad"));
                return;
            }
            List<NativeExpressADView> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeExpressADView(context, posId, ecpm, listener));
            }
            listener.onADLoaded(ads);
        });
    }
}
