/*
 * A Parcelable value object that carries the caller's SDK, media-app and visit details across a
 * Binder boundary. Writing and reading are symmetric. writeToParcel emits the fields in a fixed
 * order, and the Parcel constructor must read them back in exactly that order with the same types,
 * or every later field is misread. Apart from isUnionMedia, the getters and setters hold no logic,
 * so the object is just a mutable carrier filled by setters before it is parcelled.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class SdkContext implements Parcelable {
    /**
     * The Android runtime finds this static CREATOR field by name to rebuild instances when
     * unparcelling.
     */
    public static final Creator<SdkContext> CREATOR = new Creator<SdkContext>() {
        @Override
        public SdkContext createFromParcel(Parcel in) {
            return new SdkContext(in);
        }

        @Override
        public SdkContext[] newArray(int size) {
            return new SdkContext[size];
        }
    };
    /**
     * The "" defaults only hold for objects made with the no-arg constructor; unparcelling copies
     * whatever was written, including null.
     */
    private String appId = "";
    private String appKey = "";
    private String sdkVersionName;
    private String sdkVersionCode;
    private int sdkType;
    private String mediaPackageName;
    private String mediaVersionCode;
    private String mediaVersionName;
    private String installType;
    private String cpPackageName;
    /**
     * The media switch starts at 1, while the other int fields start at 0.
     */
    private int mediaEnable = 1;
    private String mediaLocation;
    private String mmsData = null;
    private String sdkVisitSrc = null;
    private String visitSource = null;
    private boolean useDyeing;
    private int wechatVersion;
    private int wechatOpenSdkVersion;
    private String mediaAppName;
    private int dpMethod;

    public SdkContext() {
    }

    /**
     * Reads each field in the same order and with the same type as writeToParcel. Adding a field
     * means inserting it at the same position in both methods.
     */
    protected SdkContext(Parcel in) {
        appId = in.readString();
        appKey = in.readString();
        sdkVersionName = in.readString();
        sdkVersionCode = in.readString();
        sdkType = in.readInt();
        mediaPackageName = in.readString();
        mediaVersionCode = in.readString();
        mediaVersionName = in.readString();
        installType = in.readString();
        cpPackageName = in.readString();
        mediaEnable = in.readInt();
        mediaLocation = in.readString();
        mmsData = in.readString();
        sdkVisitSrc = in.readString();
        visitSource = in.readString();
        // The boolean travels as one byte: 1 means true, and any non-zero byte reads back as true.
        useDyeing = in.readByte() != 0;
        wechatVersion = in.readInt();
        wechatOpenSdkVersion = in.readInt();
        mediaAppName = in.readString();
        dpMethod = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCpPackageName() {
        return cpPackageName;
    }

    public int getDpMethod() {
        return dpMethod;
    }

    public String getInstallType() {
        return installType;
    }

    public String getMediaAppName() {
        return mediaAppName;
    }

    public int getMediaEnable() {
        return mediaEnable;
    }

    public String getMediaLocation() {
        return mediaLocation;
    }

    public String getMediaPackageName() {
        return mediaPackageName;
    }

    public String getMediaVersionCode() {
        return mediaVersionCode;
    }

    public String getMediaVersionName() {
        return mediaVersionName;
    }

    public String getMmsData() {
        return mmsData;
    }

    public int getSdkType() {
        return sdkType;
    }

    public String getSdkVersionCode() {
        return sdkVersionCode;
    }

    public String getSdkVersionName() {
        return sdkVersionName;
    }

    public String getSdkVisitSrc() {
        return sdkVisitSrc;
    }

    public String getVisitSource() {
        return visitSource;
    }

    public int getWechatOpenSdkVersion() {
        return wechatOpenSdkVersion;
    }

    public int getWechatVersion() {
        return wechatVersion;
    }

    /**
     * Only an sdkType of exactly 1 counts; for example, 0 or 2 both return false.
     */
    public boolean isUnionMedia() {
        return sdkType == 1;
    }

    public boolean isUseDyeing() {
        return useDyeing;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCpPackageName(String cpPackageName) {
        this.cpPackageName = cpPackageName;
    }

    public void setDpMethod(int dpMethod) {
        this.dpMethod = dpMethod;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    public void setMediaAppName(String mediaAppName) {
        this.mediaAppName = mediaAppName;
    }

    public void setMediaEnable(int mediaEnable) {
        this.mediaEnable = mediaEnable;
    }

    public void setMediaLocation(String mediaLocation) {
        this.mediaLocation = mediaLocation;
    }

    public void setMediaPackageName(String mediaPackageName) {
        this.mediaPackageName = mediaPackageName;
    }

    public void setMediaVersionCode(String mediaVersionCode) {
        this.mediaVersionCode = mediaVersionCode;
    }

    public void setMediaVersionName(String mediaVersionName) {
        this.mediaVersionName = mediaVersionName;
    }

    public void setMmsData(String mmsData) {
        this.mmsData = mmsData;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public void setSdkVersionCode(String sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    public void setSdkVisitSrc(String sdkVisitSrc) {
        this.sdkVisitSrc = sdkVisitSrc;
    }

    public void setUseDyeing(boolean useDyeing) {
        this.useDyeing = useDyeing;
    }

    public void setVisitSource(String visitSource) {
        this.visitSource = visitSource;
    }

    public void setWechatOpenSdkVersion(int wechatOpenSdkVersion) {
        this.wechatOpenSdkVersion = wechatOpenSdkVersion;
    }

    public void setWechatVersion(int wechatVersion) {
        this.wechatVersion = wechatVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the wire layout shared with the Parcel constructor: four
        // strings, an int, five strings, an int, four strings, a byte, two ints, a string and an
        // int.
        dest.writeString(appId);
        dest.writeString(appKey);
        dest.writeString(sdkVersionName);
        dest.writeString(sdkVersionCode);
        dest.writeInt(sdkType);
        dest.writeString(mediaPackageName);
        dest.writeString(mediaVersionCode);
        dest.writeString(mediaVersionName);
        dest.writeString(installType);
        dest.writeString(cpPackageName);
        dest.writeInt(mediaEnable);
        dest.writeString(mediaLocation);
        dest.writeString(mmsData);
        dest.writeString(sdkVisitSrc);
        dest.writeString(visitSource);
        // Written as a byte because this code writes booleans through writeByte; the constructor
        // decodes it with != 0.
        dest.writeByte((byte) (useDyeing ? 1 : 0));
        dest.writeInt(wechatVersion);
        dest.writeInt(wechatOpenSdkVersion);
        dest.writeString(mediaAppName);
        dest.writeInt(dpMethod);
    }
}
