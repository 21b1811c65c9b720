/*
 * Handles string commands with Bundle arguments from a remote caller. Each known command code maps
 * to a new executor instance, which answers through the given callback. invokeRemoteSimple parses
 * a contract from the bundle's "key_content" string and then dispatches, wrapping some executors
 * in runAsync or runOnMain. invokeRemote takes a contract the caller has already parsed and runs
 * every executor on the calling thread. Empty or unknown commands get code "30163" through the
 * callback, and getServiceData answers two synchronous queries with a Bundle or null.
 */
package com.hihonor.mms.ads.ppskit.client

import android.os.Bundle
import android.text.TextUtils
import com.hihonor.adsdk.common.log.Logger
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ppskit.ContractDispatcher
import com.hihonor.mms.ads.ppskit.base.PpsHnAdsConstants
import com.hihonor.mms.ads.ppskit.base.callback2.AdCacheManager
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorEvent
import com.hihonor.mms.ads.ppskit.base.util.runAsync
import com.hihonor.mms.ads.ppskit.base.util.runOnMain
import com.hihonor.mms.ads.ppskit.client.RemoteCallbacks.invokeCallbackSafely
import com.hihonor.mms.ads.ppskit.service.executor.AdLoadExecutor
import com.hihonor.mms.ads.ppskit.service.executor.AdLoadTimeExecutor
import com.hihonor.mms.ads.ppskit.service.executor.ClickExecutor
import com.hihonor.mms.ads.ppskit.service.executor.ExposeExecutor
import com.hihonor.mms.ads.ppskit.service.executor.NotificationExecutor
import com.hihonor.mms.ads.ppskit.service.executor.PpsJumpExecutor
import com.hihonor.mms.ads.ppskit.service.executor.ReportExecutor
import com.hihonor.mms.ads.ppskit.service.executor.SdkConfigExecutor

/**
 * 被外部进程调用起来的，负责接受处理外部请求结果的服务类
 *
 */
object ServiceDispatcher : RemoteService{

    private const val TAG = "ServiceDispatcher"

    /**
     * A fresh executor is built per call, so no executor state carries between commands. Codes
     * 10011, 10014, 10017 and 10018 go through runAsync, 10016 through runOnMain, and 10010, 10013
     * and 10015 run on the caller's thread. Only AdLoadExecutor also receives the raw args, and
     * 10012 has no branch, so it gets the error reply.
     */
    private fun dispatchCommand(command: String?, args: Bundle?, baseContract: BaseRemoteContract?, callback: RemoteCallResultCallback?) {
        when(command) {
            "10010" -> AdLoadExecutor(args).handleRemoteCall(baseContract, callback)
            "10011" -> runAsync {
                ReportExecutor().handleRemoteCall(baseContract, callback)
            }
            "10013" -> SdkConfigExecutor().handleRemoteCall(baseContract, callback)
            "10014" -> runAsync {
                ExposeExecutor().handleRemoteCall(baseContract, callback)
            }
            "10015" -> ClickExecutor().handleRemoteCall(baseContract, callback)
            "10016" -> {
                runOnMain {
                    PpsJumpExecutor().handleRemoteCall(baseContract, callback)
                }
            }
            "10017" -> runAsync {
                AdLoadTimeExecutor().handleRemoteCall(baseContract, callback)
            }
            "10018" -> runAsync {
                NotificationExecutor().handleRemoteCall(baseContract, callback)
            }
            else -> invokeCallbackSafely(
                "30163",
                "cmd is error:$command",
                callback
            )
        }
    }

    /**
     * Returns null for any data type other than the two handled ones, and for a missing or empty
     * unit id. An exception is reported as an ErrorEvent and logged instead of rethrown, and
     * whatever bundle was built before it is still returned.
     */
    override fun getServiceData(dataType: String?, args: Bundle?): Bundle? {
        Logger.i(TAG, "getServiceData dataType = $dataType")
        var bundle: Bundle? = null
        try {
            if("ad_cache_count" == dataType){
                args?.getString("key_ad_unit_id")?.let {
                    // An empty id becomes null so that the elvis return exits the whole method
                    // with null, not just the let block.
                    val adUnitId = if (TextUtils.isEmpty(it)) {
                        null
                    } else {
                        it
                    }?: return null
                    bundle = Bundle()
                    bundle?.putInt("ad_cache_count", AdCacheManager.getInstance().getCacheCount(adUnitId))
                }
            }else if("box_carousel_speed" == dataType){
                bundle = Bundle()
                bundle?.putInt("box_carousel_speed", PpsHnAdsConstants.boxCarouselSpeed.value)
            }
        } catch (exp: Exception) {
            ErrorEvent(msg = "getServiceData error: ${exp.message}", throwable = exp ).report()
            Logger.i(TAG, "getServiceData error")
        }
        return bundle
    }

    override fun invokeRemoteSimple(
        cmd: String?,
        args: Bundle?,
        callback: RemoteCallResultCallback?
    ) {
        Logger.i(TAG, "dispatch() cmd= $cmd")
        // Null and empty commands are both rejected here before parsing, which is what guarantees
        // cmd is non-null at the !! below.
        if (TextUtils.isEmpty(cmd)) {
            invokeCallbackSafely(
                "30163",
                "cmd is : $cmd",
                callback
            )
            return
        }
        var baseContract = ContractDispatcher.parseContract(cmd!!, args?.getString("key_content"))
        // A null contract is only logged; dispatch still goes ahead and the executor receives
        // null, so each executor has to cope with a missing contract.
        if (baseContract == null) {
            Logger.i(TAG, "getDataByCmd is null")
        }
        dispatchCommand(cmd, args, baseContract, callback)
    }

    // Runs the executor for the command directly on the calling thread.
    override fun invokeRemote(
        cmd: String?,
        args: Bundle?,
        baseContract: BaseRemoteContract?,
        callback: RemoteCallResultCallback?
    ) {
        // Mirrors the codes in dispatchCommand, including the "30163" reply for unknown codes.
        // Here the executors run without the runAsync or runOnMain wrappers, and the contract is
        // used exactly as the caller passed it.
        when(cmd) {
            "10010" -> AdLoadExecutor(args).handleRemoteCall(baseContract, callback)
            "10011" -> ReportExecutor().handleRemoteCall(baseContract, callback)
            "10013" -> SdkConfigExecutor().handleRemoteCall(baseContract, callback)
            "10014" -> ExposeExecutor().handleRemoteCall(baseContract, callback)
            "10015" -> ClickExecutor().handleRemoteCall(baseContract, callback)
            "10016" -> PpsJumpExecutor().handleRemoteCall(baseContract, callback)
            "10017" -> AdLoadTimeExecutor().handleRemoteCall(baseContract, callback)
            "10018" -> NotificationExecutor().handleRemoteCall(baseContract, callback)
            else -> invokeCallbackSafely(
                "30163",
                "cmd is error:$cmd",
                callback
            )
        }
    }
}
