/*
 * Drives one ad's app download, install, recovery and launch from click entry points, and relays
 * status changes to listeners and analytics. obtain reuses the handler DownloadManager holds for
 * the ad's package and key, or creates one, then copies the ad's info into the AdDIInfo this
 * handler owns. Click and query entry points run prepareCall, which registers the handler, adds
 * the listener and stores the scene, then branch on the current status. Status updates flow
 * through updateInfoAndNotify into that shared AdDIInfo and out to every listener; onStatusChange
 * also reports analytics when the update belongs to this ad.
 */
package com.hihonor.mms.ads.ppskit.base.download;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.adsdk.common.util.DeviceUtils;
import com.hihonor.adsdk.common.utils.ErrorCodeUtils;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ipc.bean.download.StateChangeListener;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.api.AdEventReporter;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.download.autolaunch.AutoLaunchControl;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.DownloadStatusEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.InstallFailEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ItemClickEvent2;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ItemClickEvent3;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ItemErrorClickEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ItemErrorEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ItemTapEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.AdReportParams;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.DownloadFailTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.InstallFailTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.TypedIntTrackFour;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.TypedIntTrackSix;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.TypedIntTrackThree;
import com.hihonor.mms.ads.ppskit.base.startapp.AppLaunchRequest;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdDIHandler {
    private static final String TAG = "AdDIHandler";

    /**
     * The one status record this handler owns; obtain overwrites its ad fields, updates copy into
     * it, and listeners always receive this same instance rather than the object passed to an
     * update.
     */
    private final AdDIInfo adInfo = new AdDIInfo();

    /**
     * Ad passed to the last obtain; held for getAd and not read elsewhere in this class.
     */
    private BaseAd ad;

    /**
     * Copy-on-write, so each notify loop runs over a snapshot while listeners come and go. Each add
     * is guarded by a contains check, so the same listener is never added twice.
     */
    private final List<StateChangeListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Scene and click sub type of the most recent call; the report and fail-notify methods read
     * these fields, so they describe the last click, not necessarily the one that caused the
     * event.
     */
    private int scene;

    /**
     * setSceneClickMarketDetailPageButton changes this field without touching the copy held in
     * adInfo.
     */
    private int clickSubType;

    /**
     * Set only by setListenerWithMobileNet and copied into adInfo on every prepareCall, so it
     * sticks for later clicks on this handler until set again.
     */
    private boolean supportMobileNet;

    /**
     * When true, removeListener keeps the handler registered with DownloadManager even after the
     * last listener leaves.
     */
    private boolean ipcListenerRegistered = false;

    /**
     * A null ad gets a fresh handler that is neither looked up nor filled. Otherwise the
     * DownloadManager map for the ad's package is searched by BaseAdInfoUtils.buildAdKey; a hit is
     * reused, so its listeners, scene and status carry over, and a miss gives a new handler that
     * obtain does not store; prepareCall registers it later.
     */
    public static AdDIHandler obtain(BaseAd ad) {
        if (Objects.isNull(ad)) {
            return new AdDIHandler();
        }
        Map<String, AdDIHandler> adDIHandlerMap =  DownloadManager.getInstance().getHandlerMap(ad.getAppPackage());
        Logger.info(TAG, "get,adDIHandlerMap = %s, packageName = %s",
                adDIHandlerMap, ad.getAppPackage());
        AdDIHandler adDIHandler;
        if (Objects.isNull(adDIHandlerMap)) {
            adDIHandler = new AdDIHandler();
        } else {
            if (Objects.isNull(adDIHandlerMap.get(BaseAdInfoUtils.buildAdKey(ad)))) {
                 adDIHandler = new AdDIHandler();
            } else {
                adDIHandler = adDIHandlerMap.get(BaseAdInfoUtils.buildAdKey(ad));
            }
        }
        // Both reused and new handlers get the latest ad and its info copied into adInfo, so
        // repeated obtain calls refresh the ad fields of a shared handler.
        adDIHandler.setAd(ad);
        adDIHandler.getAdInfo().setAdInfo(ad.getAdInfo());
        return adDIHandler;
    }

    /**
     * Installed apps, and pre-install packages (install package type 1) that are not installed,
     * are answered at once with status 2100 or -1. Every other case hands a one-item list to
     * DownloadManager.queryAppStatus and notifies nothing here. An empty package returns before
     * the listener is added.
     */
    public void getAppStatus(StateChangeListener listener, int scene) {
        if (!hasValidPackage()) {
            Logger.info(TAG, "getAppStatus,App package invalid");
            return;
        }
        prepareCall(listener, scene);
        String appPackage = adInfo.getAppPackage();
        boolean isInstall = PackageUtils.isAppInstalled(PpsHnAds.get().getContext(), appPackage);
        boolean isPreInstallPkg = adInfo.getInstallPkgType() == 1;
        Logger.info(TAG, "getAppStatus package %s ; isInstall = %s ; isPreInstallPkg = %s;",
                appPackage, isInstall, isPreInstallPkg);
        if (isInstall) {
            adInfo.setStatus(2100);
            onGetAppStatus(adInfo);
        } else {
            if (isPreInstallPkg) {
                adInfo.setStatus(-1);
                onGetAppStatus(adInfo);
            } else {
                ArrayList<AdDIInfo> adDIInfoList = new ArrayList<>();
                adDIInfoList.add(adInfo);
                DownloadManager.getInstance().queryAppStatus(adDIInfoList);
            }
        }
    }

    /**
     * Launches only when the status is 2100 or 2012, the two values this method treats as
     * installed, and returns false otherwise. It uses the scene stored by the last prepareCall and
     * sets no click sub type, unlike the 2100/2012 branch of handleStartOrPauseClick.
     */
    public boolean launchApp() {
        int currentDIStatus = adInfo.getStatus();
        boolean isAppInstalled = currentDIStatus == 2100
                || currentDIStatus == 2012;
        if (!isAppInstalled) {
            return false;
        }
        AppLaunchRequest.from(adInfo).prepare()
                .setScene(scene)
                .start();
        return true;
    }

    /**
     * Writes the click source into adInfo and returns this for chaining.
     */
    public AdDIHandler setClickSource(int clickSource) {
        if (adInfo != null) {
            adInfo.setClickSource(clickSource);
        }
        return this;
    }

    /**
     * Picks the action from adInfo's current status. The sub type is stored before prepareCall so
     * that both the field and adInfo carry it for later reports. Unlisted statuses still register
     * the listener and scene but trigger nothing else.
     */
    public void handleStartOrPauseClick(StateChangeListener listener, int scene, int clickSubType) {
        if (!hasValidPackage()) {
            Logger.info(TAG, "handleStartOrPauseClick,App package invalid");
            return;
        }
        // set click sub type
        this.clickSubType = clickSubType;
        adInfo.setClickSubType(clickSubType);

        prepareCall(listener, scene);

        Logger.info(TAG, "handleStartOrPauseClick,app status: " + adInfo.getStatus());
        // Example: status 2007 calls prepareResume and then resumeDownload with the same scene and
        // sub type, then tracks the info in DownloadManager.
        switch (adInfo.getStatus()) {
            case -1:
            case 2006:
            case 2008:
                handleDownloadAction(scene, clickSubType);
                break;
            case 2002:
            case 2007:
                DownloadActions.getInstance().prepareResume(adInfo, scene, clickSubType);
                DownloadActions.getInstance().resumeDownload(adInfo, scene, clickSubType);
                // add Download Info
                addDownloadInfo(adInfo);
                break;
            case 2009:
                handlePkgInstall(scene, clickSubType);
                break;
            case 2003:
            case 2004:
                // remove Download Info
                removeDownloadInfo(adInfo);
                DownloadActions.getInstance().dispatchClick(adInfo, scene, clickSubType);
                break;
            // For 2005 and 2013, a pre-install package goes to local recovery; any other package
            // is only persisted through DownloadManager, with no DownloadActions call.
            case 2005:
            case 2013:
                if (adInfo.getInstallPkgType() == 1) {
                    recoverSysApp();
                } else {
                    persistInfo(adInfo);
                }
                break;
            case 2100:
            case 2012:
                AppLaunchRequest.from(adInfo).prepare()
                        .setScene(scene)
                        .setClickSubType(clickSubType)
                        .start();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the mobile network flag before delegating, because prepareCall copies the field into
     * adInfo; the flag then stays set for later calls.
     */
    public void setListenerWithMobileNet(StateChangeListener listener, int scene, int clickSubType, boolean supportMobileNet) {
        this.supportMobileNet = supportMobileNet;
        handleStartOrPauseClick(listener, scene, clickSubType);
    }

    /**
     * Install path for status 2009. With the device feature on and package type 2, the package is
     * installed and stays tracked. Otherwise tracking is removed first; type 2 is still installed
     * and other types are dispatched as a click. Example: feature off and type 2 give
     * removeDownloadInfo, then installPackage.
     */
    private void handlePkgInstall(int scene, int clickSubType) {
        if (DeviceUtils.isFeatureEnabled(PpsHnAds.get().getContext())
                && adInfo.getPkgType() == 2) {
            DownloadActions.getInstance().installPackage(adInfo, scene, clickSubType);
            addDownloadInfo(adInfo);
        } else {
            removeDownloadInfo(adInfo);
            if (adInfo.getPkgType() == 2) {
                DownloadActions.getInstance().installPackage(adInfo, scene, clickSubType);
            } else {
                DownloadActions.getInstance().dispatchClick(adInfo, scene, clickSubType);
            }
        }
    }

    /**
     * Install package type 1 means recovery: DownloadActions.startRecover runs, then recoverSysApp
     * sets statuses and restores the app locally. Other types start a normal download and are
     * tracked.
     */
    private void handleDownloadAction(int scene, int clickSubType) {
        if (adInfo.getInstallPkgType() == 1) {
            DownloadActions.getInstance().startRecover(adInfo, scene, clickSubType);
            recoverSysApp();
        } else {
            DownloadActions.getInstance().startDownload(adInfo, scene, clickSubType);
            addDownloadInfo(adInfo);
        }
    }

    private void persistInfo(AdDIInfo info) {
        DownloadManager.getInstance().persistInfo(info);
    }

    /**
     * Cancel ignores statuses -1, 2011 and 2008 before it touches the listener, so in those cases
     * the listener is not added. Unlike prepareCall it neither registers the handler nor copies
     * the mobile network flag; it only adds the listener, stores the scene and asks
     * DownloadManager to cancel.
     */
    public void handleCancelClick(StateChangeListener listener, int scene) {
        if (!hasValidPackage()) {
            Logger.info(TAG, "handleCancelClick,App package invalid");
            return;
        }
        int status = adInfo.getStatus();
        Logger.info(TAG, "handleCancelClick,app status: " + status);
        switch (status) {
            case -1:
            case 2011:
            case 2008:
                return;
            default:
                break;
        }

        if (listener != null && !listeners.contains(listener)) {
            Logger.info(TAG, "handleCancelClick,add listener");
            listeners.add(listener);
        }
        this.scene = scene;
        // set scene
        adInfo.setScene(scene);
        DownloadManager.getInstance().cancelDownload(adInfo);
    }

    // recover a pre-installed system app
    private void recoverSysApp() {
        // The ad unique id is passed as sdkUser to onStatusChange, so every status set here also
        // goes through reportStatus; 2011 has no report case, while 2012 and 2013 trigger the
        // install success or install fail reports.
        String instanceKey = DownloadManager.getAdUniqueId(adInfo);
        String pkgName = adInfo.getAppPackage();
        Logger.info(TAG, "recoverSysApp:" + pkgName);
        AutoLaunchControl.getInstance().registerAutoLaunch(adInfo);
        // Status 2011 is published synchronously before the background work, so listeners see it
        // at once; handleCancelClick ignores this status.
        adInfo.setStatus(2011);
        onStatusChange(adInfo, instanceKey);

        AutoLaunchControl.getInstance().markInstalling(pkgName);
        // PackageUtils.recoverApp runs off the main thread; its result is applied back on the main
        // thread, so the adInfo changes and listener callbacks from this path happen there.
        ThreadUtils.runOnBackground(() -> {
            boolean isInstalled = PackageUtils.recoverApp(pkgName, adInfo.getSdkContext());
            int status = isInstalled ? 2012 : 2013;
            ThreadUtils.runOnMain(() -> {
                adInfo.setStatus(status);
                onStatusChange(adInfo, instanceKey);
                if (isInstalled) {
                    // process auto launch if installed successful
                    AutoLaunchControl.getInstance().completeInstalled(pkgName);
                    // Only a successful recovery reports event 4 to AdEventReporter; a failure
                    // just clears the auto launch state registered above.
                    AdEventReporter.getInstance().report(4,
                            DownloadManager.getAdUniqueId(adInfo));
                } else {
                    AutoLaunchControl.getInstance().clearAutoLaunch(pkgName);
                }
            });
        });
    }

    /**
     * The notify source is written onto the passed object, which updateInfoAndNotify then copies
     * into adInfo.
     */
    public void onGetAppStatus(AdDIInfo info) {
        Logger.info(TAG, "onGetAppStatus");
        info.setNotifySource(1);
        updateInfoAndNotify(info);
    }

    /**
     * Keeps whatever notify source the passed info already carries.
     */
    public void onStatusChangeByReceiver(AdDIInfo info) {
        Logger.info(TAG, "onStatusChangeByReceiver");
        updateInfoAndNotify(info);
    }

    /**
     * Always updates and notifies, but reports only when sdkUser equals this handler's ad unique
     * id; the reported status is the one just copied from info. The id is read before the update,
     * from adInfo's current fields.
     */
    public void onStatusChange(AdDIInfo info, String sdkUser) {
        String adUniqueId = DownloadManager.getAdUniqueId(adInfo);
        Logger.info(TAG, "onStatusChange,sdkUser: " + sdkUser + " adUniqueId = " + adUniqueId);
        updateInfoAndNotify(info);
        if (adUniqueId.equals(sdkUser)) {
            reportStatus(adInfo.getStatus());
        }
    }

    /**
     * Copies only status, progress, code, message and notify source into adInfo; other fields of
     * info are ignored. Passing adInfo itself makes the copy a no-op and just notifies.
     * DownloadManager.sendEvent with type 6 runs before any listener callback, and each listener
     * receives adInfo, not info.
     */
    public void updateInfoAndNotify(AdDIInfo info) {
        int status = info.getStatus();
        double progress = info.getProcess();
        int code = info.getCode();
        adInfo.setStatus(status);
        adInfo.setProcess(progress);
        adInfo.setCode(code);
        adInfo.setMsg(info.getMsg());
        adInfo.setNotifySource(info.getNotifySource());
        Logger.info(TAG, "updateInfoAndNotifyListeners status = %d, progress = %s, code = %d, packageName = %s, listenerListSize = %d",
                status, progress, code, adInfo.getAppPackage(), listeners.size());
        DownloadManager.getInstance().sendEvent(6, 0, "", adInfo);
        for (StateChangeListener listener : listeners) {
            listener.onStatusChange(adInfo);
        }
    }

    /**
     * The click, cancel and status-query entry points check this first; TextUtils.isEmpty treats a
     * null and an empty package name alike.
     */
    private boolean hasValidPackage() {
        if (TextUtils.isEmpty(adInfo.getAppPackage())) {
            Logger.info(TAG, "checkAdValidity ad pkgName isEmpty");
            return false;
        }
        return true;
    }

    /**
     * Common setup for status queries and clicks: putHandler registers this instance with
     * DownloadManager under the package, the listener is added once, and the scene goes both to
     * adInfo and to the field the reports read.
     */
    private void prepareCall(StateChangeListener listener, int scene) {
        adInfo.setSupportMobileNet(supportMobileNet);
        // put adHanlder
        DownloadManager.getInstance().putHandler(adInfo.getAppPackage(), this);

        if (listener != null && !listeners.contains(listener)) {
            Logger.info(TAG, "doSomethingBeforeCall,add listener, packageName = %s",
                    adInfo.getAppPackage());
            listeners.add(listener);
        }
        // set scene
        adInfo.setScene(scene);
        this.scene = scene;
    }

    private void addDownloadInfo(AdDIInfo info) {
        DownloadManager.getInstance().addDownloadInfo(info);
    }

    private void removeDownloadInfo(AdDIInfo info) {
        DownloadManager.getInstance().removeDownloadInfo(info);
    }

    /**
     * notify download listeners that getting the app status has failed
     */
    public void notifyGetAppStatusFail(int code, String msg) {
        for (StateChangeListener listener : listeners) {
            listener.onGetAppStatusFail(code, msg);
        }
    }

    /**
     * notify download listeners that starting the download has failed
     */
    public void notifyStartDownloadFail(int code, String msg) {
        // Before notifying, reports an item error click event and a download fail track with the
        // given code and message, using the scene and sub type of the last click.
        ReportConfig reportConfig = EventReportFactory.fromDownloadInfo(adInfo);
        new ItemErrorClickEvent(
                AdReportParams.buildDownloadParams(adInfo),
                adInfo.getSequence(), code, msg, scene, clickSubType,
                adInfo.getAdUnitId(), reportConfig
        ).report(adInfo.getSdkContext());
        new DownloadFailTrack(code, msg, scene)
                .reportByIds(adInfo.getAdId(), adInfo.getAdUnitId(),
                        adInfo.getRequestId(), adInfo.getCommonUrls(), adInfo.getSdkContext());
        for (StateChangeListener listener : listeners) {
            listener.onStartDownloadFail(code, msg);
        }
    }

    /**
     * notify download listeners that pause operation has failed
     */
    public void notifyPauseFail(int code, String msg) {
        for (StateChangeListener listener : listeners) {
            listener.onPauseFail(code, msg);
        }
    }

    /**
     * notify download listeners that cancel operation has failed
     */
    public void notifyCancelFail(int code, String msg) {
        for (StateChangeListener listener : listeners) {
            listener.onCancelFail(code, msg);
        }
    }

    /**
     * notify download listeners that install operation has failed
     */
    public void notifyStartInstallFail(int code, String msg) {
        // Reports an install fail event and track, with the install package type, before
        // notifying; the pause, cancel and status-query failures only notify.
        ReportConfig reportConfig = EventReportFactory.fromDownloadInfo(adInfo);
        new InstallFailEvent(AdReportParams.buildDownloadParams(adInfo), adInfo.getSequence(),
                code, msg, scene, clickSubType, adInfo.getInstallPkgType(),
                adInfo.getAdUnitId(), reportConfig)
                .report(adInfo.getSdkContext());
        new InstallFailTrack(code, msg, scene, adInfo.getInstallPkgType())
                .reportByIds(adInfo.getAdId(), adInfo.getAdUnitId(),
                        adInfo.getRequestId(), adInfo.getCommonUrls(), adInfo.getSdkContext());
        for (StateChangeListener listener : listeners) {
            listener.onStartInstallFail(code, msg);
        }
    }

    /**
     * Maps a status to its analytics: 2007 download status, 2003 download start, 2005 a success
     * event plus a track to the download success URLs, 2006 a failure event and track, 2012 and
     * 2013 the install results, 2008 an error message event, 2009 an item error. Any other status
     * reports nothing.
     */
    public void reportStatus(int status) {
        ReportConfig reportConfig = EventReportFactory.fromDownloadInfo(adInfo);
        switch (status) {
            case 2007:
                reportDownloadStatus(reportConfig);
                break;
            case 2003:
                reportDownloadStart(reportConfig);
                break;
            case 2005:
                // report download success
                new ItemClickEvent2(AdReportParams.buildDownloadParams(adInfo),
                        adInfo.getSequence(), scene,
                        clickSubType, adInfo.getAdUnitId(), reportConfig)
                        .report(adInfo.getSdkContext());
                new TypedIntTrackFour(scene, adInfo.getInstallPkgType(), clickSubType)
                        .reportByIds(adInfo.getAdId(), adInfo.getAdUnitId(), adInfo.getRequestId(),
                                adInfo.getDownloadSuccessUrls(), adInfo.getSdkContext());
                break;
            case 2006:
                new ItemErrorClickEvent(AdReportParams.buildDownloadParams(adInfo),
                        adInfo.getSequence(), adInfo.getCode(),
                        adInfo.getMsg(), scene, clickSubType,
                        adInfo.getAdUnitId(), reportConfig)
                        .report(adInfo.getSdkContext());
                new DownloadFailTrack(adInfo.getCode(), adInfo.getMsg(), scene)
                        .reportByIds(adInfo.getAdId(), adInfo.getAdUnitId(),
                                adInfo.getRequestId(), adInfo.getCommonUrls(), adInfo.getSdkContext());
                break;
            case 2012:
                reportInstallSuccess(reportConfig);
                break;
            case 2013:
                reportInstallFail(reportConfig);
                break;
            // The fixed code 30021 goes to the event, while adInfo's own code is merged with the
            // message text through ErrorCodeUtils.conformityCodeMsg.
            case 2008:
                new ErrorMessageEvent(AdReportParams.buildDownloadParams(adInfo), 30021,
                        ErrorCodeUtils.conformityCodeMsg(adInfo.getCode(), "AD pack app down cancel, by "
                                + " msg:" + adInfo.getMsg()), adInfo.getAdUnitId(), reportConfig)
                        .report(adInfo.getSdkContext());
                break;
            case 2009:
                reportItemError(reportConfig);
                break;
            default:
                break;
        }
    }

    private void reportItemError(ReportConfig reportConfig) {
        new ItemErrorEvent(AdReportParams.buildDownloadParams(adInfo),
                adInfo.getSequence(), scene, clickSubType, adInfo.getCode(),
                adInfo.getAdUnitId(), reportConfig)
                .report(adInfo.getSdkContext());
    }

    private void reportInstallSuccess(ReportConfig reportConfig) {
        Logger.info(TAG, "handleInstallSuccessReport install success");
        // report install success
        new ItemClickEvent3(AdReportParams.buildDownloadParams(adInfo),
                adInfo.getSequence(), scene, clickSubType, adInfo.getInstallPkgType(),
                adInfo.getAdUnitId(), reportConfig).report(adInfo.getSdkContext());
        new TypedIntTrackSix(scene, adInfo.getInstallPkgType(), clickSubType)
                .reportByIds(adInfo.getAdId(), adInfo.getAdUnitId(),
                        adInfo.getRequestId(), adInfo.getInstallSuccessUrls(), adInfo.getSdkContext());
    }

    /**
     * The substitution writes into adInfo, so the changed code and message persist for later
     * listeners and reports. Example: type 1 with code 0 reports 30015; type 1 with code 5 keeps
     * 5.
     */
    private void reportInstallFail(ReportConfig reportConfig) {
        if (adInfo.getCode() == 0
                && adInfo.getInstallPkgType() == 1) {
            // a pre-installed package failed to install without an error code
            adInfo.setCode(30015);
            adInfo.setMsg("AD install fail by Pre-installed apps");
        }
        new InstallFailEvent(AdReportParams.buildDownloadParams(adInfo), adInfo.getSequence(),
                adInfo.getCode(), adInfo.getMsg(),
                scene, clickSubType, adInfo.getInstallPkgType(),
                adInfo.getAdUnitId(), reportConfig)
                .report(adInfo.getSdkContext());
        new InstallFailTrack(adInfo.getCode(), adInfo.getMsg(), scene,
                adInfo.getInstallPkgType())
                .reportByIds(adInfo.getAdId(), adInfo.getAdUnitId(),
                        adInfo.getRequestId(), adInfo.getCommonUrls(), adInfo.getSdkContext());
    }

    /**
     * Download start goes to the download start URLs; the success and install success reports use
     * their own URL lists, while the failure tracks use the common URLs.
     */
    private void reportDownloadStart(ReportConfig reportConfig) {
        new ItemTapEvent(AdReportParams.buildDownloadParams(adInfo),
                adInfo.getSequence(), scene, clickSubType,
                adInfo.getAdUnitId(), reportConfig)
                .report(adInfo.getSdkContext());
        new TypedIntTrackThree(scene, adInfo.getInstallPkgType(), clickSubType)
                .reportByIds(adInfo.getAdId(), adInfo.getAdUnitId(),
                        adInfo.getRequestId(), adInfo.getDownloadStartUrls(), adInfo.getSdkContext());
    }

    private void reportDownloadStatus(ReportConfig reportConfig) {
        new DownloadStatusEvent(AdReportParams.buildDownloadParams(adInfo),
                adInfo.getSequence(), scene, clickSubType,
                adInfo.getCode(), adInfo.getAdUnitId(), reportConfig)
                .report(adInfo.getSdkContext());
    }

    /**
     * Remove the download behavior listener
     */
    public void removeListener(StateChangeListener listener) {
        listeners.remove(listener);
        Logger.info(TAG, "removeListener,removeHandler, packageName = %s ifIpcListenerRegister = %s",
                adInfo.getAppPackage(), ipcListenerRegistered);
        if (listeners.isEmpty() && !ipcListenerRegistered) {
            DownloadManager.getInstance().removeHandler(adInfo.getAppPackage(),
                    DownloadManager.getAdUniqueId(adInfo));
        }
    }

    public BaseAd getAd() {
        return ad;
    }

    public void setAd(BaseAd ad) {
        this.ad = ad;
    }

    /**
     * Sets scene 0 on both the field and adInfo, but click sub type 1 only on the field, so
     * reports use 1 while adInfo keeps its earlier sub type.
     */
    public void setSceneClickMarketDetailPageButton() {
        Logger.info(TAG, "setSceneClickMarketDetailPageButton");
        this.scene = 0;
        adInfo.setScene(0);
        this.clickSubType = 1;
    }

    public void setIpcListenerRegistered(boolean ipcListenerRegistered) {
        this.ipcListenerRegistered = ipcListenerRegistered;
    }

    /**
     * Returns the live instance held by this handler; obtain writes the ad's info through it.
     */
    public AdDIInfo getAdInfo() {
        return adInfo;
    }
}
