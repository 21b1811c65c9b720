package com.hihonor.mms.ads.ppskit.base.startapp;

/**
 * 启动App策略接口
 */
public interface StartAppStrategy {
    /**
     * 启动App的调用接口。
     *
     * @param callback: 结果回调
     */
    void start2(StartResultCallback callback);

    /**
     * 获取当前跳转的url。
     *
     * @return url
     */
    String getLoadUrl2();
}
