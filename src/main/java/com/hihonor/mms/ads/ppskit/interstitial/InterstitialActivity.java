/*
 * start hands the listener over in a static field, and onShown takes it over and clears the field,
 * so each listener serves one page. Once shown, the listener hears of the impression, and showAd
 * replaces the plain page with the ad's template. The click area is bound to the template's root
 * view, and the impression goes to the ad's tracking. The video adapter, kept only for video ads,
 * follows the page's resume and destroy; on destroy the listener also hears of the close.
 */
package com.hihonor.mms.ads.ppskit.interstitial;

import android.view.View;
import android.view.ViewGroup;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.AdScreen;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;
import com.hihonor.mms.ads.ppskit.base.callback.RemoteAdListener;
import com.hihonor.mms.ads.ppskit.base.callback2.ExposureReporter;
import com.hihonor.mms.ads.ppskit.base.widget.base.AdContainer;
import com.hihonor.mms.ads.ppskit.interstitial.adapter.InterstitialImageTemplateTwoAdapter;
import com.hihonor.mms.ads.ppskit.interstitial.video.BaseInterstitialVideoAdapter;
import com.hihonor.mms.ads.ppskit.interstitial.video.InterstitialVideoTemplateOneAdapter;
import com.hihonor.mms.ads.ppskit.reward.RewardViewBinder;
import com.hihonor.mms.ads.ppskit.reward.listener.RewardTouchListener;

/**
 * The interstitial ad's page: the ad through its template (a video's or a picture's). Showing it
 * is the impression, a tap on it the click, closing it the close.
 */
public class InterstitialActivity extends AdScreen {
    /**
     * Set by start and read once by onShown; a second start before the page shows replaces it.
     */
    private static RemoteAdListener pendingListener;
    private RemoteAdListener listener;
    private BaseInterstitialVideoAdapter videoAdapter;

    public static void start(RemoteAdListener listener) {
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
        // Cleared so a later page cannot take this listener again.
        pendingListener = null;
        if (listener != null) {
            listener.onAdImpression();
            showAd(listener.getAdInfo());
        }
    }

    /**
     * The ad in its template, in place of the plain page; its impression goes to its tracking.
     */
    private void showAd(BaseAdInfo adInfo) {
        // Without ad info the plain page stays, though the listener has already heard of the
        // impression.
        if (adInfo == null) {
            return;
        }
        BaseAd ad = new BaseAdImpl(adInfo);
        if (InterstitialUtils.isVideo(ad)) {
            videoAdapter = new InterstitialVideoTemplateOneAdapter();
            videoAdapter.onAdShow(ad, this);
        } else {
            new InterstitialImageTemplateTwoAdapter().bindAd(ad, this);
        }
        // The first child of the content frame, which is the template's root once the template has
        // set the activity's content.
        View page = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The touch listener's downPoint, upPoint, pressurePoint and playStats are handed to the
        // click binding, which reads them when the page is clicked.
        RewardTouchListener touch = new RewardTouchListener();
        page.setOnTouchListener(touch);
        AdContainer container = new AdContainer();
        container.setAd(ad);
        // Click type 0; a tap anywhere on the page counts as the ad's click.
        RewardViewBinder.bindClickArea(page, ad, container, 0, touch.downPoint, touch.upPoint, listener,
                touch.pressurePoint, touch.playStats);
        // A second impression, separate from the listener's, for the ad's own tracking.
        ExposureReporter.getInstance().reportImpression(ad, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null for picture ads, which have nothing to resume.
        if (videoAdapter != null) {
            videoAdapter.onAdResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoAdapter != null) {
            videoAdapter.destroy();
        }
        // Told only if onShown took a listener, even when the ad had no info.
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
