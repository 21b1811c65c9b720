/*
 * Holds the metadata of one analytics report: identifiers, app and device details, network, timing
 * figures and retry state. A record is made by filling a ReportRecordBuilder and calling build(),
 * which hands the builder to the constructor to copy field by field; after that most fields can be
 * changed through setters, while type, sdkLevel, bucket and sampleRate are final and keep their
 * builder values. A few slots are renamed on the way: the builder's deviceName lands in
 * countryCode, regionName in region and reportType in type.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

public class ReportRecord {
    private String eventId;
    private String serviceId;
    private String sessionId;
    private int netType;
    private int sdkType;
    private String appVersion;
    private String channel;
    private String packageName;
    private String countryCode;
    private String deviceId;
    private String appName;
    private String model;
    private String brand;
    private String osVersion;
    /**
     * Copied as given; a builder that never called setTimestamp leaves it 0.
     */
    private long timestamp;
    private String locale;
    private String region;
    private String reportUrl;
    private int status;
    private String errorMsg;
    /**
     * Starts from the builder's value and is replaced, not incremented, by setRetryCount.
     */
    private int retryCount;
    private String token;
    private String extra;
    private String network;
    private int priority;
    private String trackId;
    /**
     * The only double field; an unset builder leaves it 0.0.
     */
    private double duration;
    private String callerId;
    private long startTime;
    private long endTime;
    private String name;
    private long sizeBytes;
    private long delay;
    private long elapsed;
    private long offset;
    private long latency;
    /**
     * These four final fields take their values once from the builder and have no setters, so they
     * stay fixed for the record's life.
     */
    private final int type;
    private final int sdkLevel;
    private final int bucket;
    private final int sampleRate;
    /**
     * sdkVersion and osName have getters but no setters on the record, so only the builder can
     * fill them.
     */
    private String sdkVersion;
    private String osName;
    private String regionCode;
    /**
     * Protected, so a subclass may change flags directly; the record itself offers only getFlags.
     */
    protected int flags;

    /**
     * Mutable collector for a record's values; any field not set keeps Java's default, so strings
     * reach the record as null and numbers as 0. The builder is not tied to one record and can be
     * reused.
     */
    public static class ReportRecordBuilder {
        private String eventId;
        private String serviceId;
        private String sessionId;
        private int netType;
        private int sdkType;
        private String appVersion;
        private String channel;
        private double duration;

        private String packageName;
        /**
         * Its value becomes the record's countryCode, not a device-name field.
         */
        private String deviceName;
        private String deviceId;
        private String appName;
        private String model;
        private String brand;
        private String token;
        private long timestamp;
        private String locale;
        private String regionCode;
        private String extraInfo;
        private String errorMsg;
        private int retryCount;
        private String network;
        private String extra;
        private String reportUrl;
        private int priority;
        private String trackId;
        private int sampleRate;
        private int type;
        private String callerId;
        private long startTime;
        private long endTime;
        private String name;
        private long sizeBytes;
        /**
         * This is the value the record stores in its final type field.
         */
        private int reportType;
        private long delay;
        private long elapsed;
        private long offset;
        private long latency;
        private int sdkLevel;
        private int bucket;
        private String sdkVersion;
        private String osName;
        /**
         * Copied into the record's region; regionCode is a separate slot copied to the record's
         * regionCode.
         */
        private String regionName;
        protected int flags;

        /**
         * Each call makes a new record from the builder's current values; since the copy takes
         * primitives and immutable String references, later builder setter calls do not change
         * records already built.
         */
        public ReportRecord build() {
            return new ReportRecord(this);
        }

        /**
         * Every builder setter except setFlags stores its argument unchanged, with no checks, and
         * returns this so calls can be chained.
         */
        public ReportRecordBuilder setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public ReportRecordBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public ReportRecordBuilder setNetType(int netType) {
            this.netType = netType;
            return this;
        }

        public ReportRecordBuilder setSdkType(int sdkType) {
            this.sdkType = sdkType;
            return this;
        }

        public ReportRecordBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public ReportRecordBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public ReportRecordBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public ReportRecordBuilder setDeviceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public ReportRecordBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ReportRecordBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public ReportRecordBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        public ReportRecordBuilder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public ReportRecordBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public ReportRecordBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ReportRecordBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        public ReportRecordBuilder setRegionCode(String regionCode) {
            this.regionCode = regionCode;
            return this;
        }

        public ReportRecordBuilder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public ReportRecordBuilder setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public ReportRecordBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public ReportRecordBuilder setNetwork(String network) {
            this.network = network;
            return this;
        }

        public ReportRecordBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public ReportRecordBuilder setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        public ReportRecordBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ReportRecordBuilder setTrackId(String trackId) {
            this.trackId = trackId;
            return this;
        }

        public ReportRecordBuilder setDuration(double duration) {
            this.duration = duration;
            return this;
        }

        /**
         * A builder that never sets this yields a record whose getEventId() is null.
         */
        public ReportRecordBuilder setEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public ReportRecordBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public ReportRecordBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public ReportRecordBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ReportRecordBuilder setSizeBytes(long sizeBytes) {
            this.sizeBytes = sizeBytes;
            return this;
        }

        /**
         * Fills the record's type; e.g. setReportType(3) gives getType() == 3.
         */
        public ReportRecordBuilder setReportType(int reportType) {
            this.reportType = reportType;
            return this;
        }

        public ReportRecordBuilder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public ReportRecordBuilder setElapsed(long elapsed) {
            this.elapsed = elapsed;
            return this;
        }

        public ReportRecordBuilder setOffset(long offset) {
            this.offset = offset;
            return this;
        }

        public ReportRecordBuilder setLatency(long latency) {
            this.latency = latency;
            return this;
        }

        public ReportRecordBuilder setCallerId(String callerId) {
            this.callerId = callerId;
            return this;
        }

        /**
         * sdkLevel, bucket and sampleRate can only be given here, since the record keeps them
         * final.
         */
        public ReportRecordBuilder setSdkLevel(int sdkLevel) {
            this.sdkLevel = sdkLevel;
            return this;
        }

        public ReportRecordBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public ReportRecordBuilder setBucket(int bucket) {
            this.bucket = bucket;
            return this;
        }

        public ReportRecordBuilder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public ReportRecordBuilder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public ReportRecordBuilder setOsName(String osName) {
            this.osName = osName;
            return this;
        }

        /**
         * Fills the record's region, read back with getRegion.
         */
        public ReportRecordBuilder setRegionName(String regionName) {
            this.regionName = regionName;
            return this;
        }

        /**
         * Returns void, so it must be called as a separate statement rather than inside a setter
         * chain.
         */
        public void setFlags(int flags) {
            this.flags = flags;
        }
    }

    /**
     * Public, so a record can also be made from a builder directly; the builder must be non-null,
     * or the first field read throws NullPointerException.
     */
    public ReportRecord(ReportRecordBuilder builder) {
        this.eventId = builder.eventId;
        this.serviceId = builder.serviceId;
        this.sessionId = builder.sessionId;
        this.netType = builder.netType;
        this.sdkType = builder.sdkType;
        this.appVersion = builder.appVersion;
        this.channel = builder.channel;
        this.packageName = builder.packageName;
        // countryCode takes deviceName here; setCountryCode can replace it after construction.
        this.countryCode = builder.deviceName;
        this.deviceId = builder.deviceId;
        this.appName = builder.appName;
        this.model = builder.model;
        this.brand = builder.brand;
        // osVersion and status have no builder slot, so every new record starts with null and 0
        // for them.
        this.osVersion = null;
        this.timestamp = builder.timestamp;
        this.locale = builder.locale;
        // region comes from regionName, while regionCode further down comes from the builder's
        // regionCode.
        this.region = builder.regionName;
        this.reportUrl = builder.reportUrl;
        this.status = 0;
        this.errorMsg = builder.errorMsg;
        this.retryCount = builder.retryCount;
        this.token = builder.token;
        this.extra = builder.extra;
        this.network = builder.network;
        this.priority = builder.priority;
        this.trackId = builder.trackId;
        this.duration = builder.duration;
        this.callerId = builder.callerId;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.name = builder.name;
        this.sizeBytes = builder.sizeBytes;
        this.delay = builder.delay;
        this.elapsed = builder.elapsed;
        this.offset = builder.offset;
        this.latency = builder.latency;
        // type comes from reportType, e.g. setReportType(2) on the builder gives getType() == 2.
        this.type = builder.reportType;
        this.sdkLevel = builder.sdkLevel;
        this.bucket = builder.bucket;
        this.sampleRate = builder.sampleRate;
        this.sdkVersion = builder.sdkVersion;
        this.osName = builder.osName;
        this.regionCode = builder.regionCode;
        // Copied last; a builder that never called setFlags gives 0.
        this.flags = builder.flags;
    }

    /**
     * getChannel and getChannelValue return the same field, as do getBrandType and getBrand, so
     * either name reads the same value.
     */
    public String getChannel() {
        return this.channel;
    }

    /**
     * The error code is the one kept in errorMsg.
     */
    public String getErrorCode() {
        return this.errorMsg;
    }

    public String getBrandType() {
        return this.brand;
    }

    // No builder slot carries these two, so they stay null.
    private String mediaRequestId;
    private Integer dnComponentStyle;

    public String getMediaRequestId() {
        return this.mediaRequestId;
    }

    public Integer getDnComponentStyle() {
        return this.dnComponentStyle;
    }

    /**
     * getSdkLevel, getBucket and getSampleRate report builder values that cannot change after
     * construction.
     */
    public int getSdkLevel() {
        return this.sdkLevel;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getAppName() {
        return this.appName;
    }

    public int getBucket() {
        return this.bucket;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public double getDuration() {
        return this.duration;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * Record setters store the value as given with no checks and return void, so unlike the
     * builder setters they cannot be chained.
     */
    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getReportUrl() {
        return this.reportUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getName() {
        return this.name;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getOffset() {
        return this.offset;
    }

    /**
     * Replaces the value the constructor took from the builder's deviceName.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCallerId() {
        return this.callerId;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getToken() {
        return this.token;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    /**
     * The only way osVersion gets a non-null value; read it back with getOsVersionValue.
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getType() {
        return this.type;
    }

    /**
     * setModelName and setModel both write the same model field, so whichever is called last wins.
     */
    public void setModelName(String modelName) {
        this.model = modelName;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * region and regionCode are separate fields; setRegion changes only region.
     */
    public void setRegion(String region) {
        this.region = region;
    }

    public int getSdkType() {
        return this.sdkType;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    /**
     * The Value suffix here and on getOsVersionValue and getChannelValue does not change the
     * result: each returns its field as stored.
     */
    public String getPackageNameValue() {
        return this.packageName;
    }

    public String getTrackId() {
        return this.trackId;
    }

    public String getExtra() {
        return this.extra;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    /**
     * 0 unless setStatus was called after construction.
     */
    public int getStatus() {
        return this.status;
    }

    public String getNetwork() {
        return this.network;
    }

    public String getOsVersionValue() {
        return this.osVersion;
    }

    public String getModel() {
        return this.model;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getRegion() {
        return this.region;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Overwrites the count; to add one, a caller writes setRetryCount(getRetryCount() + 1), so 2
     * becomes 3.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLatency(long latency) {
        this.latency = latency;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public int getNetType() {
        return this.netType;
    }

    public long getLatency() {
        return this.latency;
    }

    public long getElapsed() {
        return this.elapsed;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getDelay() {
        return this.delay;
    }

    public long getSizeBytes() {
        return this.sizeBytes;
    }

    public String getEventId() {
        return this.eventId;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getOsName() {
        return this.osName;
    }

    /**
     * Reflects the builder's setFlags value unless a subclass changed the protected field.
     */
    public int getFlags() {
        return this.flags;
    }

    public String getChannelValue() {
        return this.channel;
    }

    public String getSessionId() {
        return this.sessionId;
    }
}
