/*
 * Forwards every WebAdBridge call, with the same arguments, to a single delegate picked once in
 * the constructor. The delegate field is final, so that choice holds for the proxy's whole
 * lifetime. The only addition to the interface is configure, which reaches the delegate only when
 * the delegate is the extended variant.
 */
package com.hihonor.mms.ads.ppskit.base.widget.web.bridge;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

public class WebAdBridgeProxy implements WebAdBridge {
    private final WebAdBridge delegate;

    /**
     * Only a type of exactly 0 gives the default bridge; any other value, such as 1, -1 or 7,
     * gives the extended one.
     */
    public WebAdBridgeProxy(int type) {
        if (type == 0) {
            this.delegate = new DefaultWebAdBridge();
        } else {
            this.delegate = new ExtendedWebAdBridge();
        }
    }

    @Override
    public void bindAd(BaseAd ad) {
        this.delegate.bindAd(ad);
    }

    /**
     * With a default delegate, the mode is dropped without any signal, so callers cannot tell
     * whether it took effect.
     */
    public void configure(int mode) {
        if (this.delegate instanceof ExtendedWebAdBridge) {
            ((ExtendedWebAdBridge) this.delegate).configure(mode);
        }
    }

    @Override
    public void onHide(String url) {
        this.delegate.onHide(url);
    }

    @Override
    public void onClick(String url) {
        this.delegate.onClick(url);
    }

    @Override
    public void onClose(String url) {
        this.delegate.onClose(url);
    }

    @Override
    public void setState(int state) {
        this.delegate.setState(state);
    }

    @Override
    public void loadUrl(String url) {
        this.delegate.loadUrl(url);
    }

    @Override
    public void onShow(String url) {
        this.delegate.onShow(url);
    }

    @Override
    public void reportEvent(String event, Integer distance, String eventTime) {
        this.delegate.reportEvent(event, distance, eventTime);
    }

    @Override
    public void setStateMessage(int state, String message) {
        this.delegate.setStateMessage(state, message);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        this.delegate.setBounds(left, top, right, bottom);
    }

    @Override
    public void release() {
        this.delegate.release();
    }

    @Override
    public void reportSize(String widthRatio, int width, int height) {
        this.delegate.reportSize(widthRatio, width, height);
    }
}
