package com.hihonor.mms.ads.ppskit.base.api.bid;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 竞价失败原因
 */
@Retention(RetentionPolicy.CLASS)
public @interface BiddingLossReason {
    /**
     * 其他原因
     */
    int OTHER = 10001;

    /**
     * 广告无效或填充无效
     */
    int INVALIDATE_AD = 3;

    /**
     * 竞价低于胜者出价
     */
    int LOW_PRICE = 1;
}
