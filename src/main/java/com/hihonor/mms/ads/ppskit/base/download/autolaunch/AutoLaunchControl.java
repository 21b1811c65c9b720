package com.hihonor.mms.ads.ppskit.base.download.autolaunch;

import android.os.SystemClock;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.safe.SafeMap;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ppskit.base.PpsHnAdsConstants;
import com.hihonor.mms.ads.ppskit.base.startapp.AppLaunchRequest;

import java.util.Iterator;
import java.util.Objects;

/**
 * @description : Controller that launches apps automatically once their installation completes.
 * The start parameters are looked up by package name.
 */

public class AutoLaunchControl {
    private static final String TAG = "AutoLaunchControl";

    /**
     * Check interval in milliseconds.
     */
    private final long checkIntervalMs = PpsHnAdsConstants.autoLaunchCheckInterval.getValue();

    /**
     * The expiration time of the cached ad data, in milliseconds.
     */
    private final long expireDurationMs = PpsHnAdsConstants.autoLaunchDataTimeout.getValue();

    /**
     * Entries are keyed by package name, and completeInstalled, markInstalling and clearAutoLaunch
     * look them up by that key.
     */
    private final SafeMap<String, AutoOpenInfo> autoOpenInfoMap = new SafeMap<>();

    // Last check timestamp in milliseconds.
    private long lastCheckTime = SystemClock.elapsedRealtime();

