/*
 * Wraps one platform adapter for a single fetch: setAdListener installs an inner listener, and
 * fetchAd stores the request parameter and starts the adapter. On a valid result the inner
 * listener attaches an AggAdEventListener to each third-party express ad and stores a result wrap
 * on the requested BaseAdInfo before forwarding the result. Failures are forwarded unchanged.
 */
package com.hihonor.adsdk.aggregation.access;

import com.hihonor.adsdk.base.agg.api.AggAdAdapter;
import com.hihonor.adsdk.base.agg.api.AggAdRequestParam;
import com.hihonor.adsdk.base.agg.api.AggAdResultListener;
import com.hihonor.adsdk.base.agg.bean.AggAdResult;
import com.hihonor.adsdk.base.agg.bean.AggAdResultWrap;
import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.Collection;
import java.util.List;

public class AggAdRequester {
    private AggAdRequestParam requestParam;
    AggAdAdapter adapter;

    public AggAdRequester(AggAdAdapter aggAdAdapater) {
        this.adapter = aggAdAdapater;
    }

    protected void fetchAd(AggAdRequestParam aggAdRequestParam) {
        // Stored before the adapter starts, so a result delivered during fetchAdOnly can already
        // read the BaseAdInfo.
        this.requestParam = aggAdRequestParam;
        this.adapter.fetchAdOnly(aggAdRequestParam);
    }

    public AggAdRequester setAdListener(final AggAdResultListener aggAdResultListener) {
        this.adapter.setAggAdListener(new AggAdResultListener() {
            @Override
            public void onAdResult(AggAdResult aggAdResult) {
                // A null or invalid result is not forwarded to the outer listener.
                if (aggAdResult != null && aggAdResult.isValid()) {
                    BaseAdInfo baseAdInfo = AggAdRequester.this.requestParam.getBaseAdInfo();
                    AggAdResultWrap aggAdResultWrap = new AggAdResultWrap(aggAdResult);
                    List<BaseExpressAd> thirdExpressAds = aggAdResult.getThirdExpressAds();
                    // The wrap is stored on the ad only when there are third-party express ads to
                    // attach listeners to.
                    if (!CollectionUtils.isEmpty((Collection) thirdExpressAds)) {
                        for (BaseExpressAd baseExpressAd : thirdExpressAds) {
                            baseExpressAd.setAdListener(new AggAdEventListener(baseAdInfo, aggAdResult.getAggAdBaseExpressAd()));
                        }
                        baseAdInfo.setAggAdResultWrap(aggAdResultWrap);
                    }
                    aggAdResultListener.onAdResult(aggAdResult);
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
                aggAdResultListener.onAdFailed(code, msg);
            }
        });
        return this;
    }
}
