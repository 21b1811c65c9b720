package com.hihonor.adsdk.base.callback;

/**
 * Ad interaction events. Every callback is a no-op, so callers override only what they need.
 */
public class AdListener {

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onAdImpressionFailed(int errorCode, String errorMsg) {
    }

    public void onMiniAppStarted() {
    }

    public void onAdSkip(int skipDuration) {
    }
}
