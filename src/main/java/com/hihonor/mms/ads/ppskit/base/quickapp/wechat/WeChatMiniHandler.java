/*
 * Differs from the base WeChat handler only in its name and its report app type, which the base
 * attaches to launch-failure reports.
 */
package com.hihonor.mms.ads.ppskit.base.quickapp.wechat;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

/**
 * 细化handler的不同，在微信小程序的handler里面返回对应的getReportAppType()，返回微信小程序的类型
 */
public class WeChatMiniHandler extends BaseWeChatHandler {
    private static final String logTag = "WeChatMiniHandler";

    public WeChatMiniHandler(BaseAd ad) {
        super(ad);
    }

    @Override
    public String getName() {
        return "WeChatMiniHandler";
    }

    @Override
    protected int getReportAppType() {
        return 107;
    }
}
