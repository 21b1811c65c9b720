package com.hihonor.mms.ads.ppskit.base.startapp;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;

/**
 * One app start for an ad: the ad, the deeplink to open (empty: launch the package), where the
 * start comes from and whether the media app may start it (remote start).
 */
public class StartAppBean extends BaseAdImpl {
    private String loadUrl;
    private int statusCode;
    private int stateCode = -1;
    private boolean remoteStart;

    public StartAppBean(BaseAdInfo adInfo) {
        super(adInfo);
    }

    public String getLoadUrl() {
        return loadUrl;
    }

    public void setLoadUrl(String loadUrl) {
        this.loadUrl = loadUrl;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public boolean isRemoteStart() {
        return remoteStart;
    }

    public void setRemoteStart(boolean remoteStart) {
        this.remoteStart = remoteStart;
    }

    public String getPackageName() {
        return getAppPackage();
    }

    public String getPkgName() {
        return getAppPackage();
    }

    /**
     * The item position the start event reports.
     */
    public int getEventId() {
        return getSequence();
    }

    /**
     * The ad unit the start event reports.
     */
    public String getEventType() {
        return getAdUnitId();
    }
}
