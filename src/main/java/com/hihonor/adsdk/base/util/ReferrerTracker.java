/*
 * Records which app opened the host app and reports it as an event. One lazily created instance
 * holds two volatile strings: the SDK referrer and the visit source. onActivityCreate reads the
 * activity's referrer, first from Activity's private mReferrer field by reflection and then from
 * getReferrer() if that fails or is empty. Only a non-empty referrer that differs from the
 * activity's own package is stored and reported with call type 0. setVisitSource stores its value
 * and reports with call type 1, and each report carries both current values.
 */
package com.hihonor.adsdk.base.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.common.log.Logger;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ReferrerTracker {
    private static final String TAG = "AppStartSource";
    /**
     * Private Activity field read reflectively in getActivityReferrer.
     */
    private static final String REFERRER_FIELD = "mReferrer";
    /**
     * Query parameter that getDefaultReferrer tries before falling back to the URI host.
     */
    private static final String REFERRER_PACKAGE_NAME = "referrer_package_name";

    /**
     * App start SDK visit source.
     */
    private volatile String sdkReferrer;

    /**
     * App start visit source.
     */
    private volatile String visitSource;

    /**
     * Class initialization runs once, so INSTANCE is built on the first getInstance call and every
     * caller shares it.
     */
    private static class InstanceHolder {
        private static final ReferrerTracker INSTANCE =
                new ReferrerTracker();
    }

    public static ReferrerTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * onActivityCreate
     *
     * @param activity activity
     */
    public void onActivityCreate(Activity activity) {
        // A null activity is logged and ignored, so no field changes and no report is sent.
        if (Objects.isNull(activity)) {
            Logger.warn(TAG, "onActivityCreate#activity is null.");
            return;
        }
        // Obtain referrer
        String referrer = getActivityReferrer(activity);
        // Current App Package Name
        String activityPkgName = activity.getPackageName();
        Logger.info(TAG, "onActivityCreate#referrer: " + referrer
                + ", activityPackage:" + activityPkgName);
        // If referrer is not current package, ads sdk should update.
        if (shouldUpdateReferrer(referrer, activityPkgName)) {
            // Example: referrer "com.example.launcher" and package "com.example.app" differ, so
            // the referrer is stored and a call_type 0 event is sent; an equal or empty referrer
            // takes the else branch.
            setSdkReferrer(referrer);
            reportReferrer(0);
        } else {
            Logger.info(TAG, "onActivityCreate#isUpdateReferrer is false");
        }
    }

    private ReferrerTracker() {
    }

    /**
     * setSdkReferrer
     *
     * @param sdkVisitSrc SdkVisitSrc
     */
    public void setSdkReferrer(String sdkVisitSrc) {
        Logger.info(TAG, "set SDK referrer. sdkVisitSrc=" + sdkVisitSrc);
        // Null or empty input keeps the previous value instead of clearing it.
        if (TextUtils.isEmpty(sdkVisitSrc)) {
            Logger.warn(TAG, "set SDK referrer is empty.");
            return;
        }
        this.sdkReferrer = sdkVisitSrc;
    }

    /**
     * setVisitSource
     *
     * @param visitSrc VisitSource
     */
    public void setVisitSource(String visitSrc) {
        Logger.debug(TAG, "setVisitSource: " + visitSrc);
        // Unlike setSdkReferrer, any value including null or empty is stored, and a report always
        // follows.
        this.visitSource = visitSrc;
        reportReferrer(1);
    }

    /**
     * Get the default referrer if the activity referrer is empty.
     *
     * @param activity activity
     * @return String
     */
    private String getDefaultReferrer(Activity activity) {
        try {
            Uri referrerUri = activity.getReferrer();
            if (referrerUri == null) {
                Logger.info(TAG, "getDefaultReferrer#No referrer URI found.");
                return "";
            }

            // A referrer_package_name query parameter wins; otherwise the URI host is used, and an
            // empty result makes the method return "".
            String referrerPackageName = referrerUri.getQueryParameter(REFERRER_PACKAGE_NAME);

            if (TextUtils.isEmpty(referrerPackageName)) {
                referrerPackageName = referrerUri.getHost();
            }

            if (TextUtils.isEmpty(referrerPackageName)) {
                Logger.info(TAG, "getDefaultReferrer#No referrer package name found.");
                return "";
            }

            Logger.debug(TAG, "getDefaultReferrer#Referrer Package Name: "
                    + referrerPackageName);

            return referrerPackageName;
        } catch (Throwable th) {
            // Any throwable is reported under event 8817000032 with error code 30154 and logged,
            // and the method returns "" instead of propagating.
            String message =
                    "getDefaultReferrer#Get activity default referrer error. info:" + th.getMessage();
            Map<String, String> map = new LinkedHashMap<>();
            map.put("msg", message);
            map.put("error_code", String.valueOf(30154));
            AdsTransationService.getInstance().createEventReportBuilder("8817000032")
                    .setEventMap(new LinkedHashMap<>(map)).build().start();
            Logger.error(TAG, message);
            return "";
        }
    }

    /**
     * reportReferrer to HA
     *
     * @param callType callType, 0 is update refer, 1 is set VisitSource
     */
    private void reportReferrer(int callType) {
        Logger.info(TAG, "Report referrer to HA");
        Map<String, String> map = new LinkedHashMap<>();
        // Fields are read directly, so an unset field puts null into the map, while the public
        // getters turn null into "".
        map.put("visit_source", this.visitSource);
        map.put("sdk_visit_src", this.sdkReferrer);
        map.put("call_type", String.valueOf(callType));
        // The copy keeps the insertion order of the three keys in the event map.
        AdsTransationService.getInstance().createEventReportBuilder("8817000066")
                .setEventMap(new LinkedHashMap<>(map)).build().start();
    }

    /**
     * shouldUpdateReferrer
     *
     * @param referrer        Referrer
     * @param activityPkgName activityPkgName
     * @return True Need to update
     */
    public boolean shouldUpdateReferrer(String referrer, String activityPkgName) {
        // An empty referrer never counts as a change, even when the package name is also empty.
        if (TextUtils.isEmpty(referrer)) {
            Logger.warn(TAG, "referrer is empty." + "activityPkgName= "
                    + activityPkgName +  ", referrer= " + referrer);
            return false;
        }
        // The comparison is exact and case-sensitive; a null package name with a non-empty
        // referrer counts as different.
        return !TextUtils.equals(referrer, activityPkgName);
    }

    /**
     * Get activity referrer
     *
     * @param activity activity
     * @return String referrer package name
     */
    private String getActivityReferrer(Activity activity) {
        String referrer;
        try {
            // 1.Obtain the activity variable "mReferrer" by reflection.
            Field field = Activity.class.getDeclaredField(REFERRER_FIELD);
            // If the lookup, access or cast throws, the catch below reports the error and falls
            // back to getDefaultReferrer.
            field.setAccessible(true);
            referrer = (String) field.get(activity);
            Logger.info(TAG, "getActivityReferrer#Referrer:" + referrer);

            // 2.If activity.mReferrer is empty, call defaultReferrer function.
            if (TextUtils.isEmpty(referrer)) {
                Logger.info(TAG, "getActivityReferrer#Activity mReferrer is "
                        + "empty, call defaultReferrer");
                referrer = getDefaultReferrer(activity);
            }
        } catch (Throwable th) {
            String message =
                    "getActivityReferrer#Get activity referrer error. info:" + th.getMessage();
            Map<String, String> map = new LinkedHashMap<>();
            map.put("msg", message);
            map.put("error_code", String.valueOf(30153));
            AdsTransationService.getInstance().createEventReportBuilder("8817000032")
                    .setEventMap(new LinkedHashMap<>(map)).build().start();
            Logger.error(TAG, message);
            // This runs after the 30153 error event, so one call can send a second error event if
            // getDefaultReferrer also fails.
            referrer = getDefaultReferrer(activity);
        }
        return referrer;
    }

    /**
     * getSdkReferrer
     * @return String
     */
    public String getSdkReferrer() {
        // Before any successful setSdkReferrer the field is null, and "" is returned instead.
        return sdkReferrer ==  null ? "" : sdkReferrer;
    }

    /**
     * getVisitSource
     * @return String
     */
    public String getVisitSource() {
        // An unset visit source is returned as "", matching getSdkReferrer.
        return visitSource ==  null ? "" : visitSource;
    }
}
