/*
 * Implements ProxyBridge without the plugin framework, backed only by the context that
 * StrategyControl.init stores in appContext. Provider queries go through Router, and the host
 * context is that same context.
 */
package com.hihonor.mms.ads.ppskit.base.strategy

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.hihonor.id.router.Router
import com.hihonor.mms.ads.ppskit.base.download.DownloadManager

class RouterBridge : ProxyBridge {

    /**
     * Must be set before any other call, because getContext throws a NullPointerException while
     * this is null.
     */
    var appContext: Context? = null

    override fun query(uri: Uri, projection: Array<String>): Cursor? {
        return Router.query(getContext(), uri, projection, null, null)
    }

    override fun getContext(): Context {
        return appContext!!
    }

    override fun getIdentifier2(
        name: String?,
        defType: String?,
        defPackage: String?
    ): Int {
        return getContext().resources.getIdentifier(name, defType, defPackage)
    }

    override fun refreshDownload() = DownloadManager.getInstance().refreshDownload()
    override fun getHostContext(): Context = getContext()
    /**
     * Every activity counts as an ad activity, including a null one.
     */
    override fun isAdActivity(activity: Activity?) = true
}
