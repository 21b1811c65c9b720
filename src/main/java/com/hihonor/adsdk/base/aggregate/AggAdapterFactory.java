/*
 * Static registry that maps each platform id and ad type to an adapter provider, and each platform
 * id to one AggAdCallback. init first tries to register a platform's adapters by reflection. It
 * then reads the ad units in the init response and collects third-party app ids for each platform,
 * calling that platform's registered callback once for each new id. A callback must be registered
 * before init runs, or it misses that run's app ids. Both registries are static, so every caller
 * shares them.
 */
package com.hihonor.adsdk.base.aggregate;

import android.text.TextUtils;
import android.util.Log;

import com.hihonor.adsdk.base.agg.api.AggAdAdapter;
import com.hihonor.adsdk.base.init.InitManager;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo.ThirdAdUnitInfo;
import com.hihonor.adsdk.base.net.resp.InitResp;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.safe.SafeMap;
import com.hihonor.adsdk.common.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AggAdapterFactory {
    /**
     * The outer key is the platform id and the inner key is the ad type. Registering the same pair
     * again replaces the earlier provider.
     */
    private static SafeMap<String, Map<Integer, AdapterProvider>> aggAdapterMap = new SafeMap<>();
    private static final SafeMap<String, AggAdCallback> aggCallbackMap = new SafeMap<>();

    /**
     * getAggAdapter hands out the provider itself. The caller decides when to call createAdapter.
     */
    public interface AdapterProvider {
        AggAdAdapter createAdapter();
    }
    private static final String TAG = "AggAdapterFactory";
    /**
     * The inner map for a platform is created on the first registration for that platform. Later
     * registrations reuse it.
     */
    public static void registerAggAdapter(String platformId, int adType, AdapterProvider adapterProvider) {
        Map<Integer, AdapterProvider> adapterProviderMap = aggAdapterMap.get(platformId);
        if (adapterProviderMap == null) {
            adapterProviderMap = new SafeMap<>();
            aggAdapterMap.put(platformId, adapterProviderMap);
        }
        Log.i(TAG, "registerAggAdapter:" + platformId + ", adType:" + adType);
        adapterProviderMap.put(adType, adapterProvider);
    }

    /**
     * The registration class is found by name and its registerTtAdapter method is invoked with a
     * null receiver, which works for a static method. Any Throwable, including the class being
     * absent, is logged and swallowed, so init always goes on to collect app ids.
     */
    private static void injectTtAdapter() {
        String ttFactory = "com.hihonor.adsdk.adapter.tt.TtAdapterRegister";
        try {
            Class<?> cls = Class.forName(ttFactory);
            Method m = cls.getMethod("registerTtAdapter");
            m.invoke(null);
        } catch (Throwable e) {
            Logger.e(TAG, "injectAggAdapterFactory error:" + e.getMessage());
        }
    }

    public static AggAdCallback getAggCallback(String platformId) {
        return aggCallbackMap.get(platformId);
    }

    /**
     * Returns null when platformId is null, when the platform has no registrations, or when it has
     * no provider for adType.
     */
    public static AdapterProvider getAggAdapter(String platformId, int adType) {
        if (platformId == null) {
            return null;
        }
        Map<Integer, AdapterProvider> adapterProviderMap = aggAdapterMap.get(platformId);
        if (adapterProviderMap == null) {
            return null;
        }
        return adapterProviderMap.get(adType);
    }

    public static void registerAggCallback(String platformId, AggAdCallback aggAdCallback) {
        aggCallbackMap.put(platformId, aggAdCallback);
    }
    /**
     * Runs reflective registration before scanning, so adapters that register there exist before
     * any callback hears about app ids. When there is no init response, nothing is collected.
     */
    public static void init() {
        injectTtAdapter();
        InitResp initResp = InitManager.getInitResp();
        if (initResp != null) {
            // This map is local, so app ids are deduplicated only within one init call. Calling
            // init again notifies the callbacks again for the same ids.
            HashMap<String, List<String>> thirdPlatformIdAppIdMap = new HashMap<>();
            List<AdUnitInfo> adUnitInfos = initResp.adUnitInfos;
            if (CollectionUtils.isEmpty(adUnitInfos)) {
                return;
            }
            for (AdUnitInfo unitInfo: adUnitInfos) {
                // 分析每一个广告位的第三方配置
                List<ThirdAdUnitInfo> thirdAdUnitInfos = unitInfo.thirdSdkPlatformUnits;
                collectThirdPlatformAppIds(thirdAdUnitInfos, thirdPlatformIdAppIdMap);
            }
        }
    }

    /**
     * Entries with an empty platform id are skipped. An app list is created for a platform even
     * when its entry has no extMap. Only the first sighting of an id notifies the callback.
     * Example: two ad units that both list platform P with app id A cause one onAppIdReceived("A")
     * call.
     */
    private static void collectThirdPlatformAppIds(List<ThirdAdUnitInfo> thirdAdUnitInfos, HashMap<String, List<String>> thirdPlatformIdAppIdMap) {
        if (!CollectionUtils.isEmpty(thirdAdUnitInfos)) {
            for (ThirdAdUnitInfo thirdAdUnitInfo: thirdAdUnitInfos) {
                String platformId = thirdAdUnitInfo.thirdPlatformId;
                if (TextUtils.isEmpty(platformId)) {
                    continue;
                }
                List<String> appIdsForPlatform = thirdPlatformIdAppIdMap.get(platformId);
                if (appIdsForPlatform == null) {
                    appIdsForPlatform = new ArrayList<>();
                    thirdPlatformIdAppIdMap.put(platformId, appIdsForPlatform);
                }
                Map<String, String> extMap = thirdAdUnitInfo.extMap;
                if (extMap == null) {
                    continue;
                }
                if (extMap.containsKey("thirdPlatformAppId")) {
                    String appId = extMap.get("thirdPlatformAppId");
                    if (!appIdsForPlatform.contains(appId)) {
                        appIdsForPlatform.add(appId);
                        // 通知平台新的AppId
                        AggAdCallback aggAdCallback = aggCallbackMap.get(platformId);
                        if (aggAdCallback != null) {
                            aggAdCallback.onAppIdReceived(appId);
                        }
                    }
                }
            }
        }
    }

}
