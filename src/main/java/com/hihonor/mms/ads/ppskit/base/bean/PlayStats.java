/*
 * Holds click and show counts and times as four separate fields with paired getters and setters;
 * nothing links them, so a count and its time are set one by one and unset fields read as 0.
 */
package com.hihonor.mms.ads.ppskit.base.bean;

/**
 * 内容统计类
 *
 */
public class PlayStats {
    /**
     * No setter checks its value, so negative counts or times are stored as given.
     */
    private int clickCount;
    private long showTime;
    private int showCount;
    private long clickTime;

    /**
     * 获取展示时间
     *
     * @return 展示时间
     */
    public long getShowTime() {
        return showTime;
    }

    /**
     * 设置点击次数
     */
    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    /**
     * 设置展示时间
     */
    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    /**
     * 获取点击次数
     *
     * @return 点击次数
     */
    public int getClickCount() {
        return clickCount;
    }

    /**
     * 设置展示次数
     */
    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    /**
     * 设置点击时间
     */
    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    /**
     * 获取点击时间
     *
     * @return 点击时间
     */
    public long getClickTime() {
        return clickTime;
    }

    /**
     * 获取展示次数
     *
     * @return 展示次数
     */
    public int getShowCount() {
        return showCount;
    }
}
