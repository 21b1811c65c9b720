/*
 * Wraps a BaseAdInfo from the client and exposes it through the BaseAd interface. Every getter
 * reads getAdInfo() on each call and keeps no copy of its own. The wrapper crosses process
 * boundaries as a Parcelable by way of JSON: writeToParcel writes the whole info as one JSON
 * string, and CREATOR reads that string back into a new wrapper. The two sides must stay in step.
 */
package com.hihonor.mms.ads.ppskit.base.api;

import android.os.Parcel;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.Img;
import com.hihonor.mms.ads.ipc.bean.Video;

import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

import java.util.List;

/**
 * The kit's BaseAd over the ad info the client sent; the client's fields come from its own
 * BaseAdImpl.
 */
public class BaseAdImpl extends com.hihonor.adsdk.base.api.BaseAdImpl implements BaseAd {
    /**
     * The info goes to the parent constructor. The getters here dereference getAdInfo() without a
     * null check, so they need a non-null info.
     */
    public BaseAdImpl(BaseAdInfo adInfo) {
        super(adInfo);
    }

    /**
     * Reads exactly one string, matching the single writeString in writeToParcel. Anything added
     * to the parcel has to be written and read in the same order on both sides.
     */
    public static final Creator<BaseAdImpl> CREATOR = new Creator<BaseAdImpl>() {
        @Override
        public BaseAdImpl createFromParcel(Parcel source) {
            return new BaseAdImpl(JsonUtil2.fromJson(source.readString(), BaseAdInfo.class));
        }

        @Override
        public BaseAdImpl[] newArray(int size) {
            return new BaseAdImpl[size];
        }
    };

    /**
     * The parcel holds only a string, so there are no special objects such as file descriptors to
     * declare.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries only what JsonUtil2 serializes of the info, and a reader must rebuild
        // it through CREATOR.
        dest.writeString(JsonUtil2.toJson(getAdInfo()));
    }

    /**
     * From here on, each getter forwards to the current info. A change made to that info object
     * shows on the next call.
     */
    @Override
    public int getSequence() {
        return getAdInfo().getSequence();
    }

    @Override
    public String getAbTestId() {
        return getAdInfo().getAbTestId();
    }

    @Override
    public int getDataSource() {
        return getAdInfo().getDataSource();
    }

    @Override
    public SdkContext getSdkContext() {
        return getAdInfo().getSdkContext();
    }

    @Override
    public int getInstallPkgType() {
        return getAdInfo().getInstallPkgType();
    }

    @Override
    public int getButtonDownLoadModel() {
        return getAdInfo().getButtonDownLoadModel();
    }

    @Override
    public int getGraphicDownLoadModel() {
        return getAdInfo().getGraphicDownLoadModel();
    }

    @Override
    public int getNewLandingPageType() {
        return getAdInfo().getNewLandingPageType();
    }

    @Override
    public int getCloseFlag() {
        return getAdInfo().getCloseFlag();
    }

    @Override
    public int getAdFlag() {
        return getAdInfo().getAdFlag();
    }

    @Override
    public int getMaterialFormat() {
        return getAdInfo().getMaterialFormat();
    }

    @Override
    public int getOrientation() {
        return getAdInfo().getOrientation();
    }

    @Override
    public float getProportion() {
        return getAdInfo().getProportion();
    }

    @Override
    public Video getVideo() {
        return getAdInfo().getVideo();
    }

    @Override
    public List<Img> getImages() {
        return getAdInfo().getImages();
    }

    @Override
    public String getLandingPageUrl() {
        return getAdInfo().getLandingPageUrl();
    }

    @Override
    public String getActionType() {
        return getAdInfo().getActionType();
    }

    @Override
    public String getActionTips() {
        return getAdInfo().getActionTips();
    }

    @Override
    public String getTargetTips() {
        return getAdInfo().getTargetTips();
    }

    @Override
    public float getShakeAngle() {
        return getAdInfo().getShakeAngle();
    }

    @Override
    public float getShakeAcc() {
        return getAdInfo().getShakeAcc();
    }

    @Override
    public int getShakeDuration() {
        return getAdInfo().getShakeDuration();
    }

    @Override
    public int getAxisAngleX() {
        return getAdInfo().getAxisAngleX();
    }

    @Override
    public int getAxisAngleY() {
        return getAdInfo().getAxisAngleY();
    }

    @Override
    public int getAxisAngleZ() {
        return getAdInfo().getAxisAngleZ();
    }

    /**
     * These three do the same delegation as the interface getters. They return the info's URL as
     * it is, null included, with no fallback.
     */
    public String getIntroUrl() {
        return getAdInfo().getIntroUrl();
    }

    public String getPermissionsUrl() {
        return getAdInfo().getPermissionsUrl();
    }

    public String getPrivacyAgreementUrl() {
        return getAdInfo().getPrivacyAgreementUrl();
    }
}
