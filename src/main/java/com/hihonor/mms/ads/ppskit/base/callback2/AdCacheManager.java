package com.hihonor.mms.ads.ppskit.base.callback2;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ads loaded ahead of their show, per ad unit; the client asks how many are waiting.
 */
public final class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private final Map<String, List<BaseAdInfo>> cache = new ConcurrentHashMap<>();

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void put(String adUnitId, List<BaseAdInfo> ads) {
        cache.computeIfAbsent(adUnitId, k -> Collections.synchronizedList(new ArrayList<>())).addAll(ads);
    }

    public int getCacheCount(String adUnitId) {
        List<BaseAdInfo> ads = cache.get(adUnitId);
        return ads == null ? 0 : ads.size();
    }
}
