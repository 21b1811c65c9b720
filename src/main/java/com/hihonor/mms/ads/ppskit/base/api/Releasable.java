package com.hihonor.mms.ads.ppskit.base.api;

/**
 * 可释放接口
 *
 */
public interface Releasable {
    /**
     * 释放对象方法
    */
    void release();
}
