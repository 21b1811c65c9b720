/*
 * Declares the operations a web ad bridge exposes: binding an ad, loading a URL, show, hide, click
 * and close callbacks, event and size reports, bounds, state and release.
 */
package com.hihonor.mms.ads.ppskit.base.widget.web.bridge;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

public interface WebAdBridge {
    void bindAd(BaseAd baseAd);

    void loadUrl(String str);

    void onClick(String str);

    void onClose(String str);

    void onHide(String str);

    void onShow(String str);

    void release();

    /**
     * The middle parameter is a boxed Integer, so callers can pass null.
     */
    void reportEvent(String str, Integer num, String str2);

    void reportSize(String str, int i, int i2);

    void setBounds(int i, int i2, int i3, int i4);

    void setState(int i);

    void setStateMessage(int i, String str);
}
