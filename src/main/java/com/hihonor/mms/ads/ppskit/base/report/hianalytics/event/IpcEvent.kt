/*
 * Describes an IPC event for a package by its numeric code and optional message, under a fixed
 * event id, type and priority.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig

class IpcEvent(pkg: String?, code: Int, config: ReportConfig? = null, msg: String? = null) : BaseEvent("", config) {

    init {
        // The code is stored as a decimal string, so 7 becomes "7".
        eventMap["ipc_event_code"] = "$code"
        eventMap["package_name"] = pkg
        msg?.let { eventMap["msg"] = it }
    }

    override fun getEventId(): String = "8817000073"

    override fun getType(): Int = 1

    override fun getPriority(): Int = 1
}
