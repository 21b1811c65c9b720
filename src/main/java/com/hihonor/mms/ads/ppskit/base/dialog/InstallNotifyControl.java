/*
 * Keeps one shared table of pending install notifications keyed by a joined request, unit and ad
 * id. putDownloadAdInfo adds entries, updateDownloadAdInfo records their latest status, and
 * removeInvalidDownloadAdInfo or a client-close event drops them. handleInstallNotify first
 * records the incoming status. Only for status 2012 does it look up the stored bean and send it as
 * JSON to the owning media package through LiteSdkClient. The holder pattern gives a single
 * instance, so the constructor registers the client-close listener just once.
 */
package com.hihonor.mms.ads.ppskit.base.dialog;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.safe.SafeMap;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.download.InstallNotifyBean;
import com.hihonor.mms.ads.ipc.bean.download.PpsDownloadInfo;
import com.hihonor.mms.ads.ppskit.client.LiteSdkClient;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

public class InstallNotifyControl {

    private static final String TAG = "PpsAppInstallNotifyControl";

    /**
     * Entries stay here until a status-based removal or a client close removes them. Beans flagged
     * auto-open are never added.
     */
    private final SafeMap<String, InstallNotifyBean> installNotifyBeans = new SafeMap<>();

    /**
     * The JVM creates INSTANCE lazily on the first getInstance call, and class initialisation
     * makes that creation thread-safe.
     */
    private static final class SingletonHolder {
        static final InstallNotifyControl INSTANCE = new InstallNotifyControl();
    }

    public static InstallNotifyControl getInstance() {
        return InstallNotifyControl.SingletonHolder.INSTANCE;
    }

    /**
     * Removes the entry only when its last recorded status is one of the listed values. An empty
     * id, an empty table or an unknown id just logs and returns.
     */
    public void removeInvalidDownloadAdInfo(String adUniqueId) {
        if (TextUtils.isEmpty(adUniqueId)) {
            Logger.w(TAG, "removeInvalidDownloadAdInfo adUniqueId is empty");
            return;
        }
        if (installNotifyBeans.isEmpty()) {
            Logger.w(TAG, "removeInvalidDownloadAdInfo mInstallNotifyBeanHashMap is empty");
            return;
        }
        InstallNotifyBean installNotifyBean = installNotifyBeans.get(adUniqueId);
        if (installNotifyBean == null) {
            Logger.w(TAG, "removeInvalidDownloadAdInfo installNotifyBean is null");
            return;
        }
        int status = installNotifyBean.getStatus();
        Logger.i(TAG, "removeInvalidDownloadAdInfo  status = " + status);
        // Any status outside these five cases leaves the entry in the table, so it can still be
        // notified later.
        switch (status) {
            case -1:
            case 2007:
            case 2006:
            case 2013:
            case 2008:
                Logger.i(TAG, "removeInvalidDownloadAdInfo  packName" + installNotifyBean.getAppPackage()
                        + " adUniqueId = " + adUniqueId);
                installNotifyBeans.remove(adUniqueId);
                break;
            default:
                break;
        }
    }

