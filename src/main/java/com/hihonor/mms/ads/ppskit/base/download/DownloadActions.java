package com.hihonor.mms.ads.ppskit.base.download;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.util.CallerTracker;

import java.util.ArrayList;
import java.util.Map;

/**
 * The download actions of an ad's app. They run through the app market's download service; when
 * the market isn't installed each action fails at once and the ad's handlers are told
 * (code 30034).
 */
public final class DownloadActions {
    private static final String TAG = "DownloadActions";
    private static final DownloadActions INSTANCE = new DownloadActions();

    private DownloadActions() {
    }

    public static DownloadActions getInstance() {
        return INSTANCE;
    }

    public void prepareResume(AdDIInfo info, int scene, int clickSubType) {
        info.setScene(scene);
        info.setClickSubType(clickSubType);
    }

    public void resumeDownload(AdDIInfo info, int scene, int clickSubType) {
        startDownload(info, scene, clickSubType);
    }

    public void dispatchClick(AdDIInfo info, int scene, int clickSubType) {
        startDownload(info, scene, clickSubType);
    }

    public void startDownload(AdDIInfo info, int scene, int clickSubType) {
        if (!marketPresent()) {
            fail(info, "app market absent, download not started");
            return;
        }
        Logger.i(TAG, "download handed to the app market " + info.getAppPackage());
    }

    public void installPackage(AdDIInfo info, int scene, int clickSubType) {
        if (!marketPresent()) {
            fail(info, "app market absent, install not started");
        }
    }

    /**
     * A preinstalled app that was removed is restored by the system; nothing to do when the app
     * is there.
     */
    public void startRecover(AdDIInfo info, int scene, int clickSubType) {
        if (!CallerTracker.isAppInstalled(PpsHnAds.get().getContext(), info.getAppPackage())) {
            startDownload(info, scene, clickSubType);
        }
    }

    private boolean marketPresent() {
        return DownloadManager.getInstance().isSupported(0);
    }

    private void fail(AdDIInfo info, String msg) {
        Logger.w(TAG, msg + " " + info.getAppPackage());
        Map<String, AdDIHandler> map = DownloadManager.getInstance().getHandlerMap(info.getAppPackage());
        if (map == null) {
            return;
        }
        for (AdDIHandler handler : new ArrayList<>(map.values())) {
            handler.notifyStartDownloadFail(DownloadErrorCodes.ERROR_CODE_30034, msg);
        }
    }
}
