/*
 * Lets an implementer handle a remote call task and report its result through the given callback.
 */
package com.hihonor.mms.ads.ppskit.client

import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback

interface RemoteCallHandler {
    fun handleRemoteCall(task: BaseRemoteContract?, cb: RemoteCallResultCallback?)
}
