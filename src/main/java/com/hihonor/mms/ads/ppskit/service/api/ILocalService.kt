/*
 * Lets callers in the same process use the service API. Construction prepares the core environment
 * first. Listener registration goes through the PPSServiceApi interceptor chain, while data
 * queries and commands go straight to ServiceDispatcher.
 */
package com.hihonor.mms.ads.ppskit.service.api

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import com.hihonor.mms.ads.ipc.AdsListener
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.IHnCustomController
import com.hihonor.mms.ads.ipc.IPPSServiceApi
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.SdkController
import com.hihonor.mms.ads.ppskit.client.ServiceDispatcher
import com.hihonor.mms.ads.ppskit.init.PPSCoreServiceInit

class ILocalService(context: Context) : IPPSServiceApi.Default() {


    /**
     * Runs before any method can be called, so the environment set up by initEnv is in place for
     * every later dispatch.
     */
    init {
        PPSCoreServiceInit.initEnv(context)
    }

    private val api by lazy {
        PPSServiceApi()
    }

    override fun getServiceData(dataType: String?, args: Bundle?): Bundle? {
        return ServiceDispatcher.getServiceData(dataType, args)
    }

    @Throws(RemoteException::class)
    override fun registerListener(
        callerPkgName: String?,
        adsListener: AdsListener,
        sdkController: SdkController,
        hnCustomController: IHnCustomController?
    ) {
        api.registerListener2(callerPkgName, adsListener,sdkController,hnCustomController)
    }

    /**
     * 发送指令
     */
    fun sendCmd(
        cmd: String?,
        bundle: Bundle?,
        contract: BaseRemoteContract?,
        callback: RemoteCallResultCallback?
    ) {
        // This does not override the interface's sendCmd: it takes an extra contract argument and
        // never passes through an interceptor chain.
        ServiceDispatcher.invokeRemote(cmd, bundle, contract, callback)
    }


}
