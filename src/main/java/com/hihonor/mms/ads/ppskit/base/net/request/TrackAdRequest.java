/*
 * Mutable holder for one tracking request: fifteen private fields, each read by a getter and
 * written by a setter, with no checks or derived values between them.
 */
package com.hihonor.mms.ads.ppskit.base.net.request;

/**
 * No constructor is declared, so instances come from the implicit no-argument one with every
 * String field null and both int fields zero, and callers fill them through the setters in any
 * order.
 */
public class TrackAdRequest {
    /**
     * As an int, an unset value reads back as 0, which a reader can't tell apart from an explicit
     * 0; loadType behaves the same way.
     */
    private int adType;

    private String adUnitId;

    private String code;

    private String dataType;

    private String keyTerms;

    private String loadAction;

    private int loadType;

    private String mediaId;

    private String mediaRequestId;

    private String msg;

    private String oaid;

    private String packageName;

    private String requestId;

    private String sdkVersionName;

    private String thirdPlatformId;

    /**
     * Getters return the stored value or reference directly, so a String field whose setter was
     * never called comes back null.
     */
    public int getAdType() {
        return this.adType;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public String getCode() {
        return this.code;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getKeyTerms() {
        return this.keyTerms;
    }

    public String getLoadAction() {
        return this.loadAction;
    }

    public int getLoadType() {
        return this.loadType;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getMediaRequestId() {
        return this.mediaRequestId;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getOaid() {
        return this.oaid;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getSdkVersionName() {
        return this.sdkVersionName;
    }

    public String getThirdPlatformId() {
        return this.thirdPlatformId;
    }

    /**
     * Setters accept any value, including null, empty or negative ones, and nothing is
     * synchronized, so one instance shared across threads needs outside coordination.
     */
    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setKeyTerms(String keyTerms) {
        this.keyTerms = keyTerms;
    }

    public void setLoadAction(String loadAction) {
        this.loadAction = loadAction;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaRequestId(String mediaRequestId) {
        this.mediaRequestId = mediaRequestId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    /**
     * A repeated setter call keeps only the last value, and no field records whether it was ever
     * set.
     */
    public void setThirdPlatformId(String thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }
}
