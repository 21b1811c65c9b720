/*
 * Runs SDK initialization for an InitContract received over IPC and reports the outcome through
 * the caller's callback. handleRemoteCall stores the contract, callback and SDK context in fields
 * and runs initAd once InitManager is initialized. initAd gates on initState, network availability
 * and appId, then either answers from a still-fresh cached init or requests the config from
 * InitRepository. On success, the response is sent back as JSON in a Bundle and its hardIp is
 * passed to DNS. Failures set state 3 and post at most three delayed retries of initAd, sharing
 * one retry counter.
 */
package com.hihonor.mms.ads.ppskit.service.executor

import android.os.Bundle
import android.os.RemoteException
import com.hihonor.adsdk.common.log.Logger
import com.hihonor.adsdk.common.thread.ThreadUtils
import com.hihonor.adsdk.common.utils.ErrorCodeUtils
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.SdkContext
import com.hihonor.mms.ads.ipc.bean.contract.InitContract
import com.hihonor.mms.ads.ppskit.base.PpsHnAds
import com.hihonor.mms.ads.ppskit.base.callback.DataListener
import com.hihonor.mms.ads.ppskit.base.init.InitManager
import com.hihonor.mms.ads.ppskit.base.net.NetworkUtils
import com.hihonor.mms.ads.ppskit.base.net.dns.DnsUtil
import com.hihonor.mms.ads.ppskit.base.net.resp.InitResp
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.InitFailEvent
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory
import com.hihonor.mms.ads.ppskit.base.request.InitRepository
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2
import com.hihonor.mms.ads.ppskit.base.util.putContent
import com.hihonor.mms.ads.ppskit.client.RemoteCallHandler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * SDK配置处理
 *
 */
class SdkConfigExecutor : RemoteCallHandler {
    /**
     * Assigned in handleRemoteCall before initAd can run; initAd reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var initContract: InitContract
    /**
     * Overwritten on every remote call, so a delayed retry reports to the most recent caller.
     */
    private var callback: RemoteCallResultCallback? = null
    /**
     * Shared by reportInitFailure and scheduleRetry and never reset here, so one executor instance
     * posts at most three retries in total.
     */
    private var retryCount = 0
    private var sdkContext: SdkContext? = null

    // 0: idle, 1: in progress, 2: success, 3: failed
    private val initState =
        AtomicInteger(0)

    companion object {
        private const val TAG = "PpsSDKConfigExecute"
    }

    /**
     * 初始化SDK
     */
    private fun initAd() {
        // Returns early while a request is in flight or after success, so duplicate calls and
        // posted retries do nothing; only idle (0) or failed (3) states proceed.
        if (2 == initState.get() ||
            1 == initState.get()
        ) {
            Logger.i(TAG, "init is pendding or sucess state: ${initState.get()}")
            return
        }
        // Checked before appId so an offline device reports the network error first.
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger.i(TAG, "initAd#network disabled")
            val errorCode: String =
                ErrorCodeUtils.conformityCodeMsg(1012, "init error,NOT_NETWORK")
            reportInitFailure("30001", errorCode)
            return
        }
        if (initContract.hnAdConfig?.appId.isNullOrEmpty()) {
            Logger.i(TAG, "initAd#appId is null")
            val errorCode: String =
                ErrorCodeUtils.conformityCodeMsg(30001, "init error,appId is null")
            reportInitFailure("30001", errorCode)
            return
        }

