/*
 * Holds the app detail shown on the download detail page. An instance is built from a network
 * DetailResp with a status code and message, and the page then fills in caller-side fields
 * (labels, download count, verification, caller package, ad info) through the setters. isSuccess
 * and isNetworkError compare the status code with the codes DetailRequestManager produces, "0" and
 * "1012". copyFrom moves only the response-derived fields, so the caller-side fields of the target
 * survive.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail;

import android.text.TextUtils;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.net.resp.DetailResp;

import java.util.ArrayList;
import java.util.List;

public class AdDetailInfo {
    public String statusCode;
    public String message;
    public String packageName;
    public String appName;
    public String briefIntroduction;
    public String iconUrl;
    public String privacyAgreementUrl;
    public String permissionsUrl;
    public String appDescUrl;
    public String appDescription;
    public String pkgVersion;
    public String developerName;
    public long pkgSizeBytes;
    /**
     * Starts as an empty list so the DetailResp constructor can append to it directly; copyFrom
     * replaces it by reference.
     */
    public List<String> snapShotUrls = new ArrayList<>();
    public int snapShotImageType;
    public long durationMillis;    // 下载次数
    public BaseAdInfo baseAdInfo;
    public String[] labelNames;
    public boolean verified;
    public String callerPackage;

    public AdDetailInfo() {
    }

    /**
     * A null info does nothing. Only the fields through snapShotImageType are copied;
     * durationMillis, baseAdInfo, labelNames, verified and callerPackage keep the target's own
     * values. Afterwards snapShotUrls is the same list object as info's, so a change made through
     * either instance shows in both.
     */
    public void copyFrom(AdDetailInfo info) {
        if (info != null) {
            this.statusCode = info.statusCode;
            this.message = info.message;
            this.packageName = info.packageName;
            this.appName = info.appName;
            this.briefIntroduction = info.briefIntroduction;
            this.iconUrl = info.iconUrl;
            this.privacyAgreementUrl = info.privacyAgreementUrl;
            this.permissionsUrl = info.permissionsUrl;
            this.appDescUrl = info.appDescUrl;
            this.appDescription = info.appDescription;
            this.pkgVersion = info.pkgVersion;
            this.developerName = info.developerName;
            this.pkgSizeBytes = info.pkgSizeBytes;
            this.snapShotUrls = info.snapShotUrls;
            this.snapShotImageType = info.snapShotImageType;
        }
    }

    public void setLabelNames(String labelNamesText) {
        this.labelNames = splitLabels(labelNamesText);
    }

    /**
     * True only for the exact string "0"; a null statusCode or an HTTP code such as "200" is not
     * success.
     */
    public boolean isSuccess() {
        return TextUtils.equals(statusCode, String.valueOf(0));
    }

    public AdDetailInfo(final String statusCode, final String message, DetailResp resp) {
        this.statusCode = statusCode;
        this.message = message;
        // With a null resp only statusCode and message are set, which is how every error result is
        // built.
        if (resp != null) {
            this.packageName = resp.packageName;
            this.appName = resp.appName;
            this.briefIntroduction = resp.briefIntroduction;
            this.iconUrl = resp.iconUrl;
            this.privacyAgreementUrl = resp.privacyAgreementUrl;
            this.permissionsUrl = resp.permissionsUrl;
            this.appDescUrl = resp.appDescUrl;
            this.appDescription = resp.appDescription;
            this.pkgVersion = resp.pkgVersion;
            this.developerName = resp.developerName;
            this.pkgSizeBytes = resp.pkgSizeBytes;
            DetailResp.AppSnapShoot snapShoots = resp.appSnapShoots;
            if (snapShoots != null) {
                this.snapShotImageType = snapShoots.snapShootImageType;
                // Each snapshot adds its hdUrl to the list, in response order.
                for (DetailResp.SnapShoot item : snapShoots.snapShoots) {
                    this.snapShotUrls.add(item.hdUrl);
                }
            }
        }
    }

    /**
     * Null or empty input gives an empty array, not null. Otherwise String.split splits on commas
     * without trimming and drops trailing empty entries: "a, b," gives ["a", " b"].
     */
    private String[] splitLabels(String labels) {
        String[] appLabels = new String[]{};
        if (TextUtils.isEmpty(labels)) {
            return appLabels;
        }
        appLabels = labels.split(",");
        return appLabels;
    }

    /**
     * "1012" is the code DetailRequestManager uses when no network is available.
     */
    public boolean isNetworkError() {
        return TextUtils.equals(statusCode, String.valueOf(1012));
    }

    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void setBaseAdInfo(BaseAdInfo baseAdInfo) {
        this.baseAdInfo = baseAdInfo;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setCallerPackage(String callerPackage) {
        this.callerPackage = callerPackage;
    }
}
