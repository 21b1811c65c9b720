/*
 * Wraps one aggregation result and reports whether it exists and holds ads.
 */
package com.hihonor.adsdk.base.agg.bean;

public class AggAdResultWrap {
    private AggAdResult result;

    public AggAdResultWrap(AggAdResult result) {
        this.result = result;
    }

    public boolean hasValidResult() {
        return result != null && result.isValid();
    }

    public AggAdResult getAggAdResult() {
        return result;
    }
}
