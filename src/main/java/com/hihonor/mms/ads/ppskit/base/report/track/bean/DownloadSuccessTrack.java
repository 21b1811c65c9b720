package com.hihonor.mms.ads.ppskit.base.report.track.bean;

/**
 * The download-complete track (type 4) under the name the download handler uses.
 */
public class DownloadSuccessTrack extends TypedIntTrackFour {
    public DownloadSuccessTrack(int scene, int installPkgType, int clickSubType) {
        super(scene, installPkgType, clickSubType);
    }
}
