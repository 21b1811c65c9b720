/*
 * Single-method callback reporting a failure as a string code and a message.
 */
package com.hihonor.mms.ads.ppskit.base.callback;

/**基础接口类
 *
 */
public interface BaseListener {
    void onFailed(String code, String msg);
}
