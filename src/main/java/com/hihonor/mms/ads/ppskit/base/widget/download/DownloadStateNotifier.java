/*
 * One shared notifier asks the download manager for the handlers held for a package and hands each
 * a new info carrying only the reservation status, through updateInfoAndNotify.
 */
package com.hihonor.mms.ads.ppskit.base.widget.download;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.download.AdDIStatus;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ppskit.base.download.AdDIHandler;
import com.hihonor.mms.ads.ppskit.base.download.DownloadManager;

import java.util.ArrayList;
import java.util.Map;

/**
 * Tells the download buttons of a package that its game was reserved (or the reservation failed).
 */
public final class DownloadStateNotifier {
    private static final DownloadStateNotifier INSTANCE = new DownloadStateNotifier();

    private DownloadStateNotifier() {
    }

    public static DownloadStateNotifier getInstance() {
        return INSTANCE;
    }

    public void notifyReserve(String packageName) {
        // The one-argument form always reports a failed reservation.
        notifyReserve(packageName, false);
    }

    public void notifyReserve(String packageName, boolean success) {
        Logger.i("DownloadStateNotifier", "reserve " + packageName + " " + success);
        Map<String, AdDIHandler> handlers = DownloadManager.getInstance().getHandlerMap(packageName);
        // A package with no handler map is only logged.
        if (handlers == null) {
            return;
        }
        // Loops over a copy of the handlers, so a handler that changes the map while notified does
        // not disturb the loop.
        for (AdDIHandler handler : new ArrayList<>(handlers.values())) {
            // A separate info object per handler, so no two handlers share one.
            AdDIInfo info = new AdDIInfo();
            info.setStatus(success ? AdDIStatus.RESERVE_SUCCESS : AdDIStatus.RESERVE_FAIL);
            handler.updateInfoAndNotify(info);
        }
    }
}
