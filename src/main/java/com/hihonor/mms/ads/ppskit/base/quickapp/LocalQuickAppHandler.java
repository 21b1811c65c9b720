package com.hihonor.mms.ads.ppskit.base.quickapp;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

/**
 * Used outside host mode: the start runs in this process and the package is checked first.
 */
public class LocalQuickAppHandler extends QuickAppHandler {
    public LocalQuickAppHandler(BaseAd ad) {
        super(ad);
    }

    @Override
    public String getName() {
        return "LocalQuickAppHandler";
    }

    @Override
    protected int getChannelCode() {
        return 102;
    }

    @Override
    protected boolean supportsPackageCheck() {
        return true;
    }

    @Override
    protected boolean isInMediaApp() {
        return false;
    }
}
