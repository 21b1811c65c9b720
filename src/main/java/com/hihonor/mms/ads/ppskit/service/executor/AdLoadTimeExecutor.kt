/*
 * Records ad-load timing sent across IPC into ReportManager, keyed by the contract's client
 * request ID. The contract's timeType picks the action. Types 0 and 23 store the contract's
 * timestamp under that same type number. Type 25 stores two render times taken from the event map
 * and then asks ReportManager to report the load time. Any other time type, or a contract that is
 * not an AdLoadTimeContract, does nothing, and the callback is not used on any path.
 */
package com.hihonor.mms.ads.ppskit.service.executor

import com.hihonor.adsdk.common.log.Logger
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.bean.contract.AdLoadTimeContract
import com.hihonor.mms.ads.ppskit.base.net.timing.ReportManager
import com.hihonor.mms.ads.ppskit.client.RemoteCallHandler

/**
 * 记录广告加载时间
 */
class AdLoadTimeExecutor : RemoteCallHandler {

    companion object {
        private const val TAG = "PpsAdLoadTimeExecutor"
    }

    override fun handleRemoteCall(contract: BaseRemoteContract?, callback: RemoteCallResultCallback?) {
        // 1. 转换合约
        val adLoadTimeContract = contract as? AdLoadTimeContract ?: return

        // 2. 根据时间类型分派
        when (adLoadTimeContract.timeType) {
            // Types 0 and 23 pass the timestamp straight through, and the type number is reused
            // unchanged as ReportManager's time key.
            0 -> {
                ReportManager.getInstance().recordTime(
                    adLoadTimeContract.clientReqId,
                    0,
                    adLoadTimeContract.timestamp
                )
            }
            23 -> {
                ReportManager.getInstance().recordTime(
                    adLoadTimeContract.clientReqId,
                    23,
                    adLoadTimeContract.timestamp
                )
            }
            // 上报广告加载时间
            25 -> {
                // Without an event map, type 25 records nothing and reports nothing.
                val eventMap = adLoadTimeContract.eventMap ?: return

                // All steps share one handler, so an exception in an earlier line skips every
                // later recordTime and reportLoadTime call.
                try {
                    // 获取事件参数（空安全处理）
                    val adType = eventMap["ad_type"]?.toInt() ?: 0
                    val dataType = eventMap["dataType"]?.toInt() ?: 0
                    val loadType = eventMap["load_type"]?.toInt() ?: 0

                    // 记录 IPC 相关时间
                    ReportManager.getInstance().recordTime(
                        adLoadTimeContract.clientReqId,
                        16,
                        eventMap["ipc_render_start"]?.toLong() ?: 0L
                    )
                    // A missing ipc_render_end is still recorded as 0L rather than skipped, and
                    // the same applies to ipc_render_start.
                    ReportManager.getInstance().recordTime(
                        adLoadTimeContract.clientReqId,
                        17,
                        eventMap["ipc_render_end"]?.toLong() ?: 0L
                    )

                    // 上报加载时间
                    ReportManager.getInstance().reportLoadTime(
                        eventMap["adunit_id"],
                        eventMap["media_request_id"],
                        eventMap["request_id"],
                        adType,
                        dataType,
                        loadType,
                        adLoadTimeContract.sdkContext
                    )
                } catch (e: Exception) {
                    // Errors are only logged; nothing is sent back to the caller.
                    Logger.e(TAG, "report ad load time error:${e.message}")
                }
            }
        }
    }
}
