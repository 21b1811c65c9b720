/*
 * Carries the four strings that identify one third-party ad SDK setup: the platform id, the ad
 * unit id, the SDK token and the SDK version. The constructor sets all four, and each can be
 * replaced later through its own setter. No value is checked, so any field may be null or empty.
 */
package com.hihonor.mms.ads.ppskit.base.agg;

/**
 * 三方sdk平台不同平台sdk对应不同的token和集成id
 */
public class AggSdkPlatform {
    private String sdkToken;
    private String thirdAdUnitId;
    private String thirdPlatformId;

    private String thirdSdkVersion;

    /**
     * Parameters come in the order platform id, ad unit id, token, version, which differs from the
     * field order. All four are Strings, so swapped arguments still compile.
     */
    public AggSdkPlatform(String thirdPlatformId, String thirdAdUnitId, String sdkToken,
                          String thirdSdkVersion) {
        this.thirdPlatformId = thirdPlatformId;
        this.thirdAdUnitId = thirdAdUnitId;
        this.sdkToken = sdkToken;
        this.thirdSdkVersion = thirdSdkVersion;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field prints as null.
        return "AggSdkPlatform{" + "thirdPlatformId='" + thirdPlatformId + '\'' + ", thirdAdUnitId='" + thirdAdUnitId
                + '\'' + ", sdkToken='" + sdkToken + '\'' + ", thirdSdkVersion='" + thirdSdkVersion + '\'' + '}';
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public String getThirdAdUnitId() {
        return thirdAdUnitId;
    }

    public String getThirdPlatformId() {
        return thirdPlatformId;
    }

    public String getThirdSdkVersion() {
        return thirdSdkVersion;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    public void setThirdAdUnitId(String thirdAdUnitId) {
        this.thirdAdUnitId = thirdAdUnitId;
    }

    public void setThirdPlatformId(String thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }

    public void setThirdSdkVersion(String thirdSdkVersion) {
        this.thirdSdkVersion = thirdSdkVersion;
    }
}
