package com.hihonor.adsdk.base.init;

/**
 * Interface for providing cache increment information.
 */
public interface IAdCacheListener {
    /**
     * Callback for obtaining newly cached parameter information.
     *
     * @param number Number of newly cached ads.
     */
    void onAdCacheCount(int number);
}
