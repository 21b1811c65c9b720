/*
 * Picks the plugin bridge or the router bridge from the package name passed to init, then forwards
 * each call to the active bridge. Before init runs, hostMode is true, so calls go to the plugin
 * bridge. getContext and getHostContext fall back to the router bridge when the active bridge
 * throws, queryCursor turns failures into null, and getIdentifier lets its exceptions propagate.
 * isAdActivity ignores the mode and picks a bridge from the activity's own package.
 */
package com.hihonor.mms.ads.ppskit.base.strategy

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.hihonor.adsdk.common.log.Logger
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

object StrategyControl {

    /** The name the kit's Java callers use for this object. */
    @JvmField
    val instance: StrategyControl = this

    /**
     * Starts as true, so calls made before init use the plugin bridge.
     */
    private val hostMode = AtomicBoolean(true)

    private const val logTag = "StrategyControl"
    private val pluginBridge by lazy {
        PluginBridge()
    }

    private val routerBridge by lazy {
        RouterBridge()
    }

    fun init(context: Context) {
        Logger.i(logTag, "init: context.packageName:${context.packageName}")
        // Only the "com.hihonor.id" package selects plugin mode. The context is stored either way,
        // so the router fallback can work in both modes.
        hostMode.set(context.packageName == "com.hihonor.id")
        routerBridge.appContext = context
    }

    fun getHostContext(): Context {
        return kotlin.runCatching {
            activeBridge.getHostContext()
        }.onFailure {
            Logger.e(logTag, "getHostContext exception ${it.message}")
        }.getOrElse {
            routerBridge.getHostContext()
        }
    }

    fun refreshDownload(){
        activeBridge.refreshDownload()
    }

    fun isHostMode() = hostMode.get()

    /**
     * use different way to query mms's cursor.
     */
    fun queryCursor(uri: Uri, projection: Array<String>): Cursor? {
        return kotlin.runCatching {
            activeBridge.query(uri, projection)
        }.onFailure {
            Logger.e(logTag, "getMMSCursor exception ${it.message}")
        }.getOrNull()
    }

    /**
     * use different way to get context.
     */
    fun getContext(): Context{
        return kotlin.runCatching {
            activeBridge.getContext()
        }.onFailure {
            Logger.e(logTag, "getContext exception ${it.message}")
        }.getOrElse {
            // The fallback throws too if init has not yet set appContext.
            routerBridge.getContext()
        }
    }

    @Throws(
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun getIdentifier(
        name: String?,
        defType: String?,
        defPackage: String?
    ): Int {
        // Unlike the other forwarders, this one has no runCatching, so reflection exceptions reach
        // the caller.
        return activeBridge.getIdentifier2(name, defType, defPackage).also {
            Logger.i(logTag, "getIdentifier result: $it")
        }
    }

    fun isAdActivity(activity: Activity?): Boolean {
        // A null activity has a null package name, which is not "com.hihonor.id", so it goes to
        // the router bridge, which returns true.
        return when(activity?.packageName == "com.hihonor.id"){
            true -> pluginBridge
            false -> routerBridge
        }.isAdActivity(activity)
        .also { Logger.d(logTag, "ifAdActivity = $it packageName = ${activity?.packageName}") }
    }

    /**
     * Read on every call, so an init that changes the mode reroutes all later calls.
     */
    private val activeBridge: ProxyBridge
        get() = if(hostMode.get()) pluginBridge else routerBridge
}
