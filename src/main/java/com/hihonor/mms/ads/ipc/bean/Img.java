/*
 * An image URL with its width and height, made parcelable for transfer between processes. The
 * Parcel constructor reads the string and the two ints in exactly the order writeToParcel writes
 * them. Parcel data is positional, so swapping width and height on one side only would silently
 * exchange them on the other.
 */
package com.hihonor.mms.ads.ipc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Img
 */
public class Img implements Parcelable {

    /**
     * 图片URL
     */
    private String imgUrl;
    /**
     * 图片宽
     */
    private int imgWidth;
    /**
     * 图片高
     */
    private int imgHeight;

    /**
     * Leaves imgUrl null and both sizes at 0 until the setters run.
     */
    public Img() {
        // 空
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeInt(this.imgWidth);
        dest.writeInt(this.imgHeight);
    }

    protected Img(Parcel in) {
        this.imgUrl = in.readString();
        this.imgWidth = in.readInt();
        this.imgHeight = in.readInt();
    }

    public static final Parcelable.Creator<Img> CREATOR = new Parcelable.Creator<Img>() {
        @Override
        public Img createFromParcel(Parcel source) {
            return new Img(source);
        }

        @Override
        public Img[] newArray(int size) {
            return new Img[size];
        }
    };

    public int getImgHeight() {
        return imgHeight;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }
}
