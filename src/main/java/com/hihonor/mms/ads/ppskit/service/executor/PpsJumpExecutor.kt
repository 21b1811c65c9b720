/*
 * Routes a remote jump request to an activity chosen by jumpScene: reward, interstitial, or the ad
 * permissions web page. Before dispatch, the caller's callback is wrapped so that an exception
 * thrown while delivering a result is caught and reported as an error event with command 10016,
 * instead of propagating. The reward and interstitial paths hand this wrapped callback to their
 * listeners, while the permissions path takes no callback. Unknown scenes, and contracts that are
 * not JumpContracts, do nothing.
 */
package com.hihonor.mms.ads.ppskit.service.executor

import android.os.Bundle
import com.hihonor.adsdk.common.log.Logger
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.bean.contract.JumpContract
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl
import com.hihonor.mms.ads.ppskit.base.callback.RemoteAdListener
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory
import com.hihonor.mms.ads.ppskit.base.widget.web.WebPermissionsActivity
import com.hihonor.mms.ads.ppskit.client.RemoteCallHandler
import com.hihonor.mms.ads.ppskit.interstitial.InterstitialActivity
import com.hihonor.mms.ads.ppskit.reward.RemoteRewardAdListener
import com.hihonor.mms.ads.ppskit.reward.RewardActivity
import com.hihonor.mms.ads.ppskit.reward.RewardAdManager

/**
 * 跳转处理执行器
 */
class PpsJumpExecutor : RemoteCallHandler {

    companion object {
        private const val TAG = "PpsAdRequestExecute"
    }

    override fun handleRemoteCall(contract: BaseRemoteContract?, callback: RemoteCallResultCallback?) {
        // 1. 转换合约
        val jumpContract = contract as? JumpContract ?: return
        Logger.i(TAG, "execute ")

        // 2. 包装 callback（异常捕获）
        val wrappedCallback = callback?.let {
            // When callback is null, wrappedCallback is null too, and the listeners below receive
            // null.
            object : RemoteCallResultCallback.Default() {
                override fun onResult(errorCode: String?, errorMsg: String?, data: Bundle?) {
                    try {
                        it.onResult(errorCode, errorMsg, data)
                    } catch (e: Exception) {
                        // The error event carries the exception's message and the SDK context of
                        // the contract from the enclosing call.
                        val eventReportBean =
                            ErrorMessageEvent("", EventReportFactory.createDefault(), 30166, e.message).setCmd("10016")
                        eventReportBean.report(jumpContract.sdkContext)
                    }
                }
            }
        }

        // 3. 按 jumpScene 分派
        when (jumpContract.jumpScene) {
            "activity_reward" -> {
                // The reward ad is requested before RewardActivity starts, and both listeners
                // share the same wrapped callback and ad.
                RewardAdManager.getInstance().requestRewardAd(
                    jumpContract.ad?.getAdId(),
                    RemoteRewardAdListener(wrappedCallback, jumpContract.ad)
                )
                RewardActivity.start(RemoteAdListener(wrappedCallback, jumpContract.ad))
            }
            "activity_interstitial" -> {
                InterstitialActivity.start(RemoteAdListener(wrappedCallback, jumpContract.ad))
            }
            "activity_ad_six_factor" -> {
                // Unlike the other scenes, this one passes clickScene and no callback.
                WebPermissionsActivity.start(
                    BaseAdImpl(jumpContract.ad),
                    jumpContract.clickScene
                )
            }
        }
    }
}
