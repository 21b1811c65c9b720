/*
 * Handles notification remote calls by switching on the contract's type string and acting on the
 * ad described in the "pps_key_ad_info" parameter. That JSON is parsed into a BaseAdInfo, which is
 * then used for one of five actions: reporting a tracking action, removing a pending
 * install-notify entry, querying app status, unregistering the download listener, or cancelling
 * the ad's video caching. Any missing parameter, failed parse or null lookup ends the call
 * silently. The result callback is never invoked.
 */
package com.hihonor.mms.ads.ppskit.service.executor

import com.hihonor.adsdk.common.log.Logger
import com.hihonor.adsdk.common.video.cache.VideoCacheManager
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo
import com.hihonor.mms.ads.ipc.bean.contract.NotificationContract
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl
import com.hihonor.mms.ads.ppskit.base.download.AdDIHandler
import com.hihonor.mms.ads.ppskit.base.dialog.InstallNotifyControl
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2
import com.hihonor.mms.ads.ppskit.client.AdTrackReporter
import com.hihonor.mms.ads.ppskit.client.RemoteCallHandler

/**
 *通知处理类
 *
 */
class NotificationExecutor : RemoteCallHandler {
    companion object {
        private const val TAG = "PpsNotificationExecutor"
    }

    /**
     *处理远程调用
     */
    override fun handleRemoteCall(
        contract: BaseRemoteContract?,
        callback: RemoteCallResultCallback?
    ) {
        // Contracts of any other type, including null, are ignored without logging.
        val notificationContract = contract as? NotificationContract ?: return
        Logger.i(TAG, "execute:" + notificationContract.type)
        val param = notificationContract.param
        when (notificationContract.type) {
            "key_report_tracking" -> {
                // The action must parse as an Int, so a missing or non-numeric "pps_key_action"
                // such as "abc" ends the call before any parsing of the ad info.
                val action: Int = param?.get("pps_key_action")?.toIntOrNull() ?: return
                // Checked separately so an absent ad info returns before the JSON parser is
                // called.
                param["pps_key_ad_info"] ?: return
                val baseAdInfo =
                    JsonUtil2.fromJson(
                        param["pps_key_ad_info"],
                        BaseAdInfo::class.java
                    ) ?: return
                AdTrackReporter.reportTrack(
                    action,
                    baseAdInfo,
                    notificationContract.baseMap,
                    notificationContract.sdkContext
                )
            }

            "get_service_type_ad_release" -> {
                if (param == null || param["pps_key_ad_info"] == null) {
                    return
                }
                val adInfo =
                    JsonUtil2.fromJson(
                        param["pps_key_ad_info"],
                        BaseAdInfo::class.java
                    ) ?: return
                // The ad key is the lookup key for the install-notify entry, so an ad that yields
                // no key cannot be removed and the call ends.
                val value: String = BaseAdInfoUtils.buildAdKey(adInfo) ?: return
                InstallNotifyControl.getInstance().removeInvalidDownloadAdInfo(value)
            }

            "get_service_type_get_status" -> {
                if (param == null || param["pps_key_ad_info"] == null) {
                    return
                }
                val baseAdInfo =
                    JsonUtil2.fromJson(
                        param["pps_key_ad_info"],
                        BaseAdInfo::class.java
                    ) ?: return
                // Without a download handler for this ad there is nothing to query or mark.
                val adDIHandler = AdDIHandler.obtain(BaseAdImpl(baseAdInfo)) ?: return
                //添加标记 表明ipc层已有注册
                adDIHandler.setIpcListenerRegistered(true)
                // A non-numeric "pps_key_ad_scene" makes toInt throw NumberFormatException, which
                // is caught and logged below instead of escaping the IPC call; a missing scene
                // falls back to 0.
                try {
                    val scene = param["pps_key_ad_scene"]
                    adDIHandler.getAppStatus(
                        null, scene?.toInt() ?: 0
                    )
                } catch (exception: Exception) {
                    Logger.e(TAG, "getAppStatus error = " + exception.message)
                }
            }

            "get_service_type_remove_di" -> {
                if (param == null || param["pps_key_ad_info"] == null) {
                    return
                }
                val baseAdInfo =
                    JsonUtil2.fromJson(
                        param["pps_key_ad_info"],
                        BaseAdInfo::class.java
                    ) ?: return
                // Mirrors the status branch: the registered flag is cleared before the listener is
                // removed, undoing what "get_service_type_get_status" set.
                val diHandler = AdDIHandler.obtain(BaseAdImpl(baseAdInfo)) ?: return
                diHandler.setIpcListenerRegistered(false)
                diHandler.removeListener(null)
            }

            "get_service_type_cancel_cache" -> {
                if (param == null || param["pps_key_ad_info"] == null) {
                    return
                }
                val baseAdInfo =
                    JsonUtil2.fromJson(
                        param["pps_key_ad_info"],
                        BaseAdInfo::class.java
                    ) ?: return
                // When the ad has no video, a null URL is passed to cancel.
                VideoCacheManager.getInstance().videoCache.cancel(baseAdInfo.video?.videoUrl)
            }

            else -> Logger.e(TAG, "error type = " + notificationContract)
        }
    }
}
