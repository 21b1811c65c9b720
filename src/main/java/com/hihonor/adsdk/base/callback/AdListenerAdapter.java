/*
 * Wraps one AdListener and passes each event on with its arguments unchanged. Every method checks
 * the delegate for null, so an adapter built with null turns all events into no-ops. Subclasses
 * can override single events and call super to keep forwarding.
 */
package com.hihonor.adsdk.base.callback;

/**
 * Forwards every event to a delegate, which may be null.
 */
public class AdListenerAdapter extends AdListener {
    /**
     * Final, so the delegate is fixed at construction.
     */
    private final AdListener delegate;

    public AdListenerAdapter(AdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {
        if (delegate != null) {
            delegate.onAdImpression();
        }
    }

    @Override
    public void onAdClosed() {
        if (delegate != null) {
            delegate.onAdClosed();
        }
    }

    @Override
    public void onAdImpressionFailed(int errorCode, String errorMsg) {
        if (delegate != null) {
            delegate.onAdImpressionFailed(errorCode, errorMsg);
        }
    }

    @Override
    public void onMiniAppStarted() {
        if (delegate != null) {
            delegate.onMiniAppStarted();
        }
    }

    @Override
    public void onAdSkip(int skipDuration) {
        if (delegate != null) {
            delegate.onAdSkip(skipDuration);
        }
    }
}
