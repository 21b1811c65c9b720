package com.hihonor.adsdk.common.config;

import android.text.TextUtils;

import com.hihonor.adsdk.common.utils.ConfigStore;

/**
 * One configuration value: the stored value of the key, read as the default's type, or the
 * default when nothing usable is stored. With cached set, the first value read is kept.
 */
public class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private final boolean cached;
    private T value;

    public ConfigItem(String key, T defaultValue, boolean cached) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.cached = cached;
    }

    public synchronized T getValue() {
        if (cached && value != null) {
            return value;
        }
        T result = parse(ConfigStore.getInstance().getString(key));
        if (cached) {
            value = result;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private T parse(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(raw.trim());
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(raw.trim());
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(raw.trim());
            } else if (defaultValue instanceof String) {
                return (T) raw;
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
        return defaultValue;
    }
}
