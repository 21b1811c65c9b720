// Stand-in for the Baidu mobile ads SDK, com.baidu.mobads.sdk.api: a load fills or not, at an
// eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import stub.ads.StandInAds;

public class BaiduNativeManager {

    /** The SDK's "no ad" error code. */
    static final int NO_FILL = 3040;

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String msg, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();

        void onNativeFail(int code, String msg, ExpressResponse response);
    }

    private final Context context;
    private final String adPlaceId;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        StandInAds.post(() -> {
            Integer ecpm = StandInAds.ecpm(adPlaceId);
            if (ecpm == null) {
                listener.onNoAd(NO_FILL, "no ad", null);
                return;
            }
            listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, adPlaceId, ecpm)));
        });
    }
}
