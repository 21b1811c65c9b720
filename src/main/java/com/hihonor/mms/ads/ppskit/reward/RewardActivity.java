package com.hihonor.mms.ads.ppskit.reward;

import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.AdScreen;
import com.hihonor.mms.ads.ppskit.base.callback.AdListener;

/**
 * The reward ad's page. Showing it is the impression; closing it (after it was shown) earns the
 * reward.
 */
public class RewardActivity extends AdScreen {
    private static AdListener pendingListener;
    private AdListener listener;

    public static void start(AdListener listener) {
        pendingListener = listener;
        launch(RewardActivity.class);
    }

    @Override
    protected CharSequence getText() {
        return getString(R.string.ads_reward_page_text);
    }

    @Override
    protected void onShown() {
        listener = pendingListener;
        pendingListener = null;
        RewardAdManager.getInstance().onShown();
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RewardAdManager.getInstance().onClosed();
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
