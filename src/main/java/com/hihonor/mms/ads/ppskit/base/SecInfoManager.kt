/*
 * Supplies a cached security-info string, read from memory, then from this app's preferences, then
 * from a shared preferences file under another package's name. When the stored timestamp is more
 * than five minutes old, it refreshes the string in the background from a content provider reached
 * through StrategyControl. getSecInfoStr returns at once with whatever it has, possibly an empty
 * string, and only schedules querySecInfo through runAsync. querySecInfo is synchronized and has
 * its own in-memory throttle. Query outcomes are reported as FailureEvents, with code 0 for
 * success.
 */
package com.hihonor.mms.ads.ppskit.base

import android.content.SharedPreferences
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.hihonor.adsdk.common.log.Logger
import com.hihonor.adsdk.common.util.IoUtils
import com.hihonor.adsdk.common.util.SpUtils
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.FailureEvent
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory
import com.hihonor.mms.ads.ppskit.base.strategy.StrategyControl
import com.hihonor.mms.ads.ppskit.base.util.runAsync
import java.util.concurrent.TimeUnit

object SecInfoManager {

    /** The name the kit's Java callers use for this object. */
    @JvmField
    val instance: SecInfoManager = this

    /**
     * In-memory copy of the string; null or empty makes getSecInfoStr fall back to the persisted
     * values.
     */
    private var cachedSecInfoStr: String? = ""
    /**
     * Stays zero until a non-empty row is stored in this process, so the first query always passes
     * the throttle.
     */
    @Volatile private var lastQueryTime = 0L

    @Synchronized
    private fun querySecInfo() {
        Logger.i(TAG, "query sec info.")
        val last = System.currentTimeMillis() - lastQueryTime
        // Throttles on the in-memory time only. For example, three minutes after the last success,
        // 300000 ms > 180000 ms, so the method returns without querying.
        if( lastQueryTime > 0
            && TimeUnit.MINUTES.toMillis(refreshIntervalMinutes) > last){
            Logger.i(TAG, "last query：$last")
            return
        }
        var cursor: Cursor? = null
        try {
            val uri = Uri.parse(contentUri)
            cursor = StrategyControl.queryCursor(uri, arrayOf(columnName))
            if(cursor != null){
                // Every row is read, and a later non-empty row overwrites the cache and timestamps
                // set by an earlier one. Each empty row reports 30108.
                while (cursor.moveToNext()) {
                    val tempSecInfo = cursor.getString(0)
                    if(TextUtils.isEmpty(tempSecInfo)){
                        reportError(30108, "sec info is null or empty.")
                    } else {
                        cachedSecInfoStr = tempSecInfo
                        lastQueryTime = System.currentTimeMillis()
                        SpUtils.getInstance().putLong("key_sec_info_time", lastQueryTime)
                        SpUtils.getInstance().putString("key_sec_info_str", tempSecInfo)
                        reportError(0, "success")
                    }
                    Logger.d(TAG, "Router query success1: $tempSecInfo")
                }
            }
            // A null cursor is reported as 30109; queryCursor also returns null when the bridge
            // call throws.
            if(cursor == null){
                reportError(30109, "mms cursor is null.")
                Logger.e(TAG, "Router cursor is null.")
            }
        } catch (e: Throwable) {
            reportError(30110, "mms query is exception.")
            Logger.e(TAG, "Router query exception ${e.message}")
        }finally {
            IoUtils.closeQuietly(cursor)
        }
    }

    fun getSecInfoStr(): String{
        val emptySafeCachedSecInfo = cachedSecInfoStr.takeIf { !it.isNullOrEmpty() }
        // When the value comes from preferences, it is copied into memory so later calls skip the
        // preference reads.
        val preLoadedCache = emptySafeCachedSecInfo ?: loadSecInfoStr()?.also { cachedSecInfoStr = it }
        val finalResult = preLoadedCache
        // Expiry uses the persisted time rather than lastQueryTime. Until a query succeeds in this
        // process, each call while expired starts another query.
        if(isSecInfoExpired("key_sec_info_time")){
            runAsync { querySecInfo() }
        }
        Logger.d(TAG, "getSecInfoStr:$finalResult")
        return finalResult ?: ""
    }

    fun isSecInfoExpired(timeKeySecInfo: String): Boolean {
        Logger.i(TAG, "sec info refresh start.")

        val currentTimeMillis = System.currentTimeMillis()
        val lastTimeMillis = SpUtils.getInstance().getLong(timeKeySecInfo, 0)
        // When nothing was saved, lastTimeMillis is 0, so the difference is the whole current time
        // and the value counts as expired. A gap of exactly five minutes is not yet expired.
        val isExpired = TimeUnit.MINUTES.toMillis(refreshIntervalMinutes) < currentTimeMillis - lastTimeMillis

        return isExpired
    }

    fun reportError(errorCode: Int, reason: String){
        FailureEvent("", EventReportFactory.createDefault(), 0, errorCode, reason).report()
    }

    private fun loadSecInfoStr(): String?{
        // Local preferences win over the remote file; null comes back only when both are empty.
        return getSecInfoStrBySp().takeIf { !it.isNullOrEmpty() ?: false }
            ?: getSecInfoStrByRemoteSp().takeIf { !it.isNullOrEmpty() ?: false }
            ?: run{
                Logger.i(TAG, "getSecInfoStrBySp is null")
                null
            }
    }

    private fun getSecInfoStrBySp(): String?{
        return SpUtils.getInstance().getString("key_sec_info_str").takeIf { !it.isNullOrEmpty() ?: false }
            ?.also{
                Logger.i(TAG, "getSecInfoStrBySp:$it")
            }
    }

    private fun getSecInfoStrByRemoteSp(): String?{
        return getRemoteSharedPrefs()?.getString(KEY_REMOTE_INFO, "")?.takeIf { !it.isNullOrEmpty() ?: false }
            ?.also{
                Logger.i(TAG, "getSecInfoStrByRemoteSp:$it")
            }
    }

    private fun openRemoteSharedPrefs(): SharedPreferences?{
        // Any exception, such as StrategyControl failing to provide a context, is logged and
        // turned into null, so the remote lookup yields null instead of throwing.
        return kotlin.runCatching {
            val mode = 0x0004
            return@runCatching StrategyControl.getContext().getSharedPreferences(SHARED_PREF_NAME_REMOT, mode)
        }.onFailure {
            Logger.e(TAG, "getSharedPreferences error ${it.message}")
        }.getOrNull()
    }

    private fun getRemoteSharedPrefs(): SharedPreferences?{
        return openRemoteSharedPrefs()
    }

    private const val TAG: String = "SecInfoProvider"
    private const val contentUri: String = "content://com.hihonor.mms.datacollector.riskdatacollect/risk_data"
    private const val columnName: String = "risk_data"
    /**
     * The same interval drives both the query throttle and the expiry check.
     */
    private const val refreshIntervalMinutes: Long = 5L
    private const val SHARED_PREF_NAME_REMOT: String = "com.hihonor.mms.datacollector_risk_control_data"
    private val riskSharedPrefs: SharedPreferences? = null
    private val KEY_REMOTE_INFO: String = "risk_control_realtime_data"
}
