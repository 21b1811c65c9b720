/*
 * Base class whose ad event callbacks all have empty bodies, so subclasses override only the
 * events they need.
 */
package com.hihonor.mms.ads.ppskit.base.callback;

public class AdListener {


    /** 广告点击 **/
    public void onAdClicked(){

    }

    /** 广告曝光 **/
    public void onAdImpression() {

    }

    /** 广告关闭 **/
    public void onAdClosed() {

    }

    /** 广告曝光失败 **/
    public void onAdImpressionFailed(int errorCode, String errorMsg) {

    }

    /** 小程序启动 **/
    public void onMiniAppStarted() {

    }

    /** 广告跳过 **/
    public void onAdSkip(int skipDuration) {

    }

}
