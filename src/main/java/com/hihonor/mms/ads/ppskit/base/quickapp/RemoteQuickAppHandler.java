/*
 * The factory builds this handler in host mode; it only overrides base-class hooks with fixed
 * answers: a name, a channel code, no package check, and in-media-app set true.
 */
package com.hihonor.mms.ads.ppskit.base.quickapp;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

public class RemoteQuickAppHandler extends QuickAppHandler {

    public RemoteQuickAppHandler(BaseAd ad) {
        super(ad);
    }

    @Override
    public String getName() {
        return "RemoteQuickAppHandler";
    }

    @Override
    protected int getChannelCode() {
        return 103;
    }

    @Override
    protected boolean supportsPackageCheck() {
        return false;
    }

    @Override
    protected boolean isInMediaApp() {
        return true;
    }
}
