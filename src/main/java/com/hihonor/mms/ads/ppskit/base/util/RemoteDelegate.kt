/*
 * Holds a remote binder interface as a Kotlin delegated property and hands readers a reflective
 * proxy instead of the raw object. Setting a value unlinks the old binder's death watch, builds a
 * fresh proxy and links the new binder to this recipient. Reading returns the proxy only while a
 * target is held. When the binder dies, the target is cleared and the caller's recipient is
 * notified, so later calls through the proxy log an error and return null. Any failure inside a
 * proxied call is reported as an error event and also yields null.
 */
package com.hihonor.mms.ads.ppskit.base.util

import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import com.hihonor.adsdk.common.log.Logger
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorEvent
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class RemoteDelegate<T : IInterface> (
    private val interfaceClass: Class<T>,
    private val pkg: String? = null,
    val binderDied: IBinder.DeathRecipient = IBinder.DeathRecipient {}
) : ReadWriteProperty<Any?, T?>, IBinder.DeathRecipient {

    // Written by setValue and binderDied and read on every proxy call, so @Volatile makes each
    // thread see the latest target.
    @Volatile private var delegate: T? = null
    // Built on each non-null set. It reads delegate at call time, so it follows later sets and
    // deaths.
    private var remoteProxy: T? = null

    companion object {
        val logTag = "RemoteDelegate"
    }

    // Death callback for the linked binder. It clears the target before forwarding the death to
    // the caller-supplied recipient.
    override fun binderDied() {
        try {
            delegate?.asBinder()?.unlinkToDeath(this, 0)
        } catch (e: Exception) {
            Logger.error(logTag, "$pkg unlinkToDeath error:${e.message}")
        }
        // With this cleared, getValue returns null and a proxy kept by a caller takes the null
        // branch.
        delegate = null
        Logger.info(logTag,"$pkg # binder died ${interfaceClass.name}")
        binderDied.binderDied()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        try {
            delegate?.asBinder()?.unlinkToDeath(this, 0)
        } catch (e: Exception) {
            Logger.error(logTag, "$pkg unlinkToDeath error:${e.message}")
        }
        try {
            if (value != null) {
                remoteProxy = createRemoteProxy(interfaceClass)
                value.asBinder()?.linkToDeath(this, 0)
            }
        } catch (e: Exception) {
            ErrorEvent(msg = "set remoteDelegate error: ${e.message}", throwable = e).report()
        }
        // Assigned even when linking failed, and a null value here clears the target.
        delegate = value
        Logger.info(logTag, "set delegate value:$pkg invoke $delegate")
    }

    // Returns the proxy only while a target is set. Otherwise it returns null, even if a proxy was
    // built earlier.
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = delegate?.let { remoteProxy }

    private fun <T : IInterface> createRemoteProxy(c: Class<T>): T =
        Proxy.newProxyInstance(c.classLoader, arrayOf<Class<*>>(c), object : InvocationHandler {
            override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
                try {
                    Logger.info(logTag, "$pkg # invoke:${method?.name} : $args")
                    val obj = delegate
                    return if (obj != null) {
                        // A null args array, as for a call with no parameters, is passed as an
                        // empty array.
                        method?.invoke(obj, *(args ?: emptyArray()))?.also {
                            Logger.info(logTag, "@@@$pkg # invoke:${method.name} : return:$it")
                        }
                    } else {
                        Logger.error(logTag, "$pkg invoke ${c.name},obj is null")
                        null
                    }
                } catch (e: RemoteException) {
                    ErrorEvent(msg = "RemoteDelegate invoke error: ${e.message}", throwable = e).report()
                    Logger.error(logTag, "$pkg invoke ${c.name}/${method?.name}： error:${e.message}")
                } catch (t: Throwable) {
                    ErrorEvent(msg = "RemoteDelegate invoke error: ${t.message}", throwable = t).report()
                    Logger.error(logTag, "$pkg invoke ${c.name}/${method?.name}： error:${t.message}")
                }
                // Reached only after an exception. Callers get null, so a method with a primitive
                // return type may fail when the proxy unboxes the result.
                return null
            }
        }) as T
}
