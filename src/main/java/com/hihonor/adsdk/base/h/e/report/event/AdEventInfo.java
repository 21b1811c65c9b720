/*
 * Holds the fields of one ad event report, built through the nested Builder: callers chain setters
 * on a Builder and call build(), and the constructor copies every Builder field into a new
 * AdEventInfo. The copied values are Strings, boxed numbers and primitives, so a later change to
 * the Builder does not reach an instance that was already built, and one Builder can produce
 * several. Some getters read a field whose name differs from their own, as noted on each, and some
 * setters write the same field. Fields that are never set stay null, apart from the three string
 * defaults and the two int fields, which start at 0.
 */
package com.hihonor.adsdk.base.h.e.report.event;

public class AdEventInfo {

    /**
     * The only final field, assigned once from the Builder in the constructor; it stays null when
     * setItemIndex is never called.
     */
    private final Integer itemIndex;

    // 广告位类型，标准码
    private String mediaAdType;

    /**
     * The constructor overwrites this initializer with the Builder's value. That value has the
     * same default "1000" unless setSourceId changes it, so setSourceId(null) leaves null here.
     */
    private String sourceId = "1000";

    /**
     * SDK adUnitKey
     */
    private String adUnitKey;

    /**
     * Set only by setAppPackage(Integer), and returned by getMediaAdType.
     */
    private Integer appPackage;

    /**
     * Both setAppPackageName and setAppPackage(String) write this field, and the later call wins;
     * getAppVersion returns it, while appVersion below is a separate field.
     */
    private String appPackageName;

    /**
     * Follows the same pattern as sourceId, with the Builder's default "hn"; getAdUnitKey returns
     * this field.
     */
    private String mediaRequestId = "hn";

    /**
     * 渠道
     */
    private String sourceFlag = "0";

    /**
     * 渠道信息
     */
    private String extraInfo;

    /**
     * 请求id
     */
    private String requestId;

    private String adId;

    /**
     * 广告类型
     */
    private String adSlot;

    /**
     * 第三方广告位标识
     */
    private int thirdAdUnitId;

    /**
     * 一次请求广告个数
     */
    private Integer itemCount;

    /**
     * 广告在队列中的位置
     */
    private String itemPos;

    /**
     * 点击方式
     */
    private Integer clickType;

    /**
     * 加载方式
     */
    private Integer loadType;

    /**
     * 结果标志
     */
    private Boolean successFlag;

    /**
     * 上报事件埋点
     */
    private String reportTag;

    /**
     * 广告超时值
     */
    private Integer timeoutValue;

    private Integer sensorType;

    /**
     * Primitive, so it holds 0 rather than null when the Builder never sets it; the same holds for
     * thirdAdUnitId.
     */
    private int sensorLevel;

    /**
     * The ad fields that the request copiers carry: request type, data type, description, extra,
     * package type, promotion purpose, app version, template, component style, bid mode, auto
     * open, uninstall filter, download models and render mode.
     */
    private String requestType;

    /**
     * From here to renderMode, the Integer and Boolean fields are filled by Builder setters that
     * take int or boolean. Each field is therefore null if its setter was never called, or a boxed
     * value otherwise; for example, setDataType(2) stores Integer 2.
     */
    private Integer dataType;

    private String description;

    private String extra;

    private Integer pkgType;

    /**
     * Stored as text, so setPromotionPurpose(3) and setPromotionPurpose("3") both leave "3" here.
     */
    private String promotionPurpose;

    /**
     * Only setAppVersion writes this field; getAppVersion reads appPackageName instead.
     */
    private String appVersion;

    private String templateId;

    private Integer dnComponentStyle;

    private Integer mediaBidMode;

    private Boolean autoOpen;

    private String unInstallFilter;

    private Integer buttonDownLoadModel;

    private Integer graphicDownLoadModel;

    private Integer renderMode;

