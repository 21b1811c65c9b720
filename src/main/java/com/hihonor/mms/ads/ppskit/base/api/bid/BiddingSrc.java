package com.hihonor.mms.ads.ppskit.base.api.bid;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 竞价失败胜者广告来源渠道
 */
@Retention(RetentionPolicy.CLASS)
public @interface BiddingSrc {
    /**
     * csj 渠道
     */
    String CSJ = "csj";

    /**
     * ks 渠道
     */
    String KS = "ks";

    /**
     * xiaomi 渠道
     */
    String XIAOMI = "xiaomi";

    /**
     * ylh 渠道
     */
    String YLH = "ylh";

    /**
     * others
     */
    String OTHERS = "others";

    /**
     * oppo 渠道
     */
    String OPPO = "oppo";

    /**
     * 华为渠道
     */
    String HW = "hw";

    /**
     * vivo渠道
     */
    String VIVO = "vivo";
}
