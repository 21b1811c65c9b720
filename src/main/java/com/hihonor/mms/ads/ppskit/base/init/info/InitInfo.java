package com.hihonor.mms.ads.ppskit.base.init.info;

/**
 * 初始化信息的接口
 *
 */
public interface InitInfo {
    /**
     * 获取版本号代码
     *
     * @return 版本号代码
     */
    int getVersionCode();

    /**
     * 获取版本名称
     *
     * @return 版本名称
     */
    String getVersionName();
}
