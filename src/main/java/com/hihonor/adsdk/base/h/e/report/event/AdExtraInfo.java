/*
 * Mutable holder for extra ad-source details, filled through plain setters and read back through
 * getters, with no logic linking the fields. The two int counts start at 0. Flag, level and index
 * are boxed, so they read null until their primitive-taking setters run.
 */
package com.hihonor.adsdk.base.h.e.report.event;

public class AdExtraInfo {
    /**
     * Primitive counters, so both read 0 when never set, and their getters return int without any
     * null case.
     */
    private int nextLevelFillCount;
    private int extraCount;

    /**
     * These boxed fields stay null until set, and the setters accept only primitives, so once set
     * they can never return to null. A caller that unboxes getFlag, getLevel or getIndex before
     * the setter has run throws NullPointerException.
     */
    private Boolean flag;
    private String sourceType;
    private String sourceCustomId;
    private String extraMessage;
    private String extraDetail;
    private String extraValue;
    private String sourceNumber;
    private Integer level;
    private Integer index;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Integer getIndex() {
        return index;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * 广告源类型
     */
    public String getSourceType() {
        return sourceType;
    }

    public void setSourceCustomId(String sourceCustomId) {
        this.sourceCustomId = sourceCustomId;
    }

    /**
     * 广告源自定义 id
     */
    public String getSourceCustomId() {
        return sourceCustomId;
    }

    public void setNextLevelFillCount(int nextLevelFillCount) {
        this.nextLevelFillCount = nextLevelFillCount;
    }

    public void setSourceNumber(String sourceNumber) {
        this.sourceNumber = sourceNumber;
    }

    /**
     * 广告源编号
     */
    public String getSourceNumber() {
        return sourceNumber;
    }

    public void setExtraCount(int extraCount) {
        this.extraCount = extraCount;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public void setExtraDetail(String extraDetail) {
        this.extraDetail = extraDetail;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public Integer getLevel() {
        return level;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public int getNextLevelFillCount() {// 下一等级瀑布流填充的广告个数
        return nextLevelFillCount;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public Boolean getFlag() {
        return flag;
    }
}
