package com.hihonor.adsdk.base.middleware;

import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.RemoteConfig;

/**
 * 事务通道
 */
public interface TransationChannel {

    /**
     * 注册远程事务
     *
     * @param transaction 事务注册对象
     */
    void registerTransaction(RemoteConfig transaction);

    /**
     * 添加拦截器
     *
     * @param interceptor 拦截器
     */
    void addInterceptor(AbsPPSServiceApiInterceptor.InterceptorFactory interceptor);

}
