/*
 * Differs from the base WeChat handler in its name and in overriding both the app type and the
 * report app type, which return the same value; the base attaches the latter to failure reports.
 */
package com.hihonor.mms.ads.ppskit.base.quickapp.wechat;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

/**
 * 细化handler的不同，在微信网页的handler里面返回对应的getAppType()，返回微信网页的类型
 */
public class WeChatPageHandler extends BaseWeChatHandler {

    private static final String logTag = "WeChatPageHandler";

    public WeChatPageHandler(BaseAd ad) {
        super(ad);
    }

    @Override
    public String getName() {
        return "WeChatPageHandler";
    }

    @Override
    protected int getAppType() {
        return 5;
    }

    @Override
    protected int getReportAppType() {
        return 5;
    }
}
