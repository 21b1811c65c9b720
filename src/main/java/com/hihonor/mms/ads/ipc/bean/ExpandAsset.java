/*
 * Pairs an optional expansion Video with an optional Img and parcels both as nested Parcelables.
 * Each is written with writeParcelable and read back with readParcelable, so either may be null
 * and then comes back null.
 */
package com.hihonor.mms.ads.ipc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ExpandAsset
 */
public class ExpandAsset implements Parcelable {

    private Video expandVideo;
    private Img expandImage;

    public ExpandAsset() {
        // 空
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.expandVideo, flags);
        dest.writeParcelable(this.expandImage, flags);
    }

    protected ExpandAsset(Parcel in) {
        // Reads in the same order writeToParcel writes, video first and image second; the class
        // loader lets the Parcel locate each type's CREATOR.
        this.expandVideo = in.readParcelable(Video.class.getClassLoader());
        this.expandImage = in.readParcelable(Img.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExpandAsset> CREATOR = new Parcelable.Creator<ExpandAsset>() {
        @Override
        public ExpandAsset createFromParcel(Parcel source) {
            return new ExpandAsset(source);
        }

        @Override
        public ExpandAsset[] newArray(int size) {
            return new ExpandAsset[size];
        }
    };

    public Img getExpandImage() {
        return expandImage;
    }

    public Video getExpandVideo() {
        return expandVideo;
    }

    public void setExpandImage(Img expandImage) {
        this.expandImage = expandImage;
    }

    public void setExpandVideo(Video expandVideo) {
        this.expandVideo = expandVideo;
    }
}
