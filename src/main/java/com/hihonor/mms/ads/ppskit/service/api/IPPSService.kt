/*
 * Binder stub that serves external callers. Each call is handed to a lazily built PPSServiceApi,
 * which wraps it in an interceptor chain; commands are also logged. The construction time is kept
 * so that onServiceDestroy can report how long this instance lived.
 */
package com.hihonor.mms.ads.ppskit.service.api

import android.os.Bundle
import android.os.RemoteException
import com.hihonor.adsdk.common.log.Logger
import com.hihonor.mms.ads.ipc.AdsListener
import com.hihonor.mms.ads.ipc.IHnCustomController
import com.hihonor.mms.ads.ipc.IPPSServiceApi
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.SdkController
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.DurationEvent

/**
 * 外部调用服务入口类
 */
class IPPSService : IPPSServiceApi.Stub() {


    companion object {
        private const val TAG = "IPPSService"
    }

    /**
     * Captured once at construction, and every reported duration is measured from here. For
     * example, an instance created at 1000 ms and destroyed at 61000 ms reports 60000.
     */
    private val initTs =  System.currentTimeMillis()

    private val api by lazy {
        PPSServiceApi()
    }

    init {
        Logger.i(TAG, "IPPSService init")
    }

    @Throws(RemoteException::class)
    override fun getServiceData(dataType: String?, args: Bundle?): Bundle? {

        return api.getServiceData3(dataType,args)
    }

    /**
     * Each call builds and reports a new DurationEvent from the same start time, so calling it
     * twice reports two durations.
     */
    fun onServiceDestroy(){
        Logger.i(TAG,"onServiceDestroy")
        DurationEvent(System.currentTimeMillis() - initTs).report()
    }

    /**
     * 注册回调
     */
    @Throws(RemoteException::class)
    override fun registerListener(
        callerPkgName: String?,
        adsListener: AdsListener,
        sdkController: SdkController,
        hnCustomController: IHnCustomController?
    ) {
        api.registerListener2(callerPkgName,adsListener,sdkController,hnCustomController)
    }

    override fun sendCmd(cmd: String?, bundle: Bundle?, callback: RemoteCallResultCallback?) {
        Logger.i(TAG, "sendCmd= $cmd")
        api.sendCmd2(cmd, bundle, callback)
    }


}
