/*
 * Mutable holder for one third-party platform entry: platform id, ad unit id, SDK token and SDK
 * version. All four are set by the constructor and can be replaced through the setters.
 */
package com.hihonor.adsdk.base.agg.bean;

public class AggSdkPlatform {
    private String thirdPlatformId;
    private String thirdAdUnitId;
    private String sdkToken;
    private String thirdSdkVersion;

    /**
     * No argument is checked, so any field may be null.
     */
    public AggSdkPlatform(String thirdPlatformId, String thirdAdUnitId, String sdkToken, String thirdSdkVersion) {
        this.thirdPlatformId = thirdPlatformId;
        this.thirdAdUnitId = thirdAdUnitId;
        this.sdkToken = sdkToken;
        this.thirdSdkVersion = thirdSdkVersion;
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

    /**
     * Prints the four fields in constructor order, each inside single quotes. A null field prints
     * as the text null inside the quotes, for example sdkToken='null', so it looks the same as the
     * literal string null.
     */
    @Override
    public String toString() {
        return "AggSdkPlatform{" +
                "thirdPlatformId='" + thirdPlatformId + '\'' +
                ", thirdAdUnitId='" + thirdAdUnitId + '\'' +
                ", sdkToken='" + sdkToken + '\'' +
                ", thirdSdkVersion='" + thirdSdkVersion + '\'' +
                '}';
    }
}
