package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

/**
 * A download that ended with a status code, reported as the item error event: the scene is its
 * click type.
 */
public class DownloadStatusEvent extends ItemErrorEvent {
    public DownloadStatusEvent(LinkedHashMap<String, String> adInfo, int itemPos, int scene, int clickSubType,
                               int code, String adUnitId, ReportConfig reportConfig) {
        super(adInfo, itemPos, scene, clickSubType, code, adUnitId, reportConfig);
    }
}
