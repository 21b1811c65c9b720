/*
 * Forwards event remote calls to two reporters, the analytics EventReporter and TrackReportHelper,
 * after checking that the contract is an EventContract. Other contract types are only logged, and
 * the callback is never used.
 */
package com.hihonor.mms.ads.ppskit.service.executor

import com.hihonor.adsdk.common.log.Logger
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.bean.contract.EventContract
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.EventReporter
import com.hihonor.mms.ads.ppskit.base.track.TrackReportHelper
import com.hihonor.mms.ads.ppskit.client.RemoteCallHandler

/**
 * 事件上报处理类
 *
 */
class ReportExecutor : RemoteCallHandler {
    companion object {
        private const val TAG = "PpsReportExecutor"
    }

    /**
     * 处理远程调用
     */
    override fun handleRemoteCall(
        contract: BaseRemoteContract?,
        callback: RemoteCallResultCallback?
    ) {
        val eventContract = contract as? EventContract
        if (null != eventContract) {
            Logger.i(TAG, "executor report:" + eventContract.eventId)
            // Both reporters receive the same contract in turn, so an exception from the first one
            // stops the second from running.
            EventReporter.report(eventContract)
            TrackReportHelper.reportEvent(eventContract)
        } else {
            Logger.e(TAG, "contract is not EventContract:$contract")
        }
    }
}
