/*
 * Mutable record of one filtered ad: the filter's error code, the ad id, the app package name and
 * the promotion purpose. FilterChain builds one for each ad it removes while filtering a
 * ResFilterBean and adds it to that bean's results.
 */
package com.hihonor.mms.ads.ppskit.base.callback.filter;

/**
 * Filter ad.
 */
public class FilterAd {

    /**
     * Holds the rejecting FilterResult's code, for example 30011 for an installed app.
     */
    private int code;

    private String adId;

    private String packName;

    private int promotionPurpose;

    public FilterAd(int code, String adId, String packName, int promotionPurpose) {
        this.code = code;
        this.adId = adId;
        this.packName = packName;
        this.promotionPurpose = promotionPurpose;
    }

    public String getAdId() {
        return adId;
    }

    public int getCode() {
        return code;
    }

    public String getPackName() {
        return packName;
    }

    public int getPromotionPurpose() {
        return promotionPurpose;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPromotionPurpose(int promotionPurpose) {
        this.promotionPurpose = promotionPurpose;
    }
}
