/*
 * Carries five coupon values across process boundaries through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, double, double, long, int,
 * String, because a Parcel holds values by position, not by name. Reordering one side alone would
 * misread every field after the change. The platform uses CREATOR to rebuild an instance from a
 * Parcel.
 */
package com.hihonor.mms.ads.ipc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CouponInfo
 */
public class CouponInfo implements Parcelable {

    private double couponValue;
    private double couponThreshold;
    private long couponTime;
    private int couponType;
    private String couponExt;

    /**
     * Used when a coupon is built through the setters; the numeric fields start at 0 and couponExt
     * at null.
     */
    public CouponInfo() {
        // 空
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.couponValue);
        dest.writeDouble(this.couponThreshold);
        dest.writeLong(this.couponTime);
        dest.writeInt(this.couponType);
        // writeString accepts null, so a missing couponExt is written as null and read back as
        // null.
        dest.writeString(this.couponExt);
    }

    protected CouponInfo(Parcel in) {
        this.couponValue = in.readDouble();
        this.couponThreshold = in.readDouble();
        this.couponTime = in.readLong();
        this.couponType = in.readInt();
        this.couponExt = in.readString();
    }

    public static final Parcelable.Creator<CouponInfo> CREATOR = new Parcelable.Creator<CouponInfo>() {
        @Override
        public CouponInfo createFromParcel(Parcel source) {
            return new CouponInfo(source);
        }

        @Override
        public CouponInfo[] newArray(int size) {
            return new CouponInfo[size];
        }
    };

    public String getCouponExt() {
        return couponExt;
    }

    public double getCouponThreshold() {
        return couponThreshold;
    }

    public long getCouponTime() {
        return couponTime;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getCouponValue() {
        return couponValue;
    }

    public void setCouponExt(String couponExt) {
        this.couponExt = couponExt;
    }

    public void setCouponThreshold(double couponThreshold) {
        this.couponThreshold = couponThreshold;
    }

    public void setCouponTime(long couponTime) {
        this.couponTime = couponTime;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponValue(double couponValue) {
        this.couponValue = couponValue;
    }
}
