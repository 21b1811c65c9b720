/*
 * Holds the data of one ad as a mutable value object that is filled in one of two ways. An
 * AdInfoBuilder gathers values through chained setters, and build() copies each of them into a new
 * AdInfo. After that, AdInfo's own void setters can change most fields. sourceType, priority,
 * mediaType, displayMode, extraJson and packageSign have no setter on AdInfo, so they can only be
 * set on the builder before build(). Any value that is never supplied keeps Java's default: null
 * for strings, 0 for int and long, and 0.0 for price.
 */
package com.hihonor.adsdk.base.params.info;

/**
 * 广告对象信息
 *
 */
public class AdInfo {

    /**
     * Final and copied from the builder in the constructor; AdInfo offers only getSourceType for
     * it, so a different source type needs a newly built object.
     */
    private final int sourceType;
    private String title;              // 标题
    private String subTitle;           // 副标题
    private String imageUrl;           // 图片地址
    private String iconUrl;            // icon地址
    private String videoUrl;           // 视频地址
    private String appPackage;         // 应用包名
    private String appVersion;         // 版本号
    private String clickUrl;           // 点击url
    private String landingPage;        // 落地页
    private String deepLink;           // 链接
    private String slotId;             // 广告槽位ID
    private String requestId;          // 广告请求ID
    /**
     * A separate field from tag even though both carry the same label comment; setLabel and setTag
     * each write only their own field.
     */
    private String label;              // 标签
    private long expireTime;           // 失效时间
    private String description;        // 描述
    /**
     * Can be replaced later through setExtra, unlike extraJson on the next line.
     */
    private String extra;              // 扩展
    /**
     * Taken only from the builder; AdInfo has getExtraJson but no setter, so this value stays as
     * built.
     */
    private String extraJson;          // 扩展
    private String ctaText;            // 按钮文本
    private String materialUrl;        // 物料url
    private String contentType;        // 内容类型
    private String reportUrl;          // 上报地址
    private int position;              // 位置
    private int sequence;              // 顺序
    private int duration;              // 时长
    private int orientation;           // 屏幕方向
    private String templateId;         // 模板id
    private long startTime;            // 开始时间
    private long endTime;              // 结束时间
    private long timestamp;            // 时间戳
    private long delay;                // 延迟时长
    private long interval;             // 间隔时长
    private long viewTime;             // 视图展示时间
    private long clickTime;            // 点击时间
    private String tag;                // 标签
    /**
     * Like extraJson, it is filled only by AdInfoBuilder.setPackageSign and then only read through
     * getPackageSign.
     */
    private String packageSign;        // 应用签名
    /**
     * Defaults to 0.0 when neither the builder nor setPrice supplies a value.
     */
    private double price;              // 价格
    /**
     * The three final fields here, with sourceType, are fixed when the object is built;
     * reassigning them anywhere but the constructor will not compile.
     */
    private final int priority;        // 广告优先级
    private final int mediaType;       // 媒体类型
    private final int displayMode;     // 展示模式
    /**
     * Not final, so the builder value can be replaced later through setShowType.
     */
    private int showType;             // 广告类型
    /**
     * Stored and returned unchanged as an opaque string; set from the builder or through
     * setEncryptedToken.
     */
    private String encryptedToken;

    /**
     * 广告对象构造器
     *
     * @param builder 广告对象构造器
     */
    public AdInfo(AdInfoBuilder builder) {
        // Copies each builder field one to one; the order does not matter because no field is
        // computed from another. A null builder throws NullPointerException on this first read.
        // Primitives are copied and String is immutable, so later builder calls do not reach an
        // already built AdInfo.
        title = builder.title;
        contentType = builder.contentType;
        clickUrl = builder.clickUrl;
        position = builder.position;
        duration = builder.duration;
        landingPage = builder.landingPage;
        iconUrl = builder.iconUrl;
        imageUrl = builder.imageUrl;
        videoUrl = builder.videoUrl;
        appPackage = builder.appPackage;
        appVersion = builder.appVersion;
        slotId = builder.slotId;
        requestId = builder.requestId;
        expireTime = builder.expireTime;
        description = builder.description;
        extra = builder.extra;
        ctaText = builder.ctaText;
        sequence = builder.sequence;
        deepLink = builder.deepLink;
        orientation = builder.orientation;
        templateId = builder.templateId;
        materialUrl = builder.materialUrl;
        subTitle = builder.subTitle;
        showType = builder.showType;
        label = builder.label;
        price = builder.price;
        reportUrl = builder.reportUrl;
        startTime = builder.startTime;
        endTime = builder.endTime;
        tag = builder.tag;
        timestamp = builder.timestamp;
        delay = builder.delay;
        interval = builder.interval;
        viewTime = builder.viewTime;
        clickTime = builder.clickTime;
        // The final fields can only be given values here, so each one must stay assigned in this
        // constructor or the class will not compile.
        sourceType = builder.sourceType;
        priority = builder.priority;
        mediaType = builder.mediaType;
        displayMode = builder.displayMode;
        extraJson = builder.extraJson;
        packageSign = builder.packageSign;
        encryptedToken = builder.encryptedToken;
    }

