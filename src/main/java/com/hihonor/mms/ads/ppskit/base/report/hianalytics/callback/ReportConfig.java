/*
 * Holds the common device, app and request attributes that every report event in this package
 * takes alongside its own parameters. A caller fills a ReportConfigBuilder through chained
 * setters, each returning the same builder, then calls build, which copies the builder's fields
 * into a new ReportConfig. After that, only the trace id can be changed, through setTraceId.
 * Several getters and builder setters read or write a slot under a second name, so one stored
 * value can come back, for example, as both the scene id and the ad type.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback;

public class ReportConfig {

    /**
     * Filled from the builder's deviceTypeName and read back by getDeviceTypeText, not by
     * getDeviceType.
     */
    private String deviceType;
    private String appVersion;
    private Integer sceneId;
    private String userId;
    /**
     * Filled from the builder's deviceType and returned by getDeviceType.
     */
    private String deviceTypeValue;
    private Integer networkType;
    /**
     * These initial values never survive construction, because the constructor assigns appId,
     * sdkVersion and brand from the builder. The builder's own matching defaults are what a config
     * gets when their setters are never called, and a null passed to those setters gives null
     * here.
     */
    private String appId = "1000";
    private String sdkVersion = "0";
    private Integer osType;
    private Integer platform;
    private String country;
    private String language;
    private String brand = "hn";
    private String timeZone;
    private String region;
    private String sessionId;
    /**
     * pageSize, timeout and dataType are primitives, so a value the builder never set arrives as
     * 0, whereas the Integer and Boolean fields arrive as null.
     */
    private int pageSize;
    private String traceId;
    private Integer retryCount;
    private Integer screenType;
    private Boolean debugMode;
    private int timeout;
    /**
     * Final, so it can be set only by the constructor and has no setter; the builder may still
     * hand over null.
     */
    private final Integer limit;
    private Integer callerType;
    private String eventType;
    private String requestId;
    private int dataType;
    private String thirdPlatformId;
    private String appPackage;
    private Integer mediaBidMode;
    private Integer renderMode;
    private String model;
    // Nothing sets these two yet, so their report keys carry null.
    private String mediaRequestId;
    private String thirdAppId;


    /**
     * Copies each builder field reference into this instance, so a null builder throws
     * NullPointerException at the first read. The values are Strings, boxed numbers and a Boolean,
     * none of which can change, so later setter calls on the same builder do not alter a config
     * that is already built.
     */
    public ReportConfig(ReportConfigBuilder builder) {
        // The two device fields cross over: builder.deviceTypeName goes into deviceType and
        // builder.deviceType into deviceTypeValue. Swapping these lines would hand callers of
        // getDeviceType and getDeviceTypeText each other's value.
        deviceType = builder.deviceTypeName;
        appVersion = builder.appVersion;
        sceneId = builder.sceneId;
        userId = builder.userId;
        deviceTypeValue = builder.deviceType;
        networkType = builder.networkType;
        osType = builder.osType;
        platform = builder.platform;
        appId = builder.appId;
        brand = builder.brand;
        sdkVersion = builder.sdkVersion;
        country = builder.country;
        language = builder.language;
        timeZone = builder.timeZone;
        region = builder.region;
        screenType = builder.screenType;
        sessionId = builder.sessionId;
        callerType = builder.callerType;
        debugMode = builder.debugMode;
        traceId = builder.traceId;
        retryCount = builder.retryCount;
        pageSize = builder.pageSize;
        timeout = builder.timeout;
        limit = builder.limit;
        eventType = builder.eventType;
        requestId = builder.requestId;
        dataType = builder.dataType;
        thirdPlatformId = builder.thirdPlatformId;
        appPackage = builder.appPackage;
        mediaBidMode = builder.mediaBidMode;
        renderMode = builder.renderMode;
        model = builder.model;
    }
    public String getTraceId() {
        return traceId;
    }

    /**
     * The only setter on the built object, so a config can take a new trace id while every other
     * value stays as it was built.
     */
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Returns what was passed to the builder's setDeviceType, held in deviceTypeValue.
     */
    public String getDeviceType() {
        return deviceTypeValue;
    }

    public Integer getSceneId() {
        return sceneId;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public Integer getRetryCount() {
        return retryCount;
    }

    public Integer getPlatform() {
        return platform;
    }

    public Integer getScreenType() {
        return screenType;
    }

    public Integer getOsType() {
        return osType;
    }

    /**
     * Null when the builder's setLimit was never called.
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * Returns what was passed to the builder's setDeviceTypeName.
     */
    public String getDeviceTypeText() {
        return deviceType;
    }

    public String getBrand() {
        return brand;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Integer getCallerType() {
        return callerType;
    }

    public Integer getNetworkType() {
        return networkType;
    }

    public String getRegion() {
        return region;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Boxed, so null means the builder never set it; unboxing it to boolean in that case throws
     * NullPointerException.
     */
    public Boolean getDebugMode() {
        return debugMode;
    }


    /**
     * The ad type is kept in the scene id slot.
     */
    public Integer getAdType() {
        return sceneId;
    }

    /**
     * The data source is kept in the retry count slot.
     */
    public Integer getDataSource() {
        return retryCount;
    }

    public String getEventType() {
        return eventType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getMediaRequestId() {
        return mediaRequestId;
    }

    /**
     * Returns 0 when setDataType was never called on the builder.
     */
    public int getDataType() {
        return dataType;
    }

    public String getThirdAppId() {
        return thirdAppId;
    }

    public String getThirdPlatformId() {
        return thirdPlatformId;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public Integer getMediaBidMode() {
        return mediaBidMode;
    }

    public Integer getRenderMode() {
        return renderMode;
    }

    public String getModel() {
        return model;
    }

    /**
     * Mutable and reusable: build reads whatever the fields hold at that moment, so one builder
     * can produce several configs that differ by the setters called between builds. No setter
     * validates its input, and every object-typed setter accepts null.
     */
    public static class ReportConfigBuilder {
        // 机型名称
        private String deviceTypeName;
        // 版本
        private String appVersion;
        private Integer sceneId;
        private String userId;
        private String deviceType;
        private Integer networkType;
        /**
         * A config built without calling setAppId, setBrand or setSdkVersion carries these three
         * defaults.
         */
        private String appId = "1000";
        // 厂商
        private String brand = "hn";
        private String sdkVersion = "0";
        private Integer osType;
        private Integer platform;
        private String country;
        private String language;
        private String timeZone;
        private String region;
        private String sessionId;
        private int pageSize;
        private String traceId;
        private Integer retryCount;
        private Integer screenType;
        private Boolean debugMode;
        private int timeout;
        private Integer limit;
        private Integer callerType;
        private String eventType;
        private String requestId;
        private int dataType;
        private String thirdPlatformId;
        private String appPackage;
        private Integer mediaBidMode;
        private Integer renderMode;
        private String model;

        /**
         * Returns a new config on each call and does not reset the builder.
         */
        public ReportConfig build() {
            return new ReportConfig(this);
        }

        public ReportConfigBuilder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public ReportConfigBuilder setDebugMode(Boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        /**
         * The built config returns this value from both getSceneId and getAdType.
         */
        public ReportConfigBuilder setSceneId(Integer sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public ReportConfigBuilder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public ReportConfigBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * The built config returns this value from both getRetryCount and getDataSource.
         */
        public ReportConfigBuilder setRetryCount(Integer retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * Feeds getDeviceType, whereas setDeviceTypeName feeds getDeviceTypeText.
         */
        public ReportConfigBuilder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public ReportConfigBuilder setPlatform(Integer platform) {
            this.platform = platform;
            return this;
        }

        public ReportConfigBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        /**
         * setDnComponentStyle forwards here, so the last call to either one decides the caller
         * type.
         */
        public ReportConfigBuilder setCallerType(Integer callerType) {
            this.callerType = callerType;
            return this;
        }

        public ReportConfigBuilder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public ReportConfigBuilder setScreenType(Integer screenType) {
            this.screenType = screenType;
            return this;
        }

        /**
         * Replaces the hn default. setBrandType forwards here, so whichever of the two runs last
         * wins.
         */
        public ReportConfigBuilder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public ReportConfigBuilder setOsType(Integer osType) {
            this.osType = osType;
            return this;
        }

        public ReportConfigBuilder setTimeZone(String timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        public ReportConfigBuilder setNetworkType(Integer networkType) {
            this.networkType = networkType;
            return this;
        }

        /**
         * setAppVersionName forwards here, so the last call to either one decides the version.
         */
        public ReportConfigBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * This value ends up in the only final field of ReportConfig.
         */
        public ReportConfigBuilder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public ReportConfigBuilder setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
            return this;
        }

        public ReportConfigBuilder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public ReportConfigBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public ReportConfigBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ReportConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public ReportConfigBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public ReportConfigBuilder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public ReportConfigBuilder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        /**
         * Primitive, so 0 is both a value a caller can set and what an untouched builder holds;
         * the two cases cannot be told apart.
         */
        public ReportConfigBuilder setDataType(int dataType) {
            this.dataType = dataType;
            return this;
        }

        public ReportConfigBuilder setThirdPlatformId(String thirdPlatformId) {
            this.thirdPlatformId = thirdPlatformId;
            return this;
        }

        public ReportConfigBuilder setAppPackage(String appPackage) {
            this.appPackage = appPackage;
            return this;
        }

        public ReportConfigBuilder setMediaBidMode(Integer mediaBidMode) {
            this.mediaBidMode = mediaBidMode;
            return this;
        }

        public ReportConfigBuilder setRenderMode(Integer renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public ReportConfigBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        /**
         * The brand slot, read back by getBrand.
         */
        public ReportConfigBuilder setBrandType(String brandType) {
            return setBrand(brandType);
        }

        /**
         * The app version slot, read back by getAppVersion.
         */
        public ReportConfigBuilder setAppVersionName(String appVersionName) {
            return setAppVersion(appVersionName);
        }

        /**
         * The caller type slot, read back by getCallerType.
         */
        public ReportConfigBuilder setDnComponentStyle(Integer dnComponentStyle) {
            return setCallerType(dnComponentStyle);
        }
    }
}
