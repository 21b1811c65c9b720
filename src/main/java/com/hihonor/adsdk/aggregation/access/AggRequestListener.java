package com.hihonor.adsdk.aggregation.access;

/**
 * Called once every third-party request of a load has finished.
 */
public interface AggRequestListener {
    void onAggRequestFinished();
}
