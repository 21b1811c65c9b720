/*
 * Resolves the installed ads kit version name through three tiers: an in-memory value, a copy
 * persisted through SpUtils, and a remote query to a router content provider. getAdsKitVersionName
 * tries the tiers in that order. fetchRemoteVersionName writes any non-empty remote result back
 * into both caches, so later calls are answered from memory. The remote query blocks, so a caller
 * on the main thread only schedules it in the background.
 */
package com.hihonor.adsdk.base.init.pps.binder.config;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.SpUtils;
import com.hihonor.adsdk.common.thread.ThreadUtils;

public class AdsKitVersionRouter {

    private static final String TAG = "Router";
    private static final String ADS_KIT_PACKAGE = "com.hihonor.mms.ads";
    private static final String VERSION_NAME_KEY = "versionName";
    private static final String SP_KEY_ADSKIT_VER = "sp_key_adskit_ver";
    /**
     * Volatile so that a value written by the background fetch is visible to callers on other
     * threads; null or empty means the version is not yet known.
     */
    private static volatile String cachedVersion;

    /**
     * Returns null for a null context, an empty package name, a missing resolver or any failure of
     * the call. Otherwise it returns the provider's Bundle, which may itself be null.
     */
    private static Bundle queryRemoteVersion(Context context, String pluginPkgName) {
        if (context == null) {
            Logger.w(TAG, "Invalid Context for calling RouterContentProvider");
            return null;
        }
        if (TextUtils.isEmpty(pluginPkgName)) {
            Logger.w(TAG, "Invalid pluginName for querying version");
            return null;
        }
        Uri pluginVersionUri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority("com.hihonor.id.router.routercontentprovider")
                .build();
        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            Logger.w(TAG, "Unable to get valid ContentResolver");
            return null;
        }
        try {
            // The provider method receives the plugin package as its string argument and no
            // extras.
            return resolver.call(pluginVersionUri, "queryPluginVersion", pluginPkgName, null);
        } catch (IllegalArgumentException e) {
            Logger.w(TAG, "Unable to find RouterContentProvider");
        } catch (Exception e) {
            Logger.w(TAG, "Unexpected error occurred when querying plugin version");
        }
        return null;
    }

    public static String getLocalAdsKitVersion() {
        try {
            return SpUtils.getInstance().getString(SP_KEY_ADSKIT_VER, null);
        } catch (Exception e) {
            Logger.w(TAG, "queryLocalAdsKitVer failed,  e: " + e.getMessage());
            return null;
        }
    }

    /**
     * Blocks while the provider is queried. Returns the remote name, which may be empty, or null
     * when the query fails or the bundle lacks the key; only a non-empty name is cached.
     */
    public static String fetchRemoteVersionName() {
        String versionName = null;
        try {
            Bundle bundle = queryRemoteVersion(HnAds.get().getContext(), ADS_KIT_PACKAGE);
            if (bundle != null && bundle.containsKey(VERSION_NAME_KEY)) {
                versionName = bundle.getString(VERSION_NAME_KEY);
                if (!TextUtils.isEmpty(versionName)) {
                    SpUtils.getInstance().putString(SP_KEY_ADSKIT_VER, versionName);
                    cachedVersion = versionName;
                }
                Logger.d(TAG, "remote versionName is : %s", bundle.getString(VERSION_NAME_KEY));
            } else {
                Logger.w(TAG, "request failed");
            }
        } catch (Exception e) {
            Logger.w(TAG, "getAdsKitVersionName failed,  e: " + e.getMessage());
        }
        return versionName;
    }

    /**
     * Example: with nothing in memory but a stored value, that value is returned at once, and a
     * background fetch refreshes both caches for later calls.
     */
    public static String getAdsKitVersionName() {
        if (!TextUtils.isEmpty(cachedVersion)) {
            return cachedVersion;
        }
        String localAdsKitVer = getLocalAdsKitVersion();
        if (!TextUtils.isEmpty(localAdsKitVer)) {
            cachedVersion = localAdsKitVer;
            Logger.d(TAG, "getAdsKitVersionName from spCache, versionName is : %s", localAdsKitVer);
            ThreadUtils.runInBackground(AdsKitVersionRouter::fetchRemoteVersionName);
            return cachedVersion;
        }
        // With no stored value, a call off the main thread runs the fetch inline so it can return
        // the result. A call on the main thread only queues the fetch and returns whatever is in
        // memory, usually null.
        if (!ThreadUtils.isMainThread()) {
            fetchRemoteVersionName();
        } else {
            ThreadUtils.runInBackground(AdsKitVersionRouter::fetchRemoteVersionName);
        }
        return cachedVersion;
    }
}