    /**
     * Singleton instance.
     *
     * @return returns the singleton instance
     */
    public static AutoLaunchControl getInstance() {
        // Holder idiom: the instance is created on first call, and JVM class initialization makes
        // that creation happen once.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Judging whether to continue execution ,If continue to execute, then return false,otherwise
     * return true.
     *
     * @param item item
     * @return whether
     */
    private boolean shouldInterruptRegister(AdDIInfo item) {
        // Returns true, which skips registration, for a null item, an item without auto open, or a
        // status outside isBlockingStatus. So only those statuses get registered.
        if (item == null) {
            Logger.i(TAG, "interruptRegister, adDIInfo is null");
            return true;
        }
        if (!item.isAutoOpen()) {
            Logger.i(TAG, "interruptRegister, adDIInfo is not auto open");
            return true;
        }
        int status = item.getStatus();
        Logger.i(TAG, "interruptRegister,adDIInfo status: " + status);
        // Example: status 2008 makes isBlockingStatus true and this returns false, so the item is
        // stored. Status 0 returns true and nothing is stored.
        return !isBlockingStatus(status);
    }

    private AutoLaunchControl() {
    }

    /**
     * Register automatic start parameters for the ad. Registrations older than the expiration
     * time are removed on later checks.
     *
     * @param adInfo ad info
     */
    public void registerAutoLaunch(AdDIInfo adInfo) {
        // The sweep runs before the null and status checks, so even a rejected or null
        // registration can purge expired entries.
        removeOutdatedItems();
        Logger.i(TAG, "registerAutoLauncher:" + describeAdInfo(adInfo));
        if (shouldInterruptRegister(adInfo)) {
            return;
        }
        String packageName = adInfo.getAppPackage();
        // The entry's updateTime is taken here, and expiry is measured from this moment.
        AutoOpenInfo info = new AutoOpenInfo(adInfo);
        autoOpenInfoMap.put(packageName, info);
    }

    /**
     * Remove registration parameters
     *
     * @param packageName packageName
     */
    public void clearAutoLaunch(String packageName) {
        AutoOpenInfo info = autoOpenInfoMap.remove(packageName);
        Logger.i(TAG, "clearAutoLauncher,packageName = %s ; info = %s", packageName,
                Objects.toString(info));
    }

    /**
     * When the app installation completes, it will trigger the launch and clean up the operations.
     *
     * @param packageName packageName
     */
    public void completeInstalled(String packageName) {
        AutoOpenInfo info = autoOpenInfoMap.get(packageName);
        Logger.i(TAG, "completeInstalled,packageName = %s ; info = %s", packageName,
                Objects.toString(info));
        // Launches only if markInstalling was called for this package after registration.
        // Otherwise the entry stays until it expires.
        if (info == null || !info.isInstalling()) {
            return;
        }
        // Removed before launching, so a second completion call for the same package finds no
        // entry and does not launch again.
        autoOpenInfoMap.remove(packageName);
        info.launch();
    }

    /**
     * Marks the registered entry of the package as currently installing.
     *
     * @param packageName packageName
     */
    public void markInstalling(String packageName) {
        AutoOpenInfo info = autoOpenInfoMap.get(packageName);
        Logger.i(TAG, "markInstalling,packageName = %s ; info = %s", packageName,
                Objects.toString(info));
        if (info == null) {
            return;
        }
        // Marking does not refresh updateTime, so an installing entry still expires relative to
        // its registration time.
        info.setInstalling(true);
    }

    /**
     * Checks for outdated entries and removes those older than the expiration time.
     */
    private void removeOutdatedItems() {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final long checkDuration = elapsedRealtime - lastCheckTime;

        // Run the check at most once per check interval
        if (checkDuration < checkIntervalMs) {
            return;
        }

        // Updated even when the map is empty, so the next sweep waits a full interval.
        lastCheckTime = elapsedRealtime;
        if (autoOpenInfoMap.isEmpty()) {
            return;
        }

        Logger.i(TAG, "checkAndRemoveOutdatedItems execute check");
        Iterator<AutoOpenInfo> iterator = autoOpenInfoMap.values().iterator();
        while (iterator.hasNext()) {
            AutoOpenInfo info = iterator.next();
            // Strictly greater: with a 300000 ms expiry and updateTime 1000, an entry checked at
            // 301000 (age 300000) is kept.
            final boolean outdated = elapsedRealtime - info.updateTime > expireDurationMs;
            if (outdated) {
                // Removing through the iterator avoids changing the map directly while iterating
                // it.
                iterator.remove();
                Logger.i(TAG, "checkAndRemoveOutdatedItems remove outdated item," + info);
            }
        }
    }

    private String describeAdInfo(AdDIInfo adDIInfo) {
        // A null ad logs as an empty description.
        if (adDIInfo == null) {
            return "";
        }
        return "requestId=" + adDIInfo.getRequestId()
                + ", adId=" + adDIInfo.getAdId()
                + ", packageName=" + adDIInfo.getAppPackage()
                + ", status=" + adDIInfo.getStatus()
                + ", autoOpen=" + adDIInfo.isAutoOpen();
    }

    /**
     * Captures scene and clickSubType when registered, so the later launch uses those values even
     * if the ad changes.
     */
    private static final class AutoOpenInfo {
        private final long updateTime;

        private final int scene;

        private final int clickSubType;

        private final AdDIInfo adInfo;

        private boolean installing;

        public AutoOpenInfo(AdDIInfo adInfo) {
            this.adInfo = adInfo;
            this.installing = false;
            // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not
            // affect expiry.
            this.updateTime = SystemClock.elapsedRealtime();
            this.scene = adInfo.getScene();
            this.clickSubType = adInfo.getClickSubType();
        }

        public void launch() {
            // scene and clickSubType are set after withDefaults, so the stored values replace the
            // defaults.
            AppLaunchRequest.create(adInfo)
                    .withDefaults()
                    .setScene(scene)
                    .setClickSubType(clickSubType)
                    .start();
        }

        @Override
        public String toString() {
            return "AutoOpenInfo{" + " requestId=" + adInfo.getRequestId()
                    + ", adnId=" + adInfo.getAdId()
                    + ", packageName=" + adInfo.getAppPackage()
                    + ", scene=" + scene
                    + ", clickSubType=" + clickSubType
                    + ", install=" + installing
                    + ", updateTime=" + updateTime
                    + '}';
        }

        public void setInstalling(boolean installing) {
            this.installing = installing;
        }

        public boolean isInstalling() {
            return installing;
        }
    }

    private static class SingletonHolder {
        private static final AutoLaunchControl INSTANCE = new AutoLaunchControl();
    }

    private boolean isBlockingStatus(int status) {
        return status == -1 || status == 2008 || status == 2006;
    }
}
