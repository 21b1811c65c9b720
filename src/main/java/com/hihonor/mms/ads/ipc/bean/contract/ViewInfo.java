/*
 * Records touch and size details for an ad view: pressure, time and screen point for the press and
 * for the release, plus the measured width and height. The accessors only read and write fields.
 * The two measure fields are public and have fixed JSON keys, so setting them directly has the
 * same effect as calling their setters.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import android.graphics.Point;

import com.google.gson.annotations.SerializedName;

public class ViewInfo {

    private float downPressure;

    private float upPressure;

    /**
     * Down and up times are stored as given; no unit or order is enforced.
     */
    private long downTime;

    private long upTime;

    /**
     * Points are stored by reference, and android.graphics.Point is mutable. A caller that later
     * changes the Point it passed also changes what this object holds.
     */
    private Point downTouchPoint;

    private Point upTouchPoint;

    @SerializedName("measure_weight")
    public int measureWeight;

    @SerializedName("measure_height")
    public int measureHeight;

    public float getDownPressure() {
        return downPressure;
    }

    public void setDownPressure(float downPressure) {
        this.downPressure = downPressure;
    }

    public float getUpPressure() {
        return upPressure;
    }

    public void setUpPressure(float upPressure) {
        this.upPressure = upPressure;
    }

    public long getDownTime() {
        return downTime;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public Point getDownTouchPoint() {
        return downTouchPoint;
    }

    public void setDownTouchPoint(Point downTouchPoint) {
        this.downTouchPoint = downTouchPoint;
    }

    public Point getUpTouchPoint() {
        return upTouchPoint;
    }

    public void setUpTouchPoint(Point upTouchPoint) {
        this.upTouchPoint = upTouchPoint;
    }

    public int getMeasureWeight() {
        return measureWeight;
    }

    public void setMeasureWeight(int measureWeight) {
        this.measureWeight = measureWeight;
    }

    public int getMeasureHeight() {
        return measureHeight;
    }

    public void setMeasureHeight(int measureHeight) {
        this.measureHeight = measureHeight;
    }
}
