/*
 * Implements ProxyBridge through the RePlugin framework. The plugin context answers provider
 * queries, context requests and most identifier lookups, while the host context is used to resolve
 * identifiers in the "android" package. StrategyControl selects this bridge in host mode and
 * whenever an activity belongs to the "com.hihonor.id" package.
 */
package com.hihonor.mms.ads.ppskit.base.strategy

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.qihoo360.replugin.RePlugin
import com.qihoo360.replugin.loader.p.PluginProviderClient
import com.hihonor.mms.ads.ppskit.base.download.DownloadManager
import java.lang.reflect.InvocationTargetException
import java.util.Objects

class PluginBridge : ProxyBridge {

    override fun query(uri: Uri, projection: Array<String>): Cursor? {
        // Passes no selection, selection arguments or sort order, so every row the provider
        // returns for the projection is read.
        return PluginProviderClient.query(getContext(), uri, projection, null, null, null)
    }

    override fun getContext(): Context {
        return RePlugin.getPluginContext()
    }

    override fun getHostContext(): Context = RePlugin.getHostContext()

    @Throws(
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    override fun getIdentifier2(
        name: String?,
        defType: String?,
        defPackage: String?
    ): Int {
        // for the android package, resolve the id through the host resources by reflection
        return if (TextUtils.equals(defPackage, "android")){
            (getHostContext().resources.javaClass
                .getMethod("getIdentifier", String::class.java, String::class.java, String::class.java)
                .invoke(getHostContext().resources, name, defType, defPackage)
                    as? Int) ?: 0
        }else{
            // Other packages resolve through the plugin context resources.
            getContext().resources.getIdentifier(name, defType, defPackage)
        }
    }

    /**
     * Uses the plugin-specific refresh path on DownloadManager.
     */
    override fun refreshDownload() = DownloadManager.getInstance().refreshPluginDownload()

    override fun isAdActivity(activity: Activity?): Boolean {
        // A null activity gives false; otherwise the result is true only when the class name
        // contains the kit's package name.
        when(Objects.isNull(activity)) {
            true -> false
            else -> {
                val name = activity!!.javaClass.name
                name.contains("com.hihonor.mms.ads.ppskit")
            }
        }.apply {
            return this
        }
    }

}
