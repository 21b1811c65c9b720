package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

/**
 * An install that failed, reported as the item error-click event (the scene is its click type)
 * with the install package type added.
 */
public class InstallFailEvent extends ItemErrorClickEvent {
    public InstallFailEvent(LinkedHashMap<String, String> adInfo, int itemPos, int code, String msg, int scene,
                            int clickSubType, int installPkgType, String adUnitId, ReportConfig reportConfig) {
        super(adInfo, itemPos, code, msg, scene, clickSubType, adUnitId, reportConfig);
        this.params.put("install_pkg_type", String.valueOf(installPkgType));
    }
}
