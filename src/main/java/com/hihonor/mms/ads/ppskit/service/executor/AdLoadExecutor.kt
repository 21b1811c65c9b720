/*
 * Handles a remote ad-load request by casting the contract, copying its SDK context onto the slot,
 * building an AdLoad from the contract's fields and starting it. It then records timing values
 * from the constructor's extras under the request's client ID. Load results come back through the
 * inner LoadListener. That listener forwards them to the remote callback, either as a Bundle
 * carrying the ad as JSON or as an error code and message. The timing steps run after loadAd()
 * returns, and they use the same client request ID as the load.
 */
package com.hihonor.mms.ads.ppskit.service.executor

import android.os.Bundle
import android.os.RemoteException
import com.hihonor.adsdk.common.log.Logger
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.SdkContext
import com.hihonor.mms.ads.ipc.bean.contract.AdLoadContract
import com.hihonor.mms.ads.ppskit.adload.AdLoad
import com.hihonor.mms.ads.ppskit.adload.AdLoadListener
import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp
import com.hihonor.mms.ads.ppskit.base.net.timing.ReportManager
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2
import com.hihonor.mms.ads.ppskit.base.util.putContent
import com.hihonor.mms.ads.ppskit.client.RemoteCallbacks
import com.hihonor.mms.ads.ppskit.client.RemoteCallHandler

/**
 * 广告加载请求执行器
 */
class AdLoadExecutor(
    val extras: Bundle?
) : RemoteCallHandler {

    companion object {
        private const val TAG = "PpsAdRequestExecute"
    }

    /**
     * Holds the SDK context of the most recent contract handled by this executor; each call to
     * handleRemoteCall overwrites it.
     */
    private var sdkContext: SdkContext? = null

    /**
     * A contract that is not an AdLoadContract, including null, ends the call without touching the
     * callback, so the remote side gets no result.
     */
    override fun handleRemoteCall(contract: BaseRemoteContract?, callback: RemoteCallResultCallback?) {
        // 1. 转换合约
        val adLoadContract = contract as? AdLoadContract ?: return
        Logger.i(TAG, "execute load request: ${adLoadContract.clientRequestId}, is slot null: ${adLoadContract.slot == null}")

        // 2. 更新 slot 的 sdkContext
        adLoadContract.slot?.setSdkContext(adLoadContract.sdkContext)
        // The slot receives the context before the builder reads the slot, so the AdLoad is built
        // with the caller's context already attached.
        this.sdkContext = adLoadContract.sdkContext
        // Kept as the key under which the timing records below are stored in ReportManager.
        val clientReqId = adLoadContract.clientRequestId

        // 3. 创建 AdLoad 并加载
        val adLoad = AdLoad.Builder()
            .setAdSlot(adLoadContract.slot)
            .setAdType(adLoadContract.adType)
            .setClientRequestId(adLoadContract.clientRequestId)
            .setSupportPreCache(adLoadContract.isSupportPreCache)
            .setIfOnlyOneAdInfo(adLoadContract.ifOnlyOneAdInfo)
            .setAdLoadListener(LoadListener(callback))
            .setAdRequestParam(adLoadContract.extraParam)
            .build()
        adLoad.loadAd()

        // 4. 记录时间监控
        extras?.getLong("key_time_monitor_pic")?.takeIf { it > 0 }?.let { time ->
            ReportManager.getInstance().recordTime(clientReqId, 22, time)
        }
        // A missing key_ipc_connected counts as connected because the default is true, so only an
        // explicit false marks this request's IPC as disconnected.
        extras?.let {
            if (!it.getBoolean("key_ipc_connected", true)) {
                ReportManager.getInstance().setIpcConnected(clientReqId, false)
            }
        }
        // Bundle.getLong returns 0 for a missing key, so takeIf drops both absent and non-positive
        // values; for example, a stored 1500 is recorded under type 24 and a stored 0 is skipped.
        extras?.getLong("key_time_get_binder")?.takeIf { it > 0 }?.let { time ->
            ReportManager.getInstance().recordTime(clientReqId, 24, time)
        }
    }

    /**
     * Bridges AdLoad's listener to the remote callback; with a null callback, onAdLoaded makes no
     * call because of the safe-call operator.
     */
    private inner class LoadListener(
        private val callback: RemoteCallResultCallback?
    ) : AdLoadListener {
        override fun onAdLoaded(errorCode: Int, errorMsg: String, ad: BaseAdInfoResp) {
            try {
                // The ad is serialized to JSON and put into the Bundle via putContent, and the
                // numeric error code is sent as its decimal string, so 0 becomes "0".
                callback?.onResult(errorCode.toString(), errorMsg, Bundle().also {
                    it.putContent(JsonUtil2.toJson(ad))
                })
            } catch (exception: RemoteException) {
                val message =
                    "code:$errorCode,errorMsg:$errorMsg,onAdLoaded callback error:${exception.message}"
                Logger.i(TAG, message)
                val sdkContext = BaseAdInfoUtils.getSdkContext(ad)
                ErrorMessageEvent("", EventReportFactory.createDefault(),
                    30166, message)
                    .report(sdkContext)
            }
        }

        /**
         * Failures send no Bundle and are passed to RemoteCallbacks.invokeCallbackSafely with the
         * code already a string.
         */
        override fun onFailed(code: String, errorMsg: String) {
            RemoteCallbacks.invokeCallbackSafely(code,errorMsg, callback)
        }
    }
}
