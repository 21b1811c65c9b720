/*
 * Offers small helpers for bundles, the media location, safe casting and null-checked combining.
 * It also wraps tasks posted to the background, main or report thread of ThreadUtils. Each guarded
 * wrapper catches any Throwable from the task and reports it as an ErrorEvent with a
 * thread-specific message, while the unguarded report variant lets exceptions escape.
 */
package com.hihonor.mms.ads.ppskit.base.util

import android.os.Bundle
import com.hihonor.adsdk.common.thread.ThreadUtils
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorEvent

internal fun Bundle.putContent(content: String) {
    this.putString("key_content", content)
}

internal fun BaseRemoteContract.saveMediaLocation() {
    // If sdkContext or its mediaLocation is null, nothing is stored and an earlier address stays
    // in place.
    val mediaLocation = sdkContext?.mediaLocation
    if (mediaLocation != null) {
        AddressManager.getInstance().setAddress(mediaLocation)
    }
}

/**
 * Returns null instead of throwing when the receiver is null or not a T.
 */
internal inline fun <reified T : Any> Any?.castOrNull(): T? = this as? T

/**
 * block runs only when both values are non-null. For example, (2, 3) with Int::plus gives 5, while
 * (2, null) gives null.
 */
internal inline fun <reified T> applyIfBothNonNull(a: T?, b: T?, block: (T, T) -> T): T? =
    if (a != null && b != null) block(a, b) else null

/**
 * 放入后台线程执行；
 * 异常由内部捕获并上报，外部无需再包一层 try/catch
 */
internal fun runAsync(task: () -> Unit) {
    ThreadUtils.runAsync { runAsyncGuarded(task) }
}

private fun runAsyncGuarded(task: () -> Unit) {
    try {
        task()
    } catch (t: Throwable) {
        ErrorEvent(msg = "async error: ${t.message}", throwable = t).report()
    }
}

/**
 * 放入主线程执行；异常自动捕获上报
 */
internal fun runOnMain(task: () -> Unit) {
    ThreadUtils.runOnMain { runOnMainGuarded(task) }
}

private fun runOnMainGuarded(task: () -> Unit) {
    try {
        task()
    } catch (t: Throwable) {
        ErrorEvent(msg = "runOnMain error: ${t.message}", throwable = t).report()
    }
}

/**
 * 放入上报线程执行；异常自动捕获上报
 */
internal fun runOnReportThread(task: () -> Unit) {
    ThreadUtils.runOnReport { runOnReportGuarded(task) }
}

private fun runOnReportGuarded(task: () -> Unit) {
    try {
        task()
    } catch (t: Throwable) {
        ErrorEvent(msg = "runOnReportThread error: ${t.message}", throwable = t).report()
    }
}

/**
 * 不做异常处理，直接在上报线程执行
 */
internal fun runOnReportThreadUnguarded(task: () -> Unit) {
    ThreadUtils.runOnReport { task() }
}
