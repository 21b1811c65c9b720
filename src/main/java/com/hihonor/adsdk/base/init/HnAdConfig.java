/*
 * Immutable app settings made by a Builder: each builder setter stores one value and returns the
 * builder for chaining, and build copies all seven values into a new HnAdConfig that has only
 * getters. A built config does not change when the builder is changed or reused afterwards.
 * Nothing is checked in build, so unset values arrive as null, or as false for useDyeing.
 */
package com.hihonor.adsdk.base.init;

/**
 * The app's SDK settings. The field names match PpsHnAdConfig, into which init copies them.
 */
public class HnAdConfig {
    private String appId;
    private String appKey;
    private String appName;
    /**
     * False unless setUseDyeing(true) was called on the builder.
     */
    private boolean useDyeing;
    private String cpPackageName;
    private HnCustomController customController;
    private HnRewardListener hnRewardListener;

    /**
     * Private, so Builder.build is the only way to create one; it reads the builder's fields
     * directly.
     */
    private HnAdConfig(Builder builder) {
        appId = builder.appId;
        appKey = builder.appKey;
        appName = builder.appName;
        useDyeing = builder.useDyeing;
        cpPackageName = builder.cpPackageName;
        customController = builder.customController;
        hnRewardListener = builder.hnRewardListener;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isUseDyeing() {
        return useDyeing;
    }

    public String getCpPackageName() {
        return cpPackageName;
    }

    public HnCustomController getCustomController() {
        return customController;
    }

    public HnRewardListener getHnRewardListener() {
        return hnRewardListener;
    }

    /**
     * Reusable: each build call makes a new config from the builder's current values, so calling
     * build, then setAppName("b"), then build again gives two configs whose names differ.
     */
    public static class Builder {
        private String appId;
        private String appKey;
        private String appName;
        private boolean useDyeing;
        private String cpPackageName;
        private HnCustomController customController;
        private HnRewardListener hnRewardListener;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setUseDyeing(boolean useDyeing) {
            this.useDyeing = useDyeing;
            return this;
        }

        public Builder setCpPackageName(String cpPackageName) {
            this.cpPackageName = cpPackageName;
            return this;
        }

        public Builder setCustomController(HnCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder setHnRewardListener(HnRewardListener hnRewardListener) {
            this.hnRewardListener = hnRewardListener;
            return this;
        }

        public HnAdConfig build() {
            return new HnAdConfig(this);
        }
    }
}
