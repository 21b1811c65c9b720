/*
 * Handles a remote exposure request only for the view type "base_ad_view". For that type it builds
 * an AdContainer configured with the contract's ad, fold assets and exposure geometry, then
 * reports exposure according to the ad type. Other view types are only logged. Ad type 3 goes to
 * reportImpression and ad type 8 goes to reportExposure; any other ad type reports nothing.
 */
package com.hihonor.mms.ads.ppskit.service.executor

import com.hihonor.adsdk.common.log.Logger
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.bean.contract.ExposeContract
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl
import com.hihonor.mms.ads.ppskit.base.callback2.ExposureReporter
import com.hihonor.mms.ads.ppskit.base.widget.base.AdContainer
import com.hihonor.mms.ads.ppskit.client.RemoteCallHandler

/**
 * 广告曝光处理执行器
 */
class ExposeExecutor : RemoteCallHandler {

    companion object {
        private const val TAG = "PpsAdRequestExecute"
    }

    override fun handleRemoteCall(contract: BaseRemoteContract?, callback: RemoteCallResultCallback?) {
        // 1. 转换合约
        val exposeContract = contract as? ExposeContract ?: return

        // 2. 根据视图类型处理
        val viewType = exposeContract.viewType
        // The view type is compared as an exact string, so for example "BASE_AD_VIEW" falls to the
        // log branch.
        if (viewType == "base_ad_view") {
            // 创建 AdContainer 并设置曝光
            val adContainer = AdContainer().apply {
                setAd(BaseAdImpl(exposeContract.ad))
                // A null baseMap or a missing key passes null to setFoldAssets.
                setFoldAssets(exposeContract.baseMap?.get("fold_assets"))
                setExposureParams(
                    exposeContract.viewWidth,
                    exposeContract.viewHeight,
                    exposeContract.winPrice,
                    exposeContract.showPercent,
                    exposeContract.screenX,
                    exposeContract.screenY
                )
            }
            reportExposure(exposeContract)
        } else {
            Logger.i(TAG, "未处理的视图类型: $viewType")
        }
    }

    /**
     * A null contract or ad skips reporting; both report calls pass 0 as the second argument.
     */
    private fun reportExposure(contract: ExposeContract?) {
        contract?.ad?.let { ad ->
            when (ad.getAdType()) {
                3 -> {
                    ExposureReporter.getInstance().reportImpression(BaseAdImpl(ad), 0)
                }
                8 -> {
                    ExposureReporter.getInstance().reportExposure(BaseAdImpl(ad), 0)
                }
            }
        }
    }
}
