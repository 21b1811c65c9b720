/*
 * Shared constants for the ad kit: a package name, three raw byte tables, a version string and
 * typed ConfigItem entries. Each ConfigItem here is built from a string key, a value of its type
 * argument and a boolean flag.
 */
package com.hihonor.mms.ads.ppskit.base;

import com.hihonor.adsdk.common.config.ConfigItem;

/**
 * Interface fields are implicitly public static final, so every member here is a constant shared
 * by all implementers.
 */
public interface PpsHnAdsConstants {

    String unionPackageName = "com.hihonor.adsdk.union";
    byte[] encodedTableA = {38, 10, 56, 18, 4, 61, 57, 3, 60, 10, 5, 62, 26, 59, 125, 113, 16, 126, 27, 36, 120, 13, 45, 46,
            29, 46, 63, 63, 48, 15, 24, 14, 59, 120, 13, 123, 29, 14, 2, 33, 57, 31, 43, 117};
    byte[] encodedTableB = {37, 44, 124, 24, 43, 31, 121, 58, 15, 0, 42, 62, 56, 30, 30, 63, 31, 56, 126, 0, 1, 46, 45, 124,
            113};
    byte[] encodedTableC = {0, 63, 123, 125, 2, 29, 63, 7, 43, 12, 43, 35, 31, 7, 58, 48, 16, 112, 117};

    ConfigItem<Boolean> timeoutOptSwitch = new ConfigItem<>("enable_timeout_opt", Boolean.TRUE, true);

    /**
     * The version is a plain string constant, not a ConfigItem, so it has no key like the entries
     * around it.
     */
    String sdkVersion = "20240814";

    ConfigItem<Integer> trackReportMaxCount = new ConfigItem<>("track_report_max_count", 130, true);

    ConfigItem<Long> autoLaunchCheckInterval = new ConfigItem<>("auto_launch_check_interval", 7200000L, true);

    ConfigItem<Long> autoLaunchDataTimeout = new ConfigItem<>("auto_launch_data_timeout", 86400000L, true);

    ConfigItem<Integer> boxCarouselSpeed = new ConfigItem<>("box_carousel_speed", 1, true);

    /**
     * Unlike every other ConfigItem in this interface, this entry passes false as its third
     * argument.
     */
    ConfigItem<Integer> reportTaskRushDelay = new ConfigItem<>("report_task_rush_delay", 4000, false);
}
