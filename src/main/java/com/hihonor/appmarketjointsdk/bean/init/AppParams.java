/*
 * Holds initialisation settings built through a fluent Builder. Each builder method stores one
 * value and returns the same builder for chaining, and build copies all five values into a new
 * AppParams whose public fields can still be reassigned afterwards.
 */
package com.hihonor.appmarketjointsdk.bean.init;

/**
 * appInfo
 */
public class AppParams {
    public boolean enableLog;
    public String appId;
    public String cpId;
    public boolean showReconfirmLoginDialog;

    public boolean userPrivacyState;

    public AppParams(Builder builder) {
        this.enableLog = builder.enableLog;
        this.appId = builder.appId;
        this.cpId = builder.cpId;
        this.showReconfirmLoginDialog = builder.showReconfirmLoginDialog;
        this.userPrivacyState = builder.userPrivacyState;
    }

    public static class Builder {
        private boolean enableLog;
        private String appId;
        private String cpId;
        private boolean showReconfirmLoginDialog;
        /**
         * build performs no checks, so anything not set keeps its Java default: the booleans stay
         * false and appId and cpId stay null.
         */
        public boolean userPrivacyState = false;


        public AppParams build() {
            return new AppParams(this);
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder setCpId(String cpId) {
            this.cpId = cpId;
            return this;
        }

        public Builder showReconfirmLoginDialog(boolean showReconfirmLoginDialog) {
            this.showReconfirmLoginDialog = showReconfirmLoginDialog;
            return this;
        }

        public Builder setUserPrivacyState(boolean state) {
            this.userPrivacyState = state;
            return this;
        }

    }

}
