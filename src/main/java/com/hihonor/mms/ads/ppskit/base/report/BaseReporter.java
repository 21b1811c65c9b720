/*
 * Base for reporters of an app start. It keeps the start data passed to the constructor, plus a
 * delay and a request config that are set afterwards. Subclasses implement report() to decide what
 * to send.
 */
package com.hihonor.mms.ads.ppskit.base.report;

import com.hihonor.mms.ads.ppskit.base.startapp.StartAppBean;
import com.hihonor.mms.ads.ppskit.base.remote.RemoteRequestConfig;

/**
 * @ClassName: BaseReporter
 * @Description： 上报处理类
 *
 */
public abstract class BaseReporter {

    /**
     * 启动应用信息
     */
    protected StartAppBean startAppBean;

    /**
     * 延时时间
     */
    protected long delayMillis;

    /**
     * 远程请求配置
     */
    protected RemoteRequestConfig requestConfig;

    public BaseReporter(StartAppBean startAppBean) {
        this.startAppBean = startAppBean;
    }

    /**
     * 上报处理方法
     * 子类必须实现
     */
    public abstract void report();

    /**
     * 设置延时时间
     */
    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    /**
     * 设置请求配置
     */
    public void setRequestConfig(RemoteRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }
}