    /**
     * 获取广告槽位ID
     *
     * @return 广告槽位ID
     */
    public String getSlotId() {
        // Returns null if the slot id was never set on the builder or through setSlotId.
        return slotId;
    }

    /**
     * 获取应用包名
     *
     * @return 应用包名
     */
    public String getAppPackage() {
        return appPackage;
    }

    /**
     * 获取媒体类型
     *
     * @return 媒体类型
     */
    public int getMediaType() {
        // 0 when the builder's setMediaType was never called.
        return mediaType;
    }

    /**
     * 获取展示模式
     *
     * @return 展示模式
     */
    public int getDisplayMode() {
        // 0 when the builder's setDisplayMode was never called.
        return displayMode;
    }

    /**
     * 获取内容类型
     *
     * @return 内容类型
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * 获取价格
     *
     * @return 价格
     */
    public double getPrice() {
        // An unset price and an explicit price of zero both read as 0.0 and cannot be told apart
        // here.
        return price;
    }

    /**
     * 获取标签
     *
     * @return 标签
     */
    public String getLabel() {
        return label;
    }

    /**
     * 获取物料url
     *
     * @return 物料url
     */
    public String getMaterialUrl() {
        return materialUrl;
    }

    /**
     * 获取广告类型
     *
     * @return int 广告类型
     */
    public int getShowType() {
        // Reflects the latest of the builder value and any later setShowType call.
        return showType;
    }

    /**
     * setPrice
     *
     * @param price price
     */
    public void setPrice(double price) {
        // Replaces the price taken from the builder; no range check, so negative values are kept
        // as given.
        this.price = price;
    }

    /**
     * setShowType
     *
     * @param showType showType
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * 设置开始时间。<br>
     * 设置开始时间。
     *
     * @param startTime 开始时间
     */
    public void setStartTime(long startTime) {
        // Stored without any check against endTime, so a start later than the end is kept as
        // given.
        this.startTime = startTime;

    }

