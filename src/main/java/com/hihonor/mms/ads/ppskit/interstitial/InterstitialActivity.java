package com.hihonor.mms.ads.ppskit.interstitial;

import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.AdScreen;
import com.hihonor.mms.ads.ppskit.base.callback.AdListener;

/**
 * The interstitial ad's page: showing it is the impression, closing it the close.
 */
public class InterstitialActivity extends AdScreen {
    private static AdListener pendingListener;
    private AdListener listener;

    public static void start(AdListener listener) {
        pendingListener = listener;
        launch(InterstitialActivity.class);
    }

    @Override
    protected CharSequence getText() {
        return getString(R.string.ads_interstitial_page_text);
    }

    @Override
    protected void onShown() {
        listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
