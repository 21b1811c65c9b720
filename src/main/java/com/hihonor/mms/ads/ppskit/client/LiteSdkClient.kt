/*
 * Keeps one LiteSdkClient per connected package in a shared map, holding that package's remote
 * controller and listener handles. Clients are created through getOrCreateClient and close at most
 * once until reopen. On close they leave the map and notify the registered close listeners.
 * Companion helpers look up controllers by package to push SDK events, broadcast a serialized
 * object to every client, or let a callback fill and send a lazily built bundle.
 */
package com.hihonor.mms.ads.ppskit.client

import android.os.Bundle
import android.os.RemoteException
import com.hihonor.adsdk.common.log.Logger
import com.hihonor.adsdk.common.safe.SafeMap
import com.hihonor.adsdk.common.safe.collection.SafeList
import com.hihonor.mms.ads.ipc.AdsListener
import com.hihonor.mms.ads.ipc.IHnCustomController
import com.hihonor.mms.ads.ipc.SdkController
import com.hihonor.mms.ads.ppskit.base.PpsHnAds
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.IpcEvent
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2
import com.hihonor.mms.ads.ppskit.base.util.RemoteDelegate
import com.hihonor.mms.ads.ppskit.base.util.putContent
import java.util.concurrent.atomic.AtomicBoolean

class LiteSdkClient(val pkg: String) {

    init {
        Logger.i(logTag, "sdk client init:$pkg----${clients.size}")
        // op 0: client connected
        IpcEvent(pkg, 0).report()
        // Only the client whose package matches the host app's own package becomes the one
        // getInstance returns; if the app or its context is missing, nothing is set.
        PpsHnAds.get()?.context?.packageName?.let { ppsPkg ->
            if (ppsPkg == pkg) {
                setInstance(this)
            }
        }
    }

    private val closed = AtomicBoolean(false)

    var mHnCustomController: IHnCustomController? by RemoteDelegate(
        IHnCustomController::class.java,
        pkg
    )

    var mSdkController: SdkController? by RemoteDelegate(SdkController::class.java, pkg)

    // the client is closed when the remote listener goes away
    var mAdsListener: AdsListener? by RemoteDelegate(AdsListener::class.java, pkg) {
        onClientClose()
    }

    private fun onClientClose() {
        // The flag makes closing run once, so a later call, such as from closeAll after the
        // listener already died, only logs.
        if (closed.compareAndSet(false, true)) {
            Logger.i(logTag, "onClientClose pkg=$pkg")
            // op 2: client closed
            IpcEvent(pkg, 2).report()
            clients.remove(pkg)
            // One try wraps the whole loop, so a listener that throws stops the remaining ones,
            // and the error is reported under op 2 with its message.
            try {
                listeners.forEach {
                    it.onClientClosed(pkg)
                }
            } catch (e: Throwable) {
                IpcEvent(pkg, 2, msg = e.message).report()
            }
        } else {
            Logger.i(logTag, "onClientClose second pkg=$pkg")
        }
    }

    fun reopen() {
        // Only clears the flag so that a later close runs again; the client is not put back into
        // the map.
        closed.compareAndSet(true, false)
    }

    companion object {

        interface ClientCloseListener {
            fun onClientClosed(pkg: String)
        }

        val logTag = "LiteSdkClient"
        private val clients = SafeMap<String, LiteSdkClient>()

        private val listeners = SafeList<ClientCloseListener>()

        private var instance: LiteSdkClient? = null

        fun closeAll() {
            // Each close removes its own entry, and the clear afterwards drops entries for clients
            // that were already closed.
            clients.values.forEach { it.onClientClose() }
            clients.clear()
        }

        fun postEventToClients(e: Any) {
            // Serializes once for all clients; a null result sends nothing.
            val json = JsonUtil2.toJson(e) ?: return
            clients.values.forEach { client ->
                try {
                    client.mSdkController?.also { sdk ->
                        sdk.onSdkEvent(
                            3,
                            Bundle().apply {
                                putString("key_class", e.javaClass.canonicalName)
                                putString("key_content", json)
                            }
                        )
                    }
                } catch (e: Exception) {
                    Logger.e(logTag, "post error=${e.message}")
                }
            }
        }

        fun getClient(pkg: String): LiteSdkClient? {
            return clients[pkg]
        }

        fun getCustomController(pkg: String): IHnCustomController? {
            return clients[pkg]?.mHnCustomController
        }

        fun getSdkController(pkg: String): SdkController? {
            return clients[pkg]?.mSdkController
        }

        fun getClientList(): List<LiteSdkClient> {
            return clients.values.toList()
        }

        fun getInstance(): LiteSdkClient? {
            return instance
        }

        fun removeListener(listener: ClientCloseListener): Boolean {
            return listeners.remove(listener)
        }

        fun getOrCreateClient(pkg: String): LiteSdkClient {
            // A new client is built, and the connect event reported, only for a package not yet in
            // the map.
            return clients.getOrPut(pkg) {
                LiteSdkClient(pkg)
            }
        }

        @Throws(RemoteException::class)
        fun sendSdkEvent(pkg: String?, eventId: Int, content: Bundle?) {
            // A RemoteException from the controller propagates to the caller; a null package or a
            // missing controller does nothing.
            pkg ?: return
            getSdkController(pkg)?.onSdkEvent(eventId, content)
        }

        fun invokeSdkCallback(
            pkg: String?,
            cb: (notifyResult: (Int) -> Unit, bundlePutString: (String) -> Unit, bundleLetting: (bundleAction: (Bundle) -> Unit) -> Unit) -> Unit
        ) {
            pkg ?: return
            val controller = getSdkController(pkg)
            controller?.apply {
                // The bundle is shared by all three functions passed to cb, so content put through
                // either of the last two is sent by the first; notifying before any put sends a
                // null bundle.
                var sdkBundle: Bundle? = null
                // creates the bundle lazily on first use
                val bundleGetting: () -> Bundle = {
                    sdkBundle ?: Bundle().also { sdkBundle = it }
                }
                cb.invoke(
                    { eventId: Int -> controller.onSdkEvent(eventId, sdkBundle) },
                    { content: String -> bundleGetting().putContent(content) },
                    { bundleAction: (Bundle) -> Unit -> bundleAction(bundleGetting()) }
                )
            }
        }

        fun addListener(listener: ClientCloseListener) {
            if (listener in listeners) {
                return
            }
            listeners += listener
        }

        fun setInstance(liteSdkClient: LiteSdkClient) {
            instance = liteSdkClient
        }
    }
}
