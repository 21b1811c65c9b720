package com.hihonor.mms.ads.ppskit.base.callback;

/**
 * Error detail arrives as a Throwable alongside a string code.
 */
public interface DataListener<OUT> {

    /**
     * 数据加载成功
     *
     * @param data OUT
     */
    void onSuccess(OUT data);

    /**
     * 数据加载异常
     *
     * @param code 异常码
     * @param desc 异常
     */
    void onError(String code, Throwable desc);

}
