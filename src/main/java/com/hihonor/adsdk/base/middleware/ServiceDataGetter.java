/*
 * Reads small integer values from the PPS service by calling invokeStrategy with a key and a
 * request Bundle, then reading the same key from the response.
 */
package com.hihonor.adsdk.base.middleware;

import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.adsdk.base.init.pps.PPSServiceManager;

/**
 * 通过PPS服务获取数据
 *
 */
public class ServiceDataGetter {


    public static final String TAG = "ServiceDataGetter";

    public int getAdCacheCount(String adUnitId) {
        Bundle request = new Bundle();
        // A null or empty id sends the request without key_ad_unit_id; a null response or an
        // absent key yields 0.
        if (!TextUtils.isEmpty(adUnitId)) {
            request.putString("key_ad_unit_id", adUnitId);
        }
        Bundle response = PPSServiceManager.getInstance().invokeStrategy("ad_cache_count", request);
        if (response != null) {
            return response.getInt("ad_cache_count", 0);
        }
        return 0;
    }

    /**
     * 获取盒子轮播速度
     *
     * @return 返回轮播速度，默认为1
     */
    public int getBoxCarouselSpeed() {
        // Both a null response and a missing key fall back to 1.
        Bundle response = PPSServiceManager.getInstance().invokeStrategy("box_carousel_speed", new Bundle());
        if (response != null) {
            return response.getInt("box_carousel_speed", 1);
        }
        return 1;
    }

}
