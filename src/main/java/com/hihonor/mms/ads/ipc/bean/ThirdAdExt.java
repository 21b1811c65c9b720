package com.hihonor.mms.ads.ipc.bean;

/**
 * Third-party platform data of an aggregated ad.
 */
public class ThirdAdExt {
    private String thirdPlatformId;

    public String getThirdPlatformId() {
        return thirdPlatformId;
    }
}
