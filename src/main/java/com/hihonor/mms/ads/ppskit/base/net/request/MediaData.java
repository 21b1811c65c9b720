package com.hihonor.mms.ads.ppskit.base.net.request;

import com.hihonor.mms.ads.ppskit.base.agg.AggSdkPlatform;

import java.util.ArrayList;

/**
 * The media app of a request: its app id, package and version, and the third-party ad platforms
 * an aggregated load asks for.
 */
public class MediaData {
    private String appId;
    private String packageName;
    private String versionName;
    private ArrayList<AggSdkPlatform> aggSdkPlatformList;

    void setApp(String appId, String packageName, String versionName) {
        this.appId = appId;
        this.packageName = packageName;
        this.versionName = versionName;
    }

    public void setAggSdkPlatformList(ArrayList<AggSdkPlatform> aggSdkPlatformList) {
        this.aggSdkPlatformList = aggSdkPlatformList;
    }
}
