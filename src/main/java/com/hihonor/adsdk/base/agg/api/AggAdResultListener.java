/*
 * Receives one load's outcome: an AggAdResult, or a failure code and message.
 */
package com.hihonor.adsdk.base.agg.api;

import com.hihonor.adsdk.base.agg.bean.AggAdResult;

public interface AggAdResultListener {
    void onAdResult(AggAdResult result);

    void onAdFailed(int code, String msg);
}
