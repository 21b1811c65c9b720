/*
 * Pairs the ad info for a third-party fetch with the third-ad extension taken from it.
 */
package com.hihonor.adsdk.base.agg.api;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.ThirdAdExt;

public class AggAdRequestParam {
    private BaseAdInfo baseAdInfo;
    private ThirdAdExt thirdAdExt;


    /**
     * The extension is copied only for non-null input, so passing null clears baseAdInfo but keeps
     * any earlier extension.
     */
    public void setBaseAdInfo(BaseAdInfo baseAdInfo) {
        if (baseAdInfo != null) {
            this.thirdAdExt = baseAdInfo.getThirdAdExt();
        }
        this.baseAdInfo = baseAdInfo;
    }

    public BaseAdInfo getBaseAdInfo() {
        return this.baseAdInfo;
    }
    public ThirdAdExt getThirdAdExt() {
        return thirdAdExt;
    }
}
