// Stand-in for the Tencent GDT (Youlianghui) ad SDK, com.qq.e: a load fills or not, at an
// eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import stub.ads.StandInAds;

/** One express (feed) ad; render() fills it with the ad's placeholder. */
public class NativeExpressADView extends FrameLayout {

    private final String posId;
    private final int ecpm;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String posId, int ecpm, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.ecpm = ecpm;
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        addView(StandInAds.placeholder(getContext(), "GDT", posId));
        StandInAds.post(() -> listener.onRenderSuccess(this));
    }

    public int getECPM() {
        return ecpm;
    }
}