    /**
     * Copies each Builder field one to one. A new field therefore needs a Builder field, a setter
     * and an assignment here; without the assignment it keeps its initializer or stays null.
     */
    public AdEventInfo(Builder builder) {
        this.mediaAdType = builder.mediaAdType;
        this.adUnitKey = builder.adUnitKey;
        this.appPackage = builder.appPackage;
        this.requestId = builder.requestId;
        this.adSlot = builder.adSlot;
        this.clickType = builder.clickType;
        this.loadType = builder.loadType;
        this.sensorType = builder.sensorType;
        this.sourceId = builder.sourceId;
        this.mediaRequestId = builder.mediaRequestId;
        this.sourceFlag = builder.sourceFlag;
        this.adId = builder.adId;
        this.itemPos = builder.itemPos;
        this.appPackageName = builder.appPackageName;
        this.extraInfo = builder.extraInfo;
        this.reportTag = builder.reportTag;
        this.itemCount = builder.itemCount;
        this.timeoutValue = builder.timeoutValue;
        this.successFlag = builder.successFlag;
        this.thirdAdUnitId = builder.thirdAdUnitId;
        this.sensorLevel = builder.sensorLevel;
        this.itemIndex = builder.itemIndex;
        this.requestType = builder.requestType;
        this.dataType = builder.dataType;
        this.description = builder.description;
        this.extra = builder.extra;
        this.pkgType = builder.pkgType;
        this.promotionPurpose = builder.promotionPurpose;
        this.appVersion = builder.appVersion;
        this.templateId = builder.templateId;
        this.dnComponentStyle = builder.dnComponentStyle;
        this.mediaBidMode = builder.mediaBidMode;
        this.autoOpen = builder.autoOpen;
        this.unInstallFilter = builder.unInstallFilter;
        this.buttonDownLoadModel = builder.buttonDownLoadModel;
        this.graphicDownLoadModel = builder.graphicDownLoadModel;
        this.renderMode = builder.renderMode;
    }

    /**
     * Returns adSlot. setAdSlot stores its argument as given, and setAdType stores it as decimal
     * text, so setAdType(5) gives "5".
     */
    public String getAdType() {
        return adSlot;
    }

    /**
     * Returns the Integer appPackage; the mediaAdType string is read through getMediaAdTypeName.
     */
    public Integer getMediaAdType() {
        return appPackage;
    }

    public String getAdId() {
        return adId;
    }

    public String getItemPos() {
        return itemPos;
    }

    public Boolean getSuccessFlag() {
        return successFlag;
    }

    /**
     * Returns mediaRequestId, which is "hn" unless the Builder changed it; the adUnitKey value
     * comes from getAdUnit.
     */
    public String getAdUnitKey() {
        return mediaRequestId;
    }

    /**
     * Returns appPackageName, the value last given to setAppPackageName or setAppPackage(String).
     */
    public String getAppVersion() {
        return appPackageName;
    }

