/*
 * Builds a fresh interceptor chain for every call and ends it with an anonymous interceptor that
 * does the real work. Commands and data queries get a compress interceptor and a common
 * interceptor ahead of their own. Listener registration gets only the compress interceptor before
 * the step that stores the caller's listener and controllers on a per-package LiteSdkClient.
 * Failures in command dispatch and in the caller's result callback are reported as ErrorEvent and
 * logged rather than thrown.
 */
package com.hihonor.mms.ads.ppskit.service.api

import android.os.Bundle
import android.os.RemoteException
import com.hihonor.adsdk.common.log.Logger
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor
import com.hihonor.mms.ads.ipc.AdsListener
import com.hihonor.mms.ads.ipc.IHnCustomController
import com.hihonor.mms.ads.ipc.PPSCompressInterceptor
import com.hihonor.mms.ads.ipc.PpsCommonServiceApiInterceptor
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.SdkController
import com.hihonor.mms.ads.ipc.ServiceApiChainManager
import com.hihonor.mms.ads.ppskit.base.channel.ChannelInfoProvider
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorEvent
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2
import com.hihonor.mms.ads.ppskit.base.util.RemoteDelegate
import com.hihonor.mms.ads.ppskit.client.LiteSdkClient
import com.hihonor.mms.ads.ppskit.client.ServiceDispatcher

class PPSServiceApi {

    companion object{
        const val TAG = "PPSServiceApi"
    }


    /**
     * The optional function runs after the two standard interceptors are added, so anything it
     * adds comes after them. With no function, the chain holds only those two.
     */
    private fun buildInterceptorChain(function: ((ServiceApiChainManager) -> Unit)? = null): AbsPPSServiceApiInterceptor {
        val serviceApiChainManager = ServiceApiChainManager(null)
        serviceApiChainManager.addInterceptor(PPSCompressInterceptor(JsonUtil2.getContext()))
        serviceApiChainManager.addInterceptor(PpsCommonServiceApiInterceptor())
        function?.invoke(serviceApiChainManager)
        return serviceApiChainManager.build()
    }

    @Throws(RemoteException::class)
    fun registerListener2(
        callerPkgName: String?,
        adsListener: AdsListener,
        sdkController: SdkController,
        contract: IHnCustomController?
    ) {
        // A null or empty package name, such as "", fails takeIf and falls through to the warning
        // log, so no client is created or updated.
        callerPkgName?.takeIf { it.isNotEmpty() }?.let { pkgName ->

            val serviceApiChainManager = ServiceApiChainManager(null)
            serviceApiChainManager.addInterceptor(PPSCompressInterceptor(JsonUtil2.getContext()))
            serviceApiChainManager.addInterceptor(object : AbsPPSServiceApiInterceptor() {
                override fun registerListener(
                    callerPkgName: String?,
                    adsListener: AdsListener,
                    sdkController: SdkController,
                    hnCustomController: IHnCustomController?
                ) {
                    // The client is looked up by pkgName, captured from the outer call, while
                    // channel registration below uses the interceptor's own callerPkgName
                    // parameter.
                    val instance = LiteSdkClient.getOrCreateClient(pkgName)
                    instance.mAdsListener = adsListener
                    instance.mSdkController = sdkController
                    instance.mHnCustomController = hnCustomController
                    // The listener and both controllers are assigned before reopen is called, so
                    // reopen runs with this registration's values.
                    instance.reopen()
                    //渠道注册
                    ChannelInfoProvider.getInstance().init(callerPkgName)
                }
            })
            val chainApi = serviceApiChainManager.build()
            // The original contract argument is passed into the chain, and inside it arrives as
            // hnCustomController.
            chainApi.registerListener(callerPkgName, adsListener, sdkController, contract)
        } ?: Logger.w("PPSServiceApi", "registerSdkControl pkg is null")
    }

    fun sendCmd2(cmd: String?, bundle: Bundle?, callback: RemoteCallResultCallback?) {
        // The outer callback is handed to the chain's sendCmd, and the terminal interceptor wraps
        // the callback parameter it receives.
        buildInterceptorChain {
            it.addInterceptor(object : AbsPPSServiceApiInterceptor() {
                override fun sendCmd(
                    cmd: String?,
                    bundle: Bundle?,
                    callback: RemoteCallResultCallback?
                ) {
                    // Any Exception from dispatching is caught and reported with the command name.
                    // sendCmd2 then returns normally, so the caller sees no exception.
                    try {
                        // A null callback stays null through callback?.let, so no wrapper is built
                        // and dispatch gets no callback.
                        ServiceDispatcher.invokeRemoteSimple(
                            cmd,
                            bundle,
                            callback?.let {
                                // Wraps the caller's callback so a failing remote callback is reported instead of thrown
                                object : RemoteCallResultCallback.Default() {
                                    override fun onResult(code: String?, msg: String?, result: Bundle?) {
                                        // Catches Throwable, not just Exception, so even errors
                                        // thrown by the caller's onResult stay inside this
                                        // wrapper.
                                        try {
                                            it.onResult(code, msg, result)
                                        } catch (e: Throwable) {
                                            ErrorEvent(
                                                msg = "RemoteDelegate invoke error: " + e.message,
                                                throwable = e
                                            ).report()
                                            Logger.w(RemoteDelegate.logTag, "sendcmd error $cmd\uff1a error:" + e.message)
                                        }
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        ErrorEvent(cmd = cmd, msg = e.message).report()
                        Logger.i(TAG, "dispatch error= $cmd ---" + e.message)
                    }
                }
            })
        }.sendCmd(cmd, bundle, callback)
    }

    @Throws(RemoteException::class)
    fun getServiceData3(dataType: String?,bundle: Bundle?): Bundle? {
        // Returns whatever the chain returns, and the chain ends in
        // ServiceDispatcher.getServiceData. Unlike ILocalService.getServiceData, the query passes
        // through the two standard interceptors first.
        return buildInterceptorChain {
            it.addInterceptor(object : AbsPPSServiceApiInterceptor() {
                override fun getServiceData(dataType: String?, args: Bundle?): Bundle? {
                    return ServiceDispatcher.getServiceData(dataType, args)
                }
            })
        }.getServiceData(dataType,bundle)
    }


}
