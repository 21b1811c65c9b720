/*
 * Reports a duration as an analytics event: the constructor stores the value as a decimal string
 * under "duration", and the overrides fix the event id, type and priority.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory

/**
 * Without an explicit config, the one from EventReportFactory.createDefault() is used.
 */
class DurationEvent(duration: Long, adBaseEventBean: ReportConfig = EventReportFactory.createDefault()) : BaseEvent("", adBaseEventBean) {

    init {
        eventMap["duration"] = duration.toString()
    }

    override fun getEventId(): String {
        return "8817000074"
    }

    override fun getType(): Int {
        return 1
    }

    override fun getPriority(): Int {
        return 1
    }
}
