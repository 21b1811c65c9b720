/*
 * Reads and writes the SDK's private SharedPreferences file through the context HnAds holds. While
 * that context is null, getters return the caller's default (empty string, 0 or false), and puts
 * and remove do nothing. Writes use apply, so they reach disk later, but a read in this process
 * right after already sees them.
 */
package com.hihonor.adsdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.hihonor.adsdk.base.HnAds;

/**
 * The SDK's own SharedPreferences file. Before HnAds has a context, reads give the defaults and
 * writes are dropped.
 */
public final class SpUtils {
    private static final String SP_NAME = "hn_ads_sdk_sp";

    private static final SpUtils INSTANCE = new SpUtils();

    private SpUtils() {
    }

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on every call rather than kept, so calls start working as soon as HnAds has a
     * context.
     */
    private SharedPreferences sp() {
        Context context = HnAds.get().getContext();
        return context == null ? null : context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        SharedPreferences sp = sp();
        return sp == null ? def : sp.getString(key, def);
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        SharedPreferences sp = sp();
        return sp == null ? def : sp.getLong(key, def);
    }

    public void putLong(String key, long value) {
        SharedPreferences sp = sp();
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    public void putString(String key, String value) {
        SharedPreferences sp = sp();
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    /**
     * Has no default parameter: a missing key and a missing context both give false.
     */
    public boolean getBoolean(String key) {
        SharedPreferences sp = sp();
        return sp != null && sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences sp = sp();
        if (sp != null) {
            sp.edit().putBoolean(key, value).apply();
        }
    }

    public void remove(String key) {
        SharedPreferences sp = sp();
        if (sp != null) {
            sp.edit().remove(key).apply();
        }
    }
}