        // Marked in progress before the cache check; on the cached path the state is left at 1, so
        // later calls stop at the first check.
        initState.set(1)
        // A fresh cache answers success with no Bundle and skips the network request.
        if (isInitCacheValid()) {
            callback?.onResult("0", "init success", null)
            Logger.i(TAG, "startReq#No initial network requests are required")
            return
        }
        InitRepository.getInstance()
            .initialize(
                PpsHnAds.get().context,
                initContract.sdkContext, object : DataListener<InitResp> {
                    override fun onSuccess(t: InitResp?) {
                        Logger.i(TAG, "SDKConfigExecute init success")
                        // A response without media counts as a failure, so it goes through the
                        // same state change, client notification and retry as an error.
                        if (t?.media == null) {
                            initState.set(3)
                            notifyResult("30001", "init resp is null", null)
                            scheduleRetry()
                            return
                        }
                        initState.set(2)
                        // With no callback the result is dropped, but the DNS update below still
                        // runs.
                        callback?.let { callback ->
                            try {
                                val bundle = Bundle()
                                val json: String = JsonUtil2.toJson(t)
                                bundle.putContent(json)
                                callback.onResult(
                                    "0",
                                    "init success",
                                    bundle
                                )
                            } catch (e: RemoteException) {
                                // Guarded because the callback just failed; a second failure must
                                // not escape before the error event is reported.
                                runCatching {
                                    callback.onResult("30001", e.message,
                                        null)
                                }
                                val error =
                                    "PpsSDKConfigExecute,RemoteException:" + e.message
                                Logger.i(TAG, error)
                                ErrorMessageEvent(
                                    "",
                                    EventReportFactory.createDefault(),
                                    30166,
                                    error
                                ).report(sdkContext)
                            }
                        }
                        // Runs after the client has been answered, whether or not that answer
                        // succeeded.
                        val hardIp = t.media.hardIp
                        DnsUtil.updateDefaultIp2(hardIp, initContract.sdkContext.sdkType)
                    }

                    // The retry is posted before the client is notified, so a failing callback
                    // cannot stop the retry.
                    override fun onError(errorCode: String, throwable: Throwable) {
                        Logger.i(TAG, "init error:" + throwable.message)
                        initState.set(3)
                        scheduleRetry()
                        notifyResult(
                            "30001",
                            ErrorCodeUtils.conformityCodeMsg(
                                errorCode,
                                throwable.message
                            ),
                            null
                        )
                    }
                })
    }

    override fun handleRemoteCall(contract: BaseRemoteContract?, callback: RemoteCallResultCallback?) {
        if (contract == null) {
            return
        }
        // A non-null contract of another type throws ClassCastException here rather than being
        // ignored.
        initContract = contract as InitContract
        sdkContext = initContract.sdkContext
        this.callback = callback
        // Defers initAd until InitManager is ready; otherwise it runs synchronously on the calling
        // thread.
        if (!InitManager.getInstance().isInitialized) {
            InitManager.getInstance().runWhenInitialized(Runnable { initAd() })
        } else {
            initAd()
        }
    }

    /**
     * 上报初始化失败
     */
    private fun reportInitFailure(code: String, msg: String) {
        // Setting state 3 lets the delayed initAd get past its state guard.
        initState.set(3)
        InitFailEvent(0, code, msg).report(sdkContext)
        // Offline failures are reported but not retried, so a later remote call is needed to try
        // again.
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger.i(TAG, "onFailed: no network")
            return
        }
        retryCount++
        if (retryCount <= 3) {
            // The counter increments before the check, so calls one to three post a retry after
            // 3000 ms and the fourth onward do nothing.
            ThreadUtils.postDelayed(Runnable { this.initAd() }, 3000L)
        }
    }

    /**
     * 初始化重试机制
     */
    private fun scheduleRetry() {
        // Same retry rule as reportInitFailure but without setting state or reporting, since the
        // callers already did both.
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger.i(TAG, "onFailed: no network")
            return
        }
        retryCount++
        if (retryCount <= 3) {
            ThreadUtils.postDelayed(Runnable { this.initAd() }, 3000L)
        }
    }

    /**
     * 检查本地缓存是否有效（基于时间戳）
     *
     * @return 是否缓存有效
     */
    private fun isInitCacheValid(): Boolean {
        // The cache only applies when it belongs to the same app: the mediaId must be non-empty
        // and equal to the configured appId.
        val mediaId = initContract.mediaId
        if (mediaId.isNullOrEmpty()) {
            return false
        }
        if (mediaId != initContract.hnAdConfig?.appId) {
            return false
        }
        var isCacheValid = false
        val lastRequestTime = initContract.lastInitRequestTime
        // The expire value is in minutes, so 5 becomes 300000 ms.
        val expiration = TimeUnit.MINUTES.toMillis(initContract.expire.toLong())
        val currentTime = System.currentTimeMillis()
        // Example: last = 1000000, now = 1200000, so elapsed 200000 < 300000 and the cache is
        // valid; now equal to or before last is treated as not valid.
        if (expiration > currentTime - lastRequestTime && currentTime > lastRequestTime) {
            Logger.d(
                TAG,
                "isInitRequest#Local cache has expired"
            )
            isCacheValid = true
        }
        return isCacheValid
    }

    /**
     * 通知客户端结果
     */
    private fun notifyResult(code: String, msg: String?, data: Bundle?) {
        // Any exception thrown by the client callback is caught and reported as an error event
        // instead of reaching the init listener.
        runCatching {
            callback?.onResult(code, msg, data)
        }.onFailure {
            ErrorMessageEvent("",
                EventReportFactory.createDefault(),
                30166,
                msg).setCmd("10013").report(sdkContext)
        }
    }
}
