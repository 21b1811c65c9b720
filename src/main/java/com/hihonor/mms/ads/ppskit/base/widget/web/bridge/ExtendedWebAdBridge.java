package com.hihonor.mms.ads.ppskit.base.widget.web.bridge;

import com.hihonor.adsdk.common.log.Logger;

/**
 * The web ad bridge of pages that also say how they are shown (their mode, logged with their
 * events).
 */
public class ExtendedWebAdBridge extends DefaultWebAdBridge {
    private int mode;

    public void configure(int mode) {
        this.mode = mode;
    }

    @Override
    public void reportEvent(String event, Integer distance, String eventTime) {
        Logger.i("ExtendedWebAdBridge", "mode " + mode);
        super.reportEvent(event, distance, eventTime);
    }
}