    public Integer getSensorType() {
        return sensorType;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    /**
     * Returns the timeout value itself rather than a boolean, and null when setTimeoutValue was
     * never called.
     */
    public Integer getTimeOutFlag() {
        return timeoutValue;
    }


    public String getAdUnit() {
        return adUnitKey;
    }

    public Integer getLoadType() {
        return loadType;
    }

    public Integer getClickSubType() {
        return clickType;
    }

    public Integer getItemIndex() {
        return itemIndex;
    }

    public String getMediaAdTypeName() {
        return mediaAdType;
    }

    public String getSourceFlag() {
        return sourceFlag;
    }

    /**
     * Returns extraInfo, which setExtraInfo writes as well as setChannelInfo.
     */
    public String getChannelInfo() {
        return extraInfo;
    }

    /**
     * Returns requestId as set by setRequestId; the mediaRequestId field is read by getAdUnitKey.
     */
    public String getMediaRequestId() {
        return requestId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getReportTag() {
        return reportTag;
    }

    /**
     * A mutable builder whose setters each return this for chaining. Its string defaults are the
     * ones that reach AdEventInfo, because the constructor replaces the outer initializers with
     * these values.
     */
    public static class Builder {
        private String mediaAdType;
        private String sourceId = "1000";
        private String adUnitKey;
        private Integer appPackage;
        private String appPackageName;
        private String mediaRequestId = "hn";
        private String sourceFlag = "0";
        private String extraInfo;
        private String requestId;
        private String adId;
        private String itemPos;
        private int thirdAdUnitId;
        private int sensorLevel;
        private Integer sensorType;
        private String adSlot;
        private Integer itemCount;
        private Integer timeoutValue;
        private Boolean successFlag;
        private Integer clickType;
        private String reportTag;
        private Integer loadType;
        private Integer itemIndex;
        private String requestType;
        private Integer dataType;
        private String description;
        private String extra;
        private Integer pkgType;
        private String promotionPurpose;
        private String appVersion;
        private String templateId;
        private Integer dnComponentStyle;
        private Integer mediaBidMode;
        private Boolean autoOpen;
        private String unInstallFilter;
        private Integer buttonDownLoadModel;
        private Integer graphicDownLoadModel;
        private Integer renderMode;

        /**
         * Creates a new instance from the Builder's current values on every call, so building
         * twice gives two independent objects.
         */
        public AdEventInfo build() {
            return new AdEventInfo(this);
        }

        public Builder setSensorLevel(int sensorLevel) {
            this.sensorLevel = sensorLevel;
            return this;
        }

        public Builder setSuccessFlag(Boolean successFlag) {
            this.successFlag = successFlag;
            return this;
        }

        public Builder setAppPackage(Integer appPackage) {
            this.appPackage = appPackage;
            return this;
        }

        /**
         * Shares adSlot with setAdType, and whichever runs last decides the value.
         */
        public Builder setAdSlot(final String adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        public Builder setThirdAdUnitId(int thirdAdUnitId) {
            this.thirdAdUnitId = thirdAdUnitId;
            return this;
        }

        public Builder setSensorType(final Integer sensorType) {
            this.sensorType = sensorType;
            return this;
        }

        public Builder setAdId(final String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setItemCount(final Integer itemCount) {
            this.itemCount = itemCount;
            return this;
        }

        public Builder setItemPos(final String itemPos) {
            this.itemPos = itemPos;
            return this;
        }

        public Builder setTimeoutValue(final Integer timeoutValue) {
            this.timeoutValue = timeoutValue;
            return this;
        }

        /**
         * A null argument is stored as is and replaces the "hn" default.
         */
        public Builder setMediaRequestId(final String mediaRequestId) {
            this.mediaRequestId = mediaRequestId;
            return this;
        }

        public Builder setLoadType(final Integer loadType) {
            this.loadType = loadType;
            return this;
        }

        /**
         * Shares appPackageName with setAppPackage(String), and the later call wins.
         */
        public Builder setAppPackageName(final String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public Builder setClickType(final Integer clickType) {
            this.clickType = clickType;
            return this;
        }

        public Builder setAdUnitKey(final String adUnitKey) {
            this.adUnitKey = adUnitKey;
            return this;
        }

        public Builder setItemIndex(final Integer itemIndex) {
            this.itemIndex = itemIndex;
            return this;
        }

        public Builder setMediaAdType(final String mediaAdType) {
            this.mediaAdType = mediaAdType;
            return this;
        }

        public Builder setSourceFlag(final String sourceFlag) {
            this.sourceFlag = sourceFlag;
            return this;
        }

        public Builder setExtraInfo(final String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder setRequestId(final String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setSourceId(final String sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public Builder setReportTag(String reportTag) {
            this.reportTag = reportTag;
            return this;
        }

        public Builder setRequestType(String requestType) {
            this.requestType = requestType;
            return this;
        }

        /**
         * The ad type goes into adSlot (广告类型), which getAdType reads.
         */
        public Builder setAdType(int adType) {
            this.adSlot = String.valueOf(adType);
            return this;
        }

        /**
         * The int argument is boxed, so once this is called dataType can no longer return to null
         * through the Builder.
         */
        public Builder setDataType(int dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setPkgType(int pkgType) {
            this.pkgType = pkgType;
            return this;
        }

        public Builder setPromotionPurpose(int promotionPurpose) {
            this.promotionPurpose = String.valueOf(promotionPurpose);
            return this;
        }

        public Builder setPromotionPurpose(String promotionPurpose) {
            this.promotionPurpose = promotionPurpose;
            return this;
        }

        /**
         * The package name goes into appPackageName; the Integer form sets appPackage.
         */
        public Builder setAppPackage(String appPackage) {
            this.appPackageName = appPackage;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * The channel info goes into extraInfo (渠道信息), which getChannelInfo reads.
         */
        public Builder setChannelInfo(String channelInfo) {
            this.extraInfo = channelInfo;
            return this;
        }

        public Builder setTemplateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        public Builder setDnComponentStyle(int dnComponentStyle) {
            this.dnComponentStyle = dnComponentStyle;
            return this;
        }

        public Builder setMediaBidMode(int mediaBidMode) {
            this.mediaBidMode = mediaBidMode;
            return this;
        }

        /**
         * Boxes into Boolean, so autoOpen stays null until this is called and then holds TRUE or
         * FALSE.
         */
        public Builder setAutoOpen(boolean autoOpen) {
            this.autoOpen = autoOpen;
            return this;
        }

        public Builder setUnInstallFilter(String unInstallFilter) {
            this.unInstallFilter = unInstallFilter;
            return this;
        }

        public Builder setButtonDownLoadModel(int buttonDownLoadModel) {
            this.buttonDownLoadModel = buttonDownLoadModel;
            return this;
        }

        public Builder setGraphicDownLoadModel(int graphicDownLoadModel) {
            this.graphicDownLoadModel = graphicDownLoadModel;
            return this;
        }

        public Builder setRenderMode(int renderMode) {
            this.renderMode = renderMode;
            return this;
        }

    }

}
