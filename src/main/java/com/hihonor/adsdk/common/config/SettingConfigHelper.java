package com.hihonor.adsdk.common.config;

import android.content.Context;

import com.hihonor.mms.ads.ipc.Codec;

/**
 * Holds the settings the product started the common library with, and the JSON codec its
 * configuration is read with.
 */
public final class SettingConfigHelper {
    public static volatile Codec jsonAdapter;
    private static volatile SettingConfig config;

    private SettingConfigHelper() {
    }

    public static void init(Context context, SettingConfig settingConfig) {
        config = settingConfig;
    }
}
