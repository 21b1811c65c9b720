/*
 * Singleton registry that maps a package name, then an ad unique id, to a single download status
 * listener. The static addListener, removeListener and dispatchStatus methods are the only entry
 * points. dispatchStatus delivers the int status on the caller's thread to at most one listener,
 * and only when both keys match exactly. An empty package entry is removed when its last listener
 * is dropped.
 */
package com.hihonor.adsdk.base.download.status;

import android.text.TextUtils;

import com.hihonor.adsdk.base.download.OnDownloadStatusChangedListener;
import com.hihonor.adsdk.common.log.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DownloadStatus监听
 */
public final class DownloadStatusManager {
    private static final String TAG = "DownloadStatusManager";

    /**
     * key as packageName
     * value as listeners
     */
    private final ConcurrentHashMap<String, Map<String, OnDownloadStatusChangedListener>> listenersByPackage;

    private DownloadStatusManager() {
        listenersByPackage = new ConcurrentHashMap<>();
    }

    private static class InstanceHolder {
        private static final DownloadStatusManager INSTANCE = new DownloadStatusManager();
    }

    private static DownloadStatusManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 添加app下载状态监听
     *
     * @param packageName          packageName
     * @param adUniqueId           adUniqueId
     * @param statusChangeListener listener
     */
    public static void addListener(String packageName, String adUniqueId,
                                   OnDownloadStatusChangedListener statusChangeListener) {
        getInstance().putListener(packageName, adUniqueId, statusChangeListener);
    }

    /**
     * A call with an empty package name, an empty ad id or a null listener is logged and ignored.
     */
    private void putListener(String packageName, String adUniqueId,
                             OnDownloadStatusChangedListener statusChangeListener) {
        Logger.i(TAG, "addListener " +
                "packageName=" + packageName +
                " adUniqueId=" + adUniqueId +
                " listener=" + statusChangeListener);

        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(adUniqueId)
                || statusChangeListener == null) {
            return;
        }

        // compute runs atomically per package, so the listener always lands in the map that
        // stays in listenersByPackage, and no listener is lost.
        listenersByPackage.compute(packageName, (key, listeners) -> {
            Map<String, OnDownloadStatusChangedListener> target = listeners;
            if (target == null) {
                target = new ConcurrentHashMap<>();
            }
            target.put(adUniqueId, statusChangeListener);
            return target;
        });

    }

    /**
     * 取消监听
     *
     * @param packageName packageName
     * @param adUniqueId  adUniqueId
     */
    public static void removeListener(String packageName, String adUniqueId) {
        getInstance().dropListener(packageName, adUniqueId);
    }

    /**
     * 通过包名下发下载状态
     */
    private void notifyStatusChanged(String packageName, int status, String adUniqueId) {
        if (TextUtils.isEmpty(packageName)) {
            Logger.i(TAG, "changed packageName is null");
            return;
        }

        if (TextUtils.isEmpty(adUniqueId)) {
            Logger.w(TAG, "changed adUniqueId is null");
            return;
        }

        Map<String, OnDownloadStatusChangedListener> listeners = listenersByPackage.get(packageName);
        if (listeners != null) {
            OnDownloadStatusChangedListener statusChangeListener = listeners.get(adUniqueId);
            if (statusChangeListener != null) {
                statusChangeListener.onStatusChanged(status);
            }
        }

    }

    /**
     * Returning null from computeIfPresent removes the package entry atomically, so no empty inner
     * map is left behind. Example: with ids a and b under a package, dropping a leaves {b}, and
     * then dropping b removes the package.
     */
    private void dropListener(String packageName, String adUniqueId) {
        Logger.i(TAG, "removeListener " +
                "packageName=" + packageName +
                " adUniqueId=" + adUniqueId);
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(adUniqueId)) {
            return;
        }
        listenersByPackage.computeIfPresent(packageName, (key, listeners) -> {
            listeners.remove(adUniqueId);
            return listeners.isEmpty() ? null : listeners;
        });

    }

    /**
     * PpsDownloadListenerManager calls this with the request id, ad unit id and ad id joined by
     * BaseAdInfoUtils.concat. Listeners must be registered under the same joined key.
     */
    public static void dispatchStatus(String packageName, int status, String adUniqueId) {
        getInstance().notifyStatusChanged(packageName, status, adUniqueId);
    }
}
