/*
 * Abstract base for adapters that fetch ads from a third-party SDK. The setters store the unit
 * info, load parameters, result listener and ad type in fields that subclasses can read.
 * Subclasses supply the SDK version and the fetch itself.
 */
package com.hihonor.adsdk.base.agg.api;

import com.hihonor.adsdk.base.net.resp.AdUnitInfo;

public abstract class AggAdAdapter {

    public static final String APP_ID_KEY = "thirdPlatformAppId";

    protected AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo;

    protected AggAdLoadParam aggAdLoadParam;
    protected AggAdResultListener aggAdResultListener;

    private int adType;

    public int getAdType() {
        return this.adType;
    }

    public abstract String getSdkVersion();

    /**
     * Receives only the request; any unit info, load parameters or listener must already have been
     * stored through the setters.
     */
    public abstract void fetchAdOnly(AggAdRequestParam aggAdRequestParam);

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAggAdListener(AggAdResultListener listener) {
        this.aggAdResultListener = listener;
    }

    public void setAggAdUnitInfo(AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo) {
        this.thirdAdUnitInfo = thirdAdUnitInfo;
    }

    public void setAggParam(AggAdLoadParam adLoadParam) {
        this.aggAdLoadParam = adLoadParam;
    }

    public AdUnitInfo.ThirdAdUnitInfo getThirdAdUnitInfo() {
        return this.thirdAdUnitInfo;
    }
}
