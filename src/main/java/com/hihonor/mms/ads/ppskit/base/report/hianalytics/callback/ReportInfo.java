/*
 * A mutable holder of generic display and count fields, each set and read on its own, with no
 * validation and no link between fields. A second set of getters near the end reads the same slots
 * under landing-page names.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback;

public class ReportInfo {

    /**
     * count, level and enabled are boxed, so they stay null until their setter runs even though
     * the setters take primitives; width and height are primitives and read 0 instead.
     */
    private Integer count;
    private String subtitle;
    private String extra;
    private Integer level;
    private String summary;
    private String title;
    private Boolean enabled;
    private String description;
    private int width;
    private int height;
    private String content;

    /**
     * The primitive is autoboxed, so once this is called getEnabled and getMainPage never return
     * null.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public Integer getLevel() {
        return level;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * The landing-page fields are kept in the generic slots: item position in title, type in
     * description, new landing page type in extra, main page in enabled, jump times in level and
     * the WeChat SDK version in width.
     */
    public String getItemPos() {
        return title;
    }

    public String getType() {
        return description;
    }

    public String getNewLandingPageType() {
        return extra;
    }

    public Boolean getMainPage() {
        return enabled;
    }

    /**
     * Returns null if setLevel was never called, and unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getJumpTimes() {
        return level;
    }

    /**
     * Reads width, so setWidth(3) makes this return 3; it returns 0 if width was never set.
     */
    public int getWechatSdkVersion() {
        return width;
    }
}
