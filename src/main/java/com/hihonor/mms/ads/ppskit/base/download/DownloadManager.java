/*
 * Tracks ad app downloads under one key per ad, built from the request id, ad unit id and ad id.
 * Handlers are grouped by package and then by that key, and downloads with a known status are
 * stored by the same key. queryAppStatus gives each info a status from the install check or the
 * remembered download, then passes it to that ad's handler. refreshDownload reruns this over every
 * remembered download. cancelDownload forgets the download and tells all handlers of the package.
 * sendEvent sends a JSON status event to the ad's media app.
 */
package com.hihonor.mms.ads.ppskit.base.download;

import android.content.Context;
import android.os.Bundle;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ipc.bean.download.AdDIStatus;
import com.hihonor.mms.ads.ipc.bean.download.PpsDownloadInfo;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;
import com.hihonor.mms.ads.ppskit.base.util.CallerTracker;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;
import com.hihonor.mms.ads.ppskit.client.LiteSdkClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The kit's ad app downloads: the handler of each ad (by package, then by ad), the downloads in
 * progress, their status (installed or not), and the status events sent to the media app. The
 * downloads themselves go through the app market, so without it (package com.hihonor.appmarket)
 * no package type is supported.
 */
public final class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final String MARKET_PACKAGE = "com.hihonor.appmarket";
    private static final DownloadManager INSTANCE = new DownloadManager();
    /**
     * The outer key is the package and the inner key is the ad key. ConcurrentHashMap rejects null
     * keys, so putHandler and removeHandler need a non-null package.
     */
    private final Map<String, Map<String, AdDIHandler>> handlers = new ConcurrentHashMap<>();
    private final Map<String, AdDIInfo> downloads = new ConcurrentHashMap<>();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * The same three ids always give the same key. A handler and a download info for one ad
     * therefore meet under one key even when they are different objects.
     */
    public static String getAdUniqueId(AdDIInfo info) {
        return BaseAdInfoUtils.joinIds(info.getRequestId(), info.getAdUnitId(), info.getAdId());
    }

    public Map<String, AdDIHandler> getHandlerMap(String pkg) {
        return pkg == null ? null : handlers.get(pkg);
    }

    public void putHandler(String pkg, AdDIHandler handler) {
        // A second handler for the same ad replaces the first; a different ad of the same package
        // is added beside it.
        handlers.computeIfAbsent(pkg, k -> new ConcurrentHashMap<>()).put(getAdUniqueId(handler.getAdInfo()), handler);
    }

    public void removeHandler(String pkg, String uniqueId) {
        Map<String, AdDIHandler> map = handlers.get(pkg);
        if (map != null) {
            map.remove(uniqueId);
        }
    }

    public void addDownloadInfo(AdDIInfo info) {
        // Stored under the ad key, so storing the same ad again replaces the earlier info.
        downloads.put(getAdUniqueId(info), info);
    }

    public void removeDownloadInfo(AdDIInfo info) {
        downloads.remove(getAdUniqueId(info));
    }

    /**
     * Keeps the info among the downloads once it has a state worth remembering.
     */
    public void persistInfo(AdDIInfo info) {
        // STATUS_NONE infos are not stored, since queryAppStatus answers STATUS_NONE for unknown
        // ads anyway.
        if (info.getStatus() != AdDIStatus.STATUS_NONE) {
            addDownloadInfo(info);
        }
    }

    public boolean isSupported(int pkgType) {
        // pkgType is not read. The answer depends only on whether the app market is installed.
        return CallerTracker.isAppInstalled(PpsHnAds.get().getContext(), MARKET_PACKAGE);
    }

    public void cancelDownload(AdDIInfo info) {
        // Removed before notifying, so a later status query for this ad falls back to STATUS_NONE
        // unless its app is installed.
        removeDownloadInfo(info);
        info.setStatus(AdDIStatus.DOWNLOAD_CANCEL);
        notifyHandlers(info);
    }

    /**
     * Answers each ad's status: installed, the state of its download, or none.
     */
    public void queryAppStatus(ArrayList<AdDIInfo> infos) {
        Context context = PpsHnAds.get().getContext();
        for (AdDIInfo info : infos) {
            AdDIInfo known = downloads.get(getAdUniqueId(info));
            // Installed always wins over a remembered state. For example, a download remembered as
            // in progress whose app is now present answers HAS_INSTALL_SUCCESS.
            if (CallerTracker.isAppInstalled(context, info.getAppPackage())) {
                info.setStatus(AdDIStatus.HAS_INSTALL_SUCCESS);
            } else {
                // Not installed and never remembered gives STATUS_NONE.
                info.setStatus(known == null ? AdDIStatus.STATUS_NONE : known.getStatus());
            }
            Map<String, AdDIHandler> map = getHandlerMap(info.getAppPackage());
            // Only the handler registered for this exact ad is told; other ads of the same package
            // get nothing from this call.
            AdDIHandler handler = map == null ? null : map.get(getAdUniqueId(info));
            if (handler != null) {
                handler.onGetAppStatus(info);
            }
        }
    }

    public void refreshDownload() {
        // The list copies the stored info objects themselves, so the statuses queryAppStatus sets
        // are written back into the remembered downloads.
        queryAppStatus(new ArrayList<>(downloads.values()));
    }

    public void refreshPluginDownload() {
        refreshDownload();
    }

    /**
     * Sends a download status event (statusType, code, message, the download) to the media app
     * of the ad.
     */
    public void sendEvent(int statusType, int code, String msg, AdDIInfo info) {
        SdkContext sdkContext = info.getSdkContext();
        // Without an SdkContext there is no media package to send to, so the event is dropped
        // without a log.
        if (sdkContext == null) {
            return;
        }
        PpsDownloadInfo downloadInfo = new PpsDownloadInfo();
        downloadInfo.setStatusType(statusType);
        downloadInfo.setCode(code);
        downloadInfo.setMsg(msg);
        downloadInfo.setAdDIInfo(info);
        Bundle bundle = new Bundle();
        // The receiver reads the event as JSON under key_content.
        bundle.putString("key_content", JsonUtil2.toJson(downloadInfo));
        // A failed send is logged and swallowed, so callers never see it.
        try {
            LiteSdkClient.Companion.sendSdkEvent(sdkContext.getMediaPackageName(), 1, bundle);
        } catch (Exception e) {
            Logger.e(TAG, "sendEvent error " + e.getMessage());
        }
    }

    private void notifyHandlers(AdDIInfo info) {
        Map<String, AdDIHandler> map = getHandlerMap(info.getAppPackage());
        if (map == null) {
            return;
        }
        // Iterates over a fixed copy, so handlers added or removed during the callbacks do not
        // change this round.
        List<AdDIHandler> list = new ArrayList<>(map.values());
        for (AdDIHandler handler : list) {
            handler.onStatusChangeByReceiver(info);
        }
    }
}
