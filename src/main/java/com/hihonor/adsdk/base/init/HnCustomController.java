/*
 * Every method here answers false or null. The SDK's location code reads isCanUseLocation to
 * decide whether to query the system itself, and reads getLocation for the value the app supplies
 * instead.
 */
package com.hihonor.adsdk.base.init;

import android.location.Location;

/**
 * What the app lets the SDK read. By default nothing private: the app overrides what it allows.
 */
public abstract class HnCustomController {

    public boolean isCanUsePhoneState() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public boolean isCanUseLocation() {
        return false;
    }

    /**
     * The SDK uses this as the location when it may not read the device's own; a null here means
     * no address is looked up.
     */
    public Location getLocation() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return false;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean alist() {
        return false;
    }

    public boolean isCanUseAndroidId() {
        return false;
    }

    public boolean isRecordTrackReq() {
        return false;
    }

    public boolean isCanGetAllPackages() {
        return false;
    }

    public boolean isCanUseWriteLogToDisk() {
        return false;
    }
}
