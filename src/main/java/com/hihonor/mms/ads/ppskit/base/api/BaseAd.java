package com.hihonor.mms.ads.ppskit.base.api;

import android.os.Parcelable;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.Img;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;
import com.hihonor.mms.ads.ipc.bean.Video;

import java.util.List;

/**
 * One ad as the kit's download, click, display and report code reads it: the client's view of
 * the ad plus what the kit's pages and sensors need. It travels in a Bundle as its ad info.
 */
public interface BaseAd extends com.hihonor.adsdk.base.api.BaseAd, Parcelable {
    int getItemPosition();

    int getSequence();

    String getAbTestId();

    int getDataSource();

    SdkContext getSdkContext();

    int getInstallPkgType();

    int getButtonDownLoadModel();

    int getGraphicDownLoadModel();

    int getNewLandingPageType();

    int getCloseFlag();

    int getAdFlag();

    int getMaterialFormat();

    int getOrientation();

    float getProportion();

    Video getVideo();

    List<Img> getImages();

    TrackUrl getTrackUrl();

    String getLandingPageUrl();

    String getActionType();

    String getActionTips();

    String getTargetTips();

    float getShakeAngle();

    float getShakeAcc();

    int getShakeDuration();

    int getAxisAngleX();

    int getAxisAngleY();

    int getAxisAngleZ();
}
