/*
 * Builds an error analytics event carrying a command, package name and optional message, with a
 * fixed event id, type and priority.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event

class ErrorEvent(
        pkg: String? = "",
        cmd: String? = "",
        msg: String? = null,
        throwable: Throwable? = null,
) : BaseEvent("", null) {
    init {
        // cmd and pkg are stored even when null, while msg is added only when non-null.
        eventMap["cmd"] = cmd
        eventMap["package_name"] = pkg
        msg?.let { eventMap["msg"] = it }
    }

    override fun getEventId(): String {
        return "8817000076"
    }

    override fun getType(): Int {
        return 1
    }

    override fun getPriority(): Int {
        return 1
    }
}
