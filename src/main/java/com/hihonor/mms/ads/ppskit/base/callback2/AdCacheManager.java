package com.hihonor.mms.ads.ppskit.base.callback2;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ads loaded ahead of their show, per ad unit, until they are shown; the client asks how many are
 * waiting.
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

    /**
     * Takes a shown ad (the same request, unit and ad) out of the ads waiting.
     */
    public void remove(BaseAdInfo ad) {
        String key = BaseAdInfoUtils.buildAdKey(ad);
        for (List<BaseAdInfo> ads : cache.values()) {
            ads.removeIf(cached -> key.equals(BaseAdInfoUtils.buildAdKey(cached)));
        }
    }

    public int getCacheCount(String adUnitId) {
        List<BaseAdInfo> ads = cache.get(adUnitId);
        return ads == null ? 0 : ads.size();
    }
}
