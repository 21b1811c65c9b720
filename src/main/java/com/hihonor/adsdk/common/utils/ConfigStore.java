package com.hihonor.adsdk.common.utils;

import com.hihonor.adsdk.common.util.SpUtils;

/**
 * Configuration values the SDK keeps by key, as strings.
 */
public final class ConfigStore {
    private static final String PREFIX = "config_";
    private static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    /**
     * The stored value, or "" when the key has none.
     */
    public String getString(String key) {
        return SpUtils.getInstance().getString(PREFIX + key);
    }
}
