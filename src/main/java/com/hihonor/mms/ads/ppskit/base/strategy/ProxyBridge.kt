/*
 * Defines the operations that StrategyControl forwards to one of its two bridges: provider
 * queries, context access, identifier lookup, download refresh and ad-activity checks.
 */
package com.hihonor.mms.ads.ppskit.base.strategy

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.lang.reflect.InvocationTargetException

interface ProxyBridge {
    fun query(uri: Uri, projection: Array<String>): Cursor?
    fun getContext(): Context
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun getIdentifier2(name: String?, defType: String?, defPackage: String?): Int
    fun refreshDownload()
    fun isAdActivity(activity: Activity?): Boolean
    fun getHostContext(): Context
}
