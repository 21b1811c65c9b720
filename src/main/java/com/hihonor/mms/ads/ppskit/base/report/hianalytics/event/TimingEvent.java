/*
 * Sends seventeen timing values as one analytics event. Callers fill a TimingEventBuilder with the
 * fixed adUnitId and config plus whichever timings they measured, then call build(); the private
 * constructor writes every value into params as text under keys t1 to t14, t13_t6, t10_callEnd and
 * callEnd_onResult. Like TrackUrlEvent, it overrides getId as well as the event ID and the send
 * and cache types.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class TimingEvent extends BaseEvent {
    public static class TimingEventBuilder {
        private final String adUnitId;
        private final ReportConfig config;
        /**
         * Every timing starts at -1, so a value never set is still sent, as the string "-1",
         * rather than left out.
         */
        private long t1Time = -1;
        private long t2Time = -1;
        private long t3Time = -1;
        private long t4Time = -1;
        private long t5Time = -1;
        private long t6Time = -1;
        private long t7Time = -1;
        private long t8Time = -1;
        private long t9Time = -1;
        private long t10Time = -1;
        private long t11Time = -1;
        private long t12Time = -1;
        private long t13Time = -1;
        private long t14Time = -1;
        private long t13T6Time = -1;
        private long t10CallEndTime = -1;
        private long callEndOnResultTime = -1;

        /**
         * adUnitId and config are final and fixed at creation. Only the timing values can change
         * afterwards.
         */
        public TimingEventBuilder(String adUnitId, ReportConfig reportConfig) {
            this.adUnitId = adUnitId;
            this.config = reportConfig;
        }

        /**
         * Setters may be called in any order and any number of times; the last value set wins, and
         * each returns the builder for chaining.
         */
        public TimingEventBuilder setT1Time(long t1Time) {
            this.t1Time = t1Time;
            return this;
        }

        public TimingEventBuilder setT2Time(long t2Time) {
            this.t2Time = t2Time;
            return this;
        }

        public TimingEventBuilder setT3Time(long t3Time) {
            this.t3Time = t3Time;
            return this;
        }

        public TimingEventBuilder setT4Time(long t4Time) {
            this.t4Time = t4Time;
            return this;
        }

        public TimingEventBuilder setT5Time(long t5Time) {
            this.t5Time = t5Time;
            return this;
        }

        public TimingEventBuilder setT9Time(long t9Time) {
            this.t9Time = t9Time;
            return this;
        }

        public TimingEventBuilder setT6Time(long t6Time) {
            this.t6Time = t6Time;
            return this;
        }

        public TimingEventBuilder setT7Time(long t7Time) {
            this.t7Time = t7Time;
            return this;
        }

        public TimingEventBuilder setT8Time(long t8Time) {
            this.t8Time = t8Time;
            return this;
        }

        public TimingEventBuilder setT11Time(long t11Time) {
            this.t11Time = t11Time;
            return this;
        }

        public TimingEventBuilder setT12Time(long t12Time) {
            this.t12Time = t12Time;
            return this;
        }

        public TimingEventBuilder setT13Time(long t13Time) {
            this.t13Time = t13Time;
            return this;
        }

        public TimingEventBuilder setT14Time(long t14Time) {
            this.t14Time = t14Time;
            return this;
        }

        public TimingEventBuilder setT13T6Time(long t13T6Time) {
            this.t13T6Time = t13T6Time;
            return this;
        }

        public TimingEventBuilder setT10Time(long t10Time) {
            this.t10Time = t10Time;
            return this;
        }

        public TimingEventBuilder setT10CallEndTime(long t10CallEndTime) {
            this.t10CallEndTime = t10CallEndTime;
            return this;
        }

        public TimingEventBuilder setCallEndOnResultTime(long callEndOnResultTime) {
            this.callEndOnResultTime = callEndOnResultTime;
            return this;
        }

        /**
         * May be called more than once; each call makes a new event from the values held at that
         * moment, and since the constructor turns them into strings, later setter calls do not
         * change an event already built.
         */
        public TimingEvent build() {
            return new TimingEvent(this);
        }
    }

    /**
     * Private, so events come only from the builder. Worked example: setT1Time(1500) then build()
     * gives t1 = "1500", while an untouched t2 gives t2 = "-1".
     */
    private TimingEvent(TimingEventBuilder timingEventBuilder) {
        super(timingEventBuilder.adUnitId, timingEventBuilder.config);
        this.params.put("t1", String.valueOf(timingEventBuilder.t1Time));
        this.params.put("t2", String.valueOf(timingEventBuilder.t2Time));
        this.params.put("t3", String.valueOf(timingEventBuilder.t3Time));
        this.params.put("t4", String.valueOf(timingEventBuilder.t4Time));
        this.params.put("t5", String.valueOf(timingEventBuilder.t5Time));
        this.params.put("t6", String.valueOf(timingEventBuilder.t6Time));
        this.params.put("t7", String.valueOf(timingEventBuilder.t7Time));
        this.params.put("t8", String.valueOf(timingEventBuilder.t8Time));
        this.params.put("t9", String.valueOf(timingEventBuilder.t9Time));
        this.params.put("t10", String.valueOf(timingEventBuilder.t10Time));
        this.params.put("t11", String.valueOf(timingEventBuilder.t11Time));
        this.params.put("t12", String.valueOf(timingEventBuilder.t12Time));
        this.params.put("t13", String.valueOf(timingEventBuilder.t13Time));
        this.params.put("t14", String.valueOf(timingEventBuilder.t14Time));
        // These three keys use underscores, e.g. t13T6Time goes to t13_t6 and callEndOnResultTime
        // to callEnd_onResult.
        this.params.put("t13_t6", String.valueOf(timingEventBuilder.t13T6Time));
        this.params.put("t10_callEnd", String.valueOf(timingEventBuilder.t10CallEndTime));
        this.params.put("callEnd_onResult", String.valueOf(timingEventBuilder.callEndOnResultTime));
    }

    @Override
    public String getId() {
        // Returns a fixed ID in addition to the event ID, as TrackUrlEvent does.
        return "900000700";
    }

    @Override
    public String getEventId() {
        return "8817000050";
    }

    @Override
    public int getSendType() {
        // Send type 1 and cache type 1 match TrackUrlEvent; InstalledAppsEvent returns 0 for both.
        return 1;
    }

    @Override
    public int getCacheType() {
        return 1;
    }
}