    /**
     * The listener runs with the package name of a closed client and drops every bean whose ad
     * info belongs to that media package.
     */
    private InstallNotifyControl() {
        // drop pending notifications of a client whose process has died
        LiteSdkClient.Companion.ClientCloseListener clientCloseListener =
                (clientPkgName) -> {
                    if (TextUtils.isEmpty(clientPkgName)) {
                        Logger.w(TAG, "clientPkgName is null");
                        return;
                    }
                    // Entries with a null bean, ad info or SdkContext are skipped, so they survive
                    // any client close.
                    Iterator<Map.Entry<String, InstallNotifyBean>> iterator = installNotifyBeans.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, InstallNotifyBean> next = iterator.next();
                        if (next == null) {
                            continue;
                        }
                        InstallNotifyBean installNotifyBean = next.getValue();
                        if (installNotifyBean == null) {
                            continue;
                        }
                        BaseAdInfo baseAdInfo = installNotifyBean.getAdInfo();
                        if (baseAdInfo == null) {
                            continue;
                        }
                        SdkContext sdkContext = baseAdInfo.getSdkContext();
                        if (sdkContext == null) {
                            continue;
                        }
                        String sdkPkgName = sdkContext.getMediaPackageName();
                        if (clientPkgName.equals(sdkPkgName)) {
                            // The key is rebuilt from getRequestId, while putDownloadAdInfo builds
                            // it from getAdRequestId. The remove takes effect only when both give
                            // the same joined id.
                            String adUniqueId = BaseAdInfoUtils.joinIds(installNotifyBean.getRequestId(),
                                    installNotifyBean.getAdUnitId(),
                                    installNotifyBean.getAdId());
                            installNotifyBeans.remove(adUniqueId);
                        }
                    }
                    // Logs how many entries remain after the sweep.
                    Logger.i(TAG, "client dead clientPkgName "
                            + clientPkgName + " reslut = " + installNotifyBeans.size());

                };
        LiteSdkClient.Companion.addListener(clientCloseListener);
    }

    /**
     * Builds the key from the same three ids that callers must pass as adUniqueId to the update,
     * remove and notify methods.
     */
    public void putDownloadAdInfo(InstallNotifyBean installNotifyBean) {
        if (installNotifyBean == null) {
            Logger.w(TAG, "putDownloadAdInfo installNotifyBean is null");
            return;
        }

        String adUniqueId = BaseAdInfoUtils.joinIds(installNotifyBean.getAdRequestId(),
                installNotifyBean.getAdUnitId(),
                installNotifyBean.getAdId());
        if (TextUtils.isEmpty(adUniqueId)) {
            Logger.w(TAG, "putDownloadAdInfo adUniqueId is null");
            return;
        }
        // Auto-open beans are not tracked, so handleInstallNotify never finds them and sends no
        // notification for them.
        if (installNotifyBean.isAutoOpen()) {
            return;
        }
        // A second put with the same joined id replaces the earlier bean.
        installNotifyBeans.put(adUniqueId, installNotifyBean);
        Logger.i(TAG, "putDownloadAdInfo packName = "
                + installNotifyBean.getAppPackage()
                + " adUniqueId = "
                + adUniqueId);
    }

    /**
     * Only changes the status of a bean that is already stored. An unknown id logs an error and
     * adds nothing.
     */
    public void updateDownloadAdInfo(String adUniqueId, int newStatus) {
        if (TextUtils.isEmpty(adUniqueId)) {
            Logger.w(TAG, "updateDownloadAdInfo adUniqueId isEmpty");
            return;
        }
        InstallNotifyBean installNotifyBean = installNotifyBeans.get(adUniqueId);
        if (installNotifyBean != null) {
            Logger.i(TAG, "updateDownloadAdInfo packName = "
                    + installNotifyBean.getAppPackage() + " newStatus = " + newStatus
                    + " adUniqueId = " + adUniqueId);
            installNotifyBean.setStatus(newStatus);
        } else {
            Logger.e(TAG, "updateDownloadAdInfo installNotifyBean isEmpty");
        }
    }

    /**
     * Called with each download status for an ad.
     */
    public void handleInstallNotify(int downloadStatus, String adUniqueId) {
        Logger.i(TAG, "handleInstallNotify  adUniqueId = " + adUniqueId);
        // The update runs before the 2012 check, so every status is stored, and
        // removeInvalidDownloadAdInfo later reads it. An empty id is rejected inside the update
        // before the check below repeats it.
        InstallNotifyControl.getInstance().updateDownloadAdInfo(adUniqueId,
                downloadStatus);
        if (downloadStatus != 2012) {
            Logger.w(TAG, "handleInstallNotify downloadStatus is not install success");
            return;
        }
        if (TextUtils.isEmpty(adUniqueId)) {
            Logger.w(TAG, "handleInstallNotify appPackage is null");
            return;
        }
        InstallNotifyBean installNotifyBean = installNotifyBeans.get(adUniqueId);

        if (Objects.isNull(installNotifyBean)) {
            Logger.w(TAG, "handleInstallNotify installNotifyBean is null");
            return;
        }
        // Any exception thrown while reading the ad info or invoking the client callback is caught
        // and logged rather than passed to the caller.
        try {
            BaseAdInfo baseAdInfo = installNotifyBean.getAdInfo();
            if (Objects.isNull(baseAdInfo)) {
                Logger.w(TAG, "handleInstallNotify baseAdInfo is null");
                return;
            }
            SdkContext sdkContext = baseAdInfo.getSdkContext();
            if (Objects.isNull(sdkContext)) {
                Logger.w(TAG, "handleInstallNotify sdkContext is null");
                return;
            }
            // The lambda receives the client's status, data and error callbacks. It sends a
            // PpsDownloadInfo with statusType 7 that wraps the bean, then reports status 1.
            LiteSdkClient.Companion.invokeSdkCallback(sdkContext.getMediaPackageName(),
                    (statusCallback, dataCallback, errorCallback) -> {

                        PpsDownloadInfo ppsDownloadInfo = new PpsDownloadInfo();
                        ppsDownloadInfo.setStatusType(7);
                        ppsDownloadInfo.setInstallNotifyBean(installNotifyBean);
                        dataCallback.invoke(JsonUtil2.toJson(ppsDownloadInfo));
                        statusCallback.invoke(1);

                        // The lambda must return Unit because the callback is a Kotlin function
                        // type.
                        return Unit.INSTANCE;
                    });
        } catch (Exception e) {
            Logger.e(TAG, "handleInstallNotify error e = " + e.getMessage());
        }
    }

}
