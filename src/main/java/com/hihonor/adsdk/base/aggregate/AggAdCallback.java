/*
 * Per-platform hooks. AggAdapterFactory calls onAppIdReceived with each new app id it finds in the
 * init data.
 */
package com.hihonor.adsdk.base.aggregate;

import com.hihonor.adsdk.base.agg.api.AggAdLoadParam;

public interface AggAdCallback {
    String loadAdId(String adUnitId, int adType, AggAdLoadParam adLoadParam);
    String getPlatformId();
    void onAppIdReceived(String appId);
}
