/*
 * Collects optional operation fields in a Builder. On build, it creates one ExceptionEvent
 * carrying the tag and ReportConfig, then adds a parameter for each non-null field in a fixed
 * order. Nothing is sent until flush, which calls report on that event. Because the event is
 * created once per OperationReport, every flush reports the same event with the same parameters.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.operation;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class OperationReport {

    private final ExceptionEvent reporter;
    /**
     * Can be called more than once; each call reports the same event object again.
     */
    public  void flush(){
        reporter.report();
    }

    private OperationReport(final Builder builder) {
        reporter = new ExceptionEvent(builder.tag, builder.reportConfig);
        // A null field leaves its key out entirely rather than sending the text null. For example,
        // new Builder(1, 2, config).setMsg("x").build() adds oper_type 1, action_type 2 and msg x
        // and nothing else.
        if (builder.operType != null) {
            reporter.addParam("oper_type", String.valueOf(builder.operType));
        }

        if (builder.actionType != null) {
            reporter.addParam("action_type", String.valueOf(builder.actionType));
        }

        if (builder.errorCode != null) {
            reporter.addParam("error_code", String.valueOf(builder.errorCode));
        }

        if (builder.loadType != null) {
            reporter.addParam("load_type", String.valueOf(builder.loadType));
        }

        if (builder.deleteType != null) {
            reporter.addParam("delete_type", String.valueOf(builder.deleteType));
        }

        // exTime becomes non-null only through setExTime, which takes a primitive long, so calling
        // it always adds ex_time, even for 0.
        if (builder.exTime != null) {
            reporter.addParam("ex_time", String.valueOf(builder.exTime));
        }

        if (builder.msg != null) {
            reporter.addParam("msg", builder.msg);
        }

        if (builder.errBody != null) {
            reporter.addParam("err_body", builder.errBody);
        }

        if (builder.mediaRequestId != null) {
            reporter.addParam("media_request_id", builder.mediaRequestId);
        }
    }

    /**
     * operType, actionType, tag and reportConfig are fixed by the constructor. The rest are
     * optional and can be set in any order, since the OperationReport constructor decides the
     * parameter order.
     */
    public static class Builder {
        private final String tag;
        private final Integer operType;
        private final Integer actionType;
        private Integer errorCode;
        private Integer loadType;
        private Integer deleteType;
        private Long exTime;
        private String msg;
        private String errBody;
        private String mediaRequestId;
        private final ReportConfig reportConfig;

        /**
         * Uses an empty tag.
         */
        public Builder(Integer operType, Integer actionType, ReportConfig reportConfig) {
            tag = "";
            this.operType = operType;
            this.actionType = actionType;
            this.reportConfig = reportConfig;
        }

        public Builder(Integer operType, Integer actionType, String tag, ReportConfig reportConfig) {
            this.operType = operType;
            this.actionType = actionType;
            this.tag = tag;
            this.reportConfig = reportConfig;
        }

        public Builder setExTime(long exTime) {
            this.exTime = exTime;
            return this;
        }

        public OperationReport build() {
            return new OperationReport(this);
        }

        public Builder setErrorCode(Integer errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder setMediaRequestId(String mediaRequestId) {
            this.mediaRequestId = mediaRequestId;
            return this;
        }

        public Builder setDeleteType(Integer deleteType) {
            this.deleteType = deleteType;
            return this;
        }

        public Builder setErrBody(String errBody) {
            this.errBody = errBody;
            return this;
        }

        public Builder setLoadType(Integer loadType) {
            this.loadType = loadType;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }
    }
}
