/*
 * Singleton that relays download state from a middleware service to ad listeners.
 * handleDownloadBundle parses the JSON payload and hands it to a worker thread. There,
 * handleDownloadInfo shows an install notice for status type 7, forwards the raw status to
 * DownloadStatusManager, and then calls the StateChangeListeners registered for that ad. Listeners
 * are kept in a two-level map: first by app package, then by a key built from the request id, ad
 * unit id and ad id. Removing the last listener for an ad tells the middleware to stop reporting
 * it.
 */
package com.hihonor.adsdk.base.download.pps;

import android.os.Bundle;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.dialog.InstallDialogManager;
import com.hihonor.adsdk.base.download.status.DownloadStatusManager;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.util.BaseAdInfoUtils;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.safe.SafeMap;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ipc.bean.download.PpsDownloadInfo;
import com.hihonor.mms.ads.ipc.bean.download.StateChangeListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PpsDownloadListenerManager {
    private static final String TAG = "PpsDownloadListenerManager";

    private PpsDownloadListenerManager() {
    }

    /**
     * 内部类实现单例
     */
    private static class InstanceHolder {
        /**
         * The holder class is loaded on the first getInstance call, so the instance is created
         * lazily and only once.
         */
        private static final PpsDownloadListenerManager INSTANCE = new PpsDownloadListenerManager();
    }

    public static PpsDownloadListenerManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // key AdDIInfo appPackage; value: AdDIInfo uniqueionKey;value StateChangeListener List
    private final ConcurrentHashMap<String, Map<String, List<StateChangeListener>>> listenerMap = new SafeMap<>();

    /**
     * Parsing happens on the caller's thread and delivery on a worker thread. A parse exception is
     * logged and the message is dropped. A missing "key_content" passes an empty string to
     * fromJson, and a null result is ignored later in handleDownloadInfo.
     */
    public void handleDownloadBundle(Bundle bundle) {
        if (bundle == null) {
            Logger.w(TAG, "handlePpsDownloadInfo bundle is null ");
            return;
        }

        try {
            String ppsDownLoadInfoStr = bundle.getString("key_content", "");
            PpsDownloadInfo ppsDownLoadInfo = JsonUtils.fromJson(ppsDownLoadInfoStr, PpsDownloadInfo.class);
            ThreadUtils.execute(() -> getInstance().handleDownloadInfo(ppsDownLoadInfo));
        } catch (Exception e) {
            Logger.e(TAG, "handlePpsDownloadInfo error e =  " + e.getMessage());
        }

    }

    /**
     * Removes the listener and then prunes empty levels bottom-up. The last listener for an ad
     * removes its key. The last ad under a package removes the package entry.
     */
    public void removeListener(BaseAd baseAd, StateChangeListener stateChangeListener) {
        if (Objects.isNull(baseAd)) {
            return;
        }

        if (Objects.isNull(stateChangeListener)) {
            return;
        }

        Map<String, List<StateChangeListener>> stateChangeListenerMap = listenerMap.get(baseAd.getAppPackage());
        Logger.d(TAG, "removeListener " +
                " appPackage = " + baseAd.getAppPackage() +
                " stateChangeListenerMap = " + stateChangeListenerMap);
        if (Objects.isNull(stateChangeListenerMap)) {
            return;
        }
        List<StateChangeListener> stateChangeListenerList = stateChangeListenerMap.get(getDownloadKey(baseAd));
        Logger.d(TAG, "removeListener " +
                " getAdDownloadKey = " + getDownloadKey(baseAd) +
                " stateChangeListenerList = " + stateChangeListenerList);
        if (Objects.isNull(stateChangeListenerList)) {
            return;
        }

        stateChangeListenerList.remove(stateChangeListener);

        // The middleware is notified only when no listener is left for this ad. baseAd must be a
        // BaseAdImpl here, or the cast throws ClassCastException.
        if (stateChangeListenerList.isEmpty()) {
            stateChangeListenerMap.remove(getDownloadKey(baseAd));
            Logger.d(TAG, "removeListener stateChangeListenerList is empty");
            BaseAdImpl baseAdImpl = (BaseAdImpl) baseAd;
            HashMap<String, String> params = new HashMap<>();
            params.put("pps_key_ad_info", JsonUtils.toJson(baseAdImpl.getAdInfo()));
            // 通知中间件移除下载监听
            AdsTransationService.getInstance()
                    .createNotificationBuilder("get_service_type_remove_di")
                    .setParam(params)
                    .build()
                    .start();
        }

        if (stateChangeListenerMap.isEmpty()) {
            listenerMap.remove(baseAd.getAppPackage());
        }

        Logger.d(TAG, "removeListener result mAdDownloadListenerMap=" + listenerMap);

    }

    /**
     * The install notice for type 7 is shown before adDIInfo is checked, so it appears even when
     * no ad info is attached. The status is dispatched to DownloadStatusManager before the
     * listener lookup, so its listeners are called even when no StateChangeListener is registered.
     */
    private void handleDownloadInfo(PpsDownloadInfo ppsDownloadInfo) {

        if (Objects.isNull(ppsDownloadInfo)) {
            return;
        }
        int statusType = ppsDownloadInfo.getStatusType();
        if (statusType == 7) {
            // 展示安装通知弹窗
            InstallDialogManager.getInstance().showInstallNotify(ppsDownloadInfo.getInstallNotifyBean());
        }

        AdDIInfo adDIInfo = ppsDownloadInfo.getAdDIInfo();
        if (Objects.isNull(adDIInfo)) {
            return;
        }
        DownloadStatusManager.dispatchStatus(adDIInfo.getAppPackage(), adDIInfo.getStatus(), BaseAdInfoUtils.concat(adDIInfo.getRequestId(), adDIInfo.getAdUnitId(), adDIInfo.getAdId()));

        Map<String, List<StateChangeListener>> stateChangeListenerMap = listenerMap.get(adDIInfo.getAppPackage());
        Logger.d(TAG, "handleDownloadInfo " +
                " appPackage = " + adDIInfo.getAppPackage() +
                " stateChangeListenerMap = " + stateChangeListenerMap);
        if (Objects.isNull(stateChangeListenerMap)) {
            return;
        }

        // This key must be built in the same order as getDownloadKey, or registered listeners are
        // never found.
        List<StateChangeListener> stateChangeListenerList = stateChangeListenerMap.get(BaseAdInfoUtils.concat(adDIInfo.getRequestId(), adDIInfo.getAdUnitId(), adDIInfo.getAdId()));

        if (Objects.isNull(stateChangeListenerList)) {
            return;
        }

        int code = ppsDownloadInfo.getCode();
        String msg = ppsDownloadInfo.getMsg();

        Logger.i(TAG, "statusType = " + statusType + " code = " + code + " msg = " + msg);

        // Callbacks run over a snapshot of this stored list, so listeners added or removed for the
        // same ad meanwhile take effect from the next status.
        for (StateChangeListener stateChangeListener : stateChangeListenerList) {
            // Types 1 to 4 call only their failure callback. Type 5 falls through to 6, so the
            // listener gets onGetAppStatusFail and then onStatusChange. Type 6 gets only
            // onStatusChange. Type 7 and any other value call no listener.
            switch (statusType) {
                case 1:
                    stateChangeListener.onStartDownloadFail(code, msg);
                    break;
                case 2:
                    stateChangeListener.onStartInstallFail(code, msg);
                    break;
                case 3:
                    stateChangeListener.onPauseFail(code, msg);
                    break;
                case 4:
                    stateChangeListener.onCancelFail(code, msg);
                    break;
                case 5:
                    stateChangeListener.onGetAppStatusFail(code, msg);
                    // 继续回调状态变化
                case 6:
                    stateChangeListener.onStatusChange(adDIInfo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Gives the per-ad key used by addListener and removeListener. It matches the key that
     * handleDownloadInfo builds from AdDIInfo.
     */
    private String getDownloadKey(BaseAd baseAd) {
        return BaseAdInfoUtils.concat(baseAd.getRequestId(), baseAd.getAdUnitId(), baseAd.getAdId());
    }

    /**
     * New maps and lists are put into listenerMap only when the listener is actually added. Adding
     * a listener that is already present (by equals) changes nothing.
     */
    public void addListener(BaseAd baseAd, StateChangeListener stateChangeListener) {
        if (Objects.isNull(baseAd)) {
            return;
        }

        if (Objects.isNull(stateChangeListener)) {
            return;
        }


        Map<String, List<StateChangeListener>> stateChangeListenerMap = listenerMap.get(baseAd.getAppPackage());
        Logger.d(TAG, "addListener " +
                " appPackage = " + baseAd.getAppPackage() +
                " stateChangeListenerMap = " + stateChangeListenerMap);

        if (Objects.isNull(stateChangeListenerMap)) {
            stateChangeListenerMap = new SafeMap<>();
        }
        List<StateChangeListener> stateChangeListenerList = stateChangeListenerMap.get(getDownloadKey(baseAd));
        Logger.d(TAG, "addListener " +
                " getAdDownloadKey = " + getDownloadKey(baseAd) +
                " stateChangeListenerList = " + stateChangeListenerList);
        if (Objects.isNull(stateChangeListenerList)) {
            // A CopyOnWriteArrayList lets removeListener change the list while handleDownloadInfo
            // iterates it on another thread, without a ConcurrentModificationException.
            stateChangeListenerList = new CopyOnWriteArrayList<>();
        }

        if (!stateChangeListenerList.contains(stateChangeListener)) {
            Logger.d(TAG, "addListener success");
            stateChangeListenerList.add(stateChangeListener);
            stateChangeListenerMap.put(getDownloadKey(baseAd), stateChangeListenerList);
            listenerMap.put(baseAd.getAppPackage(), stateChangeListenerMap);
        }

        Logger.d(TAG, "addListener result mAdDownloadListenerMap=" + listenerMap);
    }
}