    /**
     * 设置按钮文本。<br>
     * 设置按钮文本。
     *
     * @param ctaText 按钮文本
     */
    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;

    }

    /**
     * 获取按钮文本。<br>
     * 获取按钮文本。
     *
     * @return 按钮文本
     */
    public String getCtaText() {
        return ctaText;
    }

    /**
     * 设置位置。<br>
     * 设置位置。
     *
     * @param position 位置
     */
    public void setPosition(int position) {
        // No bounds check; any int, including negatives, is stored.
        this.position = position;

    }

    /**
     * 设置延迟时间。<br>
     * 设置延迟时间。
     *
     * @param delay 延迟时间
     */
    public void setDelay(long delay) {
        // Stored as given; this class never uses the delay itself.
        this.delay = delay;

    }

    /**
     * 设置标签。<br>
     * 设置标签。
     *
     * @param tag 标签
     */
    public void setTag(String tag) {
        // Writes only tag; label is unaffected.
        this.tag = tag;

    }

    /**
     * 获取开始时间。<br>
     * 获取开始时间。
     *
     * @return 开始时间
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * 设置持续时间
     *
     * @param duration 时长
     */
    public void setDuration(int duration) {
        // Stored as an int with no check; unset means 0.
        this.duration = duration;

    }

    /**
     * 设置时间戳。<br>
     * 设置时间戳。
     *
     * @param timestamp 时间戳
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;

    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        // A null title is accepted and later returned by getTitle.
        this.title = title;
    }

    /**
     * 获取延迟时间。<br>
     * 获取延迟时间。
     *
     * @return 延迟时间
     */
    public long getDelay() {
        return delay;
    }

    /**
     * 设置屏幕方向
     *
     * @param orientation 屏幕方向
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 设置结束时间。<br>
     * 设置结束时间。
     *
     * @param endTime 结束时间
     */
    public void setEndTime(long endTime) {
        // Like setStartTime, there is no ordering check between the two times.
        this.endTime = endTime;

    }

    /**
     * 设置描述
     *
     * @param description 描述
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 获取时间戳。<br>
     * 获取时间戳。
     *
     * @return 时间戳
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 设置顺序。<br>
     * 设置顺序。
     *
     * @param sequence 顺序
     */
    public void setSequence(int sequence) {
        // Stored as given; this class never sorts or compares ads by sequence.
        this.sequence = sequence;

    }

    /**
     * 设置点击时间
     *
     * @param clickTime 点击时间
     */
    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    /**
     * 设置广告上报url
     *
     * @param reportUrl url
     */
    public void setReportUrl(String reportUrl) {
        // Replaces the report url; the value is neither parsed nor validated here.
        this.reportUrl = reportUrl;
    }

    /**
     * 获取标签。<br>
     * 获取标签。
     *
     * @return 标签
     */
    public String getTag() {
        return tag;
    }

    /**
     * 设置间隔时间。<br>
     * 设置间隔时间。
     *
     * @param interval 间隔时间
     */
    public void setInterval(long interval) {
        // Stored as given; this class never uses the interval itself.
        this.interval = interval;
    }

    /**
     * 设置落地页
     *
     * @param landingPage 落地页地址
     */
    public void setLandingPage(String landingPage) {
        // Stored without validation; an empty or null string is kept as is.
        this.landingPage = landingPage;
    }

    /**
     * 获取结束时间。<br>
     * 获取结束时间。
     *
     * @return 结束时间
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * 设置观看时间。<br>
     * 设置观看时间。
     *
     * @param viewTime 观看时间
     */
    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }

    /**
     * 设置视频地址
     *
     * @param videoUrl 视频地址
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 获取点击时间。<br>
     * 获取点击时间。
     *
     * @return 点击时间
     */
    public long getClickTime() {
        return clickTime;
    }

    /**
     * 设置失效时间
     *
     * @param expireTime 失效时间
     */
    public void setExpireTime(long expireTime) {
        // Only stored; AdInfo never compares it with the current time, so callers must read
        // getExpireTime to decide whether the ad has expired.
        this.expireTime = expireTime;
    }

    /**
     * 设置模板id
     *
     * @param templateId 模板id
     */
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * 获取间隔时间。<br>
     * 获取间隔时间。
     *
     * @return 间隔时间
     */
    public long getInterval() {
        return interval;
    }

    /**
     * 设置icon地址
     *
     * @param iconUrl icon地址
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * 获取观看时间。<br>
     * 获取观看时间。
     *
     * @return 观看时间
     */
    public long getViewTime() {
        return viewTime;
    }

    /**
     * 设置图片地址
     *
     * @param imageUrl 图片地址
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 获取位置。<br>
     * 获取位置。
     *
     * @return 位置
     */
    public int getPosition() {
        return position;
    }

    /**
     * 设置版本号
     *
     * @param appVersion 版本
     */
    public void setAppVersion(String appVersion) {
        // Writes the same appVersion field as setAppVersionText; whichever of the two is called
        // last wins.
        this.appVersion = appVersion;
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * 设置点击url
     *
     * @param clickUrl 点击url
     */
    public void setClickUrl(String clickUrl) {
        // Stored without validation.
        this.clickUrl = clickUrl;
    }

    /**
     * 获取描述
     *
     * @return 描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置deeplink地址
     *
     * @param deepLink deeplink地址
     */
    public void setDeepLink(String deepLink) {
        // Stored without validation; a null value is returned as is by getDeepLink.
        this.deepLink = deepLink;
    }

    /**
     * 获取广告上报url
     *
     * @return url
     */
    public String getReportUrl() {
        return reportUrl;
    }

    /**
     * 设置广告槽位id
     *
     * @param slotId 广告槽位id
     */
    public void setSlotId(String slotId) {
        // Overwrites the slot id set on the builder.
        this.slotId = slotId;
    }

    /**
     * 获取落地页。<br>
     * 获取落地页。
     *
     * @return 落地页
     */
    public String getLandingPage() {
        return landingPage;
    }

    /**
     * 设置应用包名
     *
     * @param appPackage 包名
     */
    public void setAppPackage(String appPackage) {
        // Overwrites the package name set on the builder; packageSign is not changed with it.
        this.appPackage = appPackage;
    }

    /**
     * getPackageSign
     *
     * @return String
     */
    public String getPackageSign() {
        // Returns the builder value, or null if setPackageSign was never called on the builder.
        return packageSign;
    }

    /**
     * 设置内容类型
     *
     * @param contentType 内容类型
     */
    public void setContentType(String contentType) {
        // Stored as a free-form string; no list of allowed values is checked here.
        this.contentType = contentType;
    }

    /**
     * 获取视频地址
     *
     * @return 视频地址
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 设置标签
     *
     * @param label label
     */
    public void setLabel(String label) {
        // Writes only label; tag is unaffected.
        this.label = label;
    }

    /**
     * 获取模板id
     *
     * @return 模板id
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * 设置物料url
     *
     * @param materialUrl materialUrl
     */
    public void setMaterialUrl(String materialUrl) {
        // Stored without validation.
        this.materialUrl = materialUrl;
    }

    /**
     * 获取icon地址
     *
     * @return icon地址
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * 设置副标题
     *
     * @param subTitle 副标题
     */
    public void setSubTitle(String subTitle) {
        // Stored without validation.
        this.subTitle = subTitle;
    }

    /**
     * 获取图片地址
     *
     * @return 图片地址
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 设置广告请求id
     *
     * @param requestId requestId
     */
    public void setRequestId(String requestId) {
        // Replaces the request id given to the builder.
        this.requestId = requestId;
    }

    /**
     * 获取广告来源
     *
     * @return 来源
     */
    public int getSourceType() {
        // 0 when the builder's setSourceType was never called.
        return sourceType;
    }

    /**
     * 设置版本号
     *
     * @param appVersion 版本号
     */
    public void setAppVersionText(String appVersion) {
        // Same effect as setAppVersion: both assign appVersion.
        this.appVersion = appVersion;
    }

    /**
     * 获取extra
     *
     * @return extra
     */
    public String getExtraJson() {
        // Returns the builder value, or null if setExtraJson was never called; the string is not
        // parsed here.
        return extraJson;
    }

    /**
     * 设置扩展
     *
     * @param extra 扩展
     */
    public void setExtra(String extra) {
        // Writes only extra; extraJson keeps its built value.
        this.extra = extra;
    }

    /**
     * 获取时长。<br>
     * 获取时长。
     *
     * @return 持续时间
     */
    public int getDuration() {
        return duration;
    }

    /**
     * 设置加密token
     *
     * @param encryptedToken encryptedToken
     */
    public void setEncryptedToken(String encryptedToken) {
        // Replaces the token given to the builder; getEncryptedToken returns the latest value.
        this.encryptedToken = encryptedToken;
    }

    /**
     * 获取点击url
     *
     * @return 点击url
     */
    public String getClickUrl() {
        return clickUrl;
    }

    /**
     * 获取deeplink地址
     *
     * @return deeplink地址
     */
    public String getDeepLink() {
        return deepLink;
    }

    /**
     * 获取广告优先级
     *
     * @return 广告优先级
     */
    public int getPriority() {
        // 0 when the builder's setPriority was never called; no setter on AdInfo can change it
        // afterwards.
        return priority;
    }

    /**
     * 获取屏幕方向
     *
     * @return 屏幕方向
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * 获取广告顺序
     *
     * @return 广告顺序
     */
    public int getSequence() {
        return sequence;
    }

    /**
     * 获取副标题
     *
     * @return 副标题
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * 广告请求id
     *
     * @return 广告请求id
     */
    public String getRequestId() {
        // Null unless set on the builder or through setRequestId.
        return requestId;
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * 获取失效时间
     *
     * @return 失效时间
     */
    public long getExpireTime() {
        // 0 when no expiry was given.
        return expireTime;
    }

    /**
     * 获取扩展
     *
     * @return 扩展
     */
    public String getExtra() {
        return extra;
    }

    /**
     * 获取加密token
     *
     * @return String
     */
    public String getEncryptedToken() {
        return encryptedToken;
    }

    /**
     * 广告对象构造器
     */
    public static class AdInfoBuilder {
        /**
         * Mirrors AdInfo's fields one to one, and the constructor reads them directly; a field
         * added here also needs a matching field and assignment in AdInfo, or its value is
         * dropped.
         */
        private String title;
        private String subTitle;
        private String imageUrl;
        private String iconUrl;
        private String videoUrl;
        private String appPackage;
        private String appVersion;
        private String clickUrl;
        private String landingPage;
        private String deepLink;
        private String slotId;
        private String requestId;
        private String label;
        private long expireTime;
        private String description;
        private String extra;
        private String extraJson;
        private String ctaText;
        private String materialUrl;
        private String contentType;
        private String reportUrl;
        private int position;
        private int sequence;
        private int duration;
        private int orientation;
        private String templateId;
        private long startTime;
        private long endTime;
        private long timestamp;
        private long delay;
        private long interval;
        private long viewTime;
        private long clickTime;
        private String tag;
        private double price;
        /**
         * priority and showType sit between the media and source fields here; in AdInfo,
         * mediaType, displayMode, priority and sourceType are final while showType is not.
         */
        private int mediaType;
        private int displayMode;
        private int priority;
        private int showType;
        private int sourceType;
        /**
         * Only this builder can supply packageSign, because AdInfo itself has no setter for it.
         */
        private String packageSign;
        private String encryptedToken;


        /**
         * Each call creates a new AdInfo from the builder's current values. For example,
         * setTitle("A") then build() gives ad 1, and setTitle("B") then build() gives ad 2; ad 1
         * keeps "A", and ad 2 shares every other value set before.
         */
        public AdInfo build() {
            return new AdInfo(this);
        }

        /**
         * Every builder setter returns this so calls can be chained, e.g. new
         * AdInfoBuilder().setPrice(1.5).setPriority(2).build().
         */
        public AdInfoBuilder setPrice(double price) {
            this.price = price;
            return this;
        }

        public AdInfoBuilder setShowType(int showType) {
            this.showType = showType;
            return this;
        }

        public AdInfoBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public AdInfoBuilder setCtaText(String ctaText) {
            this.ctaText = ctaText;
            return this;
        }

        public AdInfoBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        public AdInfoBuilder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        public AdInfoBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Only way to set sourceType, which is final in AdInfo.
         */
        public AdInfoBuilder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public AdInfoBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public AdInfoBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public AdInfoBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public AdInfoBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public AdInfoBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Only way to set priority; it cannot be changed once build() has run.
         */
        public AdInfoBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public AdInfoBuilder setClickTime(long clickTime) {
            this.clickTime = clickTime;
            return this;
        }

        public AdInfoBuilder setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
            return this;
        }

        /**
         * Only way to set mediaType, which is final in AdInfo.
         */
        public AdInfoBuilder setMediaType(int mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public AdInfoBuilder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public AdInfoBuilder setLandingPage(String landingPage) {
            this.landingPage = landingPage;
            return this;
        }

        /**
         * Only way to set displayMode, which is final in AdInfo.
         */
        public AdInfoBuilder setDisplayMode(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public AdInfoBuilder setViewTime(long viewTime) {
            this.viewTime = viewTime;
            return this;
        }

        /**
         * Only way to set packageSign on an AdInfo.
         */
        public AdInfoBuilder setPackageSign(String packageSign) {
            this.packageSign = packageSign;
            return this;
        }

        public AdInfoBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdInfoBuilder setExpireTime(long expireTime) {
            this.expireTime = expireTime;
            return this;
        }

        public AdInfoBuilder setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
            return this;
        }

        public AdInfoBuilder setSequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public AdInfoBuilder setTemplateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        public AdInfoBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public AdInfoBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * Only way to set extraJson; AdInfo offers no setter for it.
         */
        public AdInfoBuilder setExtraJson(String extraJson) {
            this.extraJson = extraJson;
            return this;
        }

        public AdInfoBuilder setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        public AdInfoBuilder setDeepLink(String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public AdInfoBuilder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdInfoBuilder setAppPackage(String appPackage) {
            this.appPackage = appPackage;
            return this;
        }

        public AdInfoBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public AdInfoBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public AdInfoBuilder setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
            return this;
        }

        public AdInfoBuilder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public AdInfoBuilder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        /**
         * The builder has a single appVersion setter, while AdInfo has both setAppVersion and
         * setAppVersionText for the same field.
         */
        public AdInfoBuilder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public AdInfoBuilder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        /**
         * Calling any setter twice keeps only the last value; build() copies whatever is present
         * at that moment.
         */
        public AdInfoBuilder setEncryptedToken(String encryptedToken) {
            this.encryptedToken = encryptedToken;
            return this;
        }
    }
}
