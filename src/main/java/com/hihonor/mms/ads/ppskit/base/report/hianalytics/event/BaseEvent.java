/*
 * Builds the parameter map for an analytics event and hands it to the shared EventReporter. The
 * constructor fills the map from the ReportConfig, may add the platform keys, then calls the
 * fillAdInfo hook. Subclass constructors add their own keys afterwards. report() sends the map
 * with the event id and the two codes resolved through the getter chains. Subclasses supply the
 * event id and usually override getCategory and getType directly.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import android.text.TextUtils;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.EventReporter;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class BaseEvent implements Serializable {
    /**
     * Keeps insertion order and is shared with subclasses, which write into it directly. Putting
     * an existing key replaces its value but keeps its first position, and null values are stored
     * as given.
     */
    protected LinkedHashMap<String, String> params = new LinkedHashMap<>();

    /**
     * The two codes sent with every event go by several names in the subclasses. Each name falls
     * back to the next of its chain, so whichever one a subclass overrides is sent: the report
     * type (getCategory, getAction, getCacheMode, getCacheType, getPriority, getRetryLimit) and
     * the report tag (getType, getReportMode, getSendType, getEventType, getReportLevel).
     */
    public int getCategory() {
        return getAction();
    }

    public abstract String getEventId();

    public int getType() {
        return getReportMode();
    }

    public int getAction() {
        return getCacheMode();
    }

    public int getCacheMode() {
        return getCacheType();
    }

    public int getCacheType() {
        return getPriority();
    }

    public int getPriority() {
        return getRetryLimit();
    }

    public int getRetryLimit() {
        return 0;
    }

    public int getReportMode() {
        return getSendType();
    }

    public int getSendType() {
        return getEventType();
    }

    public int getEventType() {
        return getReportLevel();
    }

    public int getReportLevel() {
        return 0;
    }

    /**
     * The events that are not cached are also the ones sent without the platform keys.
     */
    public boolean isCacheable() {
        return true;
    }

    /**
     * The parameter map under the name the Kotlin events use.
     */
    public LinkedHashMap<String, String> getEventMap() {
        return params;
    }

    public String getId() {
        return "900000701";
    }

    // Hook for subclasses to add further parameters from the ad info.
    public void fillAdInfo(ReportConfig reportConfig) {
    }

    /**
     * Runs before any subclass constructor body, so keys a subclass puts later overwrite these.
     * needsPlatformFields and fillAdInfo are called from here, so their overrides run before the
     * subclass's own fields are assigned and must not rely on them.
     */
    public BaseEvent(String adUnitId, ReportConfig reportConfig) {
        // With a null config none of the ad keys are added, but the platform keys may still be,
        // and fillAdInfo receives the null.
        if (Objects.nonNull(reportConfig)) {
            this.params.put("adunit_id", adUnitId);
            this.params.put("ad_type", String.valueOf(reportConfig.getAdType()));
            this.params.put("request_id", reportConfig.getRequestId());
            this.params.put("ad_id", reportConfig.getDeviceType());
            this.params.put("media_request_id", reportConfig.getMediaRequestId());
            this.params.put("pkg_type", String.valueOf(reportConfig.getOsType()));
            this.params.put("promotion_purpose", String.valueOf(reportConfig.getNetworkType()));
            this.params.put("dataType", String.valueOf(reportConfig.getDataType()));
            this.params.put("third_app_id", reportConfig.getThirdAppId());
            this.params.put("third_platform_id", reportConfig.getThirdPlatformId());
            this.params.put("brand_type", reportConfig.getBrand());
            // Stamped when the event is constructed, not when report is called.
            this.params.put("event_time", String.valueOf(System.currentTimeMillis()));
            this.params.put("app_package", reportConfig.getAppPackage());
            this.params.put("app_version", reportConfig.getAppVersion());
            this.params.put("channel_info", reportConfig.getTimeZone());
            this.params.put("uninstalle_filter", reportConfig.getSessionId());
            this.params.put("sdk_channel", reportConfig.getSdkVersion());
            this.params.put("template_id", reportConfig.getRegion());
            this.params.put("dn_component_style", String.valueOf(reportConfig.getCallerType()));
            this.params.put("auto_open", String.valueOf(reportConfig.getDebugMode()));
            this.params.put("media_bid_mode", String.valueOf(reportConfig.getMediaBidMode()));
            this.params.put("render_mode", String.valueOf(reportConfig.getRenderMode()));
            // Within this block abtest_id is the one key left out when its value is null or empty;
            // the others are always put.
            if (!TextUtils.isEmpty(reportConfig.getTraceId())) {
                this.params.put("abtest_id", reportConfig.getTraceId());
            }
            this.params.put("data_source", String.valueOf(reportConfig.getDataSource()));
        }
        // True by default through isCacheable; FailureEvent and LocationEvent override it to
        // false, so they carry no p, s or id keys.
        if (needsPlatformFields()) {
            this.params.put("p", "AdPlatform");
            this.params.put("s", "ad-platform-sdk");
            this.params.put("id", getId());
        }
        fillAdInfo(reportConfig);
    }

    /**
     * Skips the put when the key or value is null or empty, so it can neither store nor clear an
     * empty value; returns this for chaining.
     */
    public BaseEvent addParam(String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            this.params.put(key, value);
        }
        return this;
    }

    public void report() {
        // getCategory and getType go through the override chains, so an event that overrides no
        // method of a chain sends 0 for it.
        EventReporter.getInstance().onEvent(getCategory(), getType(), getEventId(), this.params, null);
    }

    public void report(SdkContext sdkContext) {
        EventReporter.getInstance().onEvent(getCategory(), getType(), getEventId(), this.params, sdkContext);
    }

    /**
     * Sends the given map in place of this event's params, still with this event's id and codes.
     */
    public void report(LinkedHashMap<String, String> linkedHashMap) {
        EventReporter.getInstance().onEvent(getCategory(), getType(), getEventId(), linkedHashMap, null);
    }

    public boolean needsPlatformFields() {
        return isCacheable();
    }
}
