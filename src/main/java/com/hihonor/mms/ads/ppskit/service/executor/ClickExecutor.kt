/*
 * Dispatches a remote click on an ad to one of several handlers, checked in a fixed order where
 * the first match returns. The order is app launch, then clickSource 2 via a click handler, then
 * reward-point-only reporting, then a direct open or download path for promotion purpose 0, and
 * finally QuickAppManager. needOpenAppDirectly decides whether the launch or download logic has
 * fully handled the click; when it returns false, QuickAppManager still runs. showDownloadTip
 * either starts the download directly or shows a tip activity. Each step wraps the contract's ad
 * in a new BaseAdImpl.
 */
package com.hihonor.mms.ads.ppskit.service.executor

import com.hihonor.adsdk.common.log.Logger
import com.hihonor.adsdk.common.thread.ThreadUtils
import com.hihonor.adsdk.common.util.DeviceUtils
import com.hihonor.mms.ads.ipc.BaseRemoteContract
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback
import com.hihonor.mms.ads.ipc.bean.contract.ClickContract
import com.hihonor.mms.ads.ppskit.base.PpsHnAds
import com.hihonor.mms.ads.ppskit.base.api.AdEventReporter
import com.hihonor.mms.ads.ppskit.base.api.BaseAd
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl
import com.hihonor.mms.ads.ppskit.base.dialog.DateFlowTipActivity
import com.hihonor.mms.ads.ppskit.base.download.AdDIHandler
import com.hihonor.mms.ads.ppskit.base.download.click.ClickHandlerFactory
import com.hihonor.mms.ads.ppskit.base.download.marketdownload.MarketDownloadConfig
import com.hihonor.mms.ads.ppskit.base.quickapp.QuickAppManager
import com.hihonor.mms.ads.ppskit.base.startapp.AppLaunchRequest
import com.hihonor.mms.ads.ppskit.base.util.ErrorCodes
import com.hihonor.mms.ads.ppskit.client.RemoteCallHandler

/**
 * 点击事件处理执行器
 */
class ClickExecutor : RemoteCallHandler {

    companion object {
        private const val TAG = "PpsAdRequestExecute"
        /**
         * Package type 2, or market download being disabled, starts or pauses the download
         * directly with click source 1; otherwise DateFlowTipActivity is shown for the ad.
         */
        private fun showDownloadTip(ad: BaseAd) {
            if (ad.getPkgType() == 2 || !MarketDownloadConfig.getInstance().isMarketDownloadEnabled) {
                AdDIHandler.obtain(ad)
                    .setClickSource(1)
                    .handleStartOrPauseClick(null, 1, 0)
            } else {
                DateFlowTipActivity.show(ad, 1, 0)
            }
        }
    }

    override fun handleRemoteCall(contract: BaseRemoteContract?, callback: RemoteCallResultCallback?) {
        Logger.i(TAG, "PpsClickExecutor execute.")

        // A contract of any other type returns before the second log line and before any handler
        // runs.
        val clickContract = contract as? ClickContract ?: return
        Logger.i(TAG, "PpsClickExecutor execute, contract: $contract")

        val ad = clickContract.ad
        val clickSource = clickContract.clickSource

        // 点击启动 App
        if (clickContract.isStartApp) {
            // An app-launch click ignores clickSource and the reward-point flags, because it
            // returns before they are checked.
            AppLaunchRequest.create(BaseAdImpl(ad))
                .withDefaults()
                .setTriggerScene(clickContract.triggerScene)
                .setOpenType(0)
                .start()
            return
        }

        // This check comes before the reward-point flags, so a source-2 click never reaches the
        // reward-only report.
        if (clickSource == 2) {
            val clickHandler = ClickHandlerFactory.createClickHandler(BaseAdImpl(ad))
            clickHandler.startClick(clickContract)
            return
        }

        // 仅上报 rewardPoint 行为
        if (clickContract.isOnlyReportRewardPoint && clickContract.isReportRewardPoint) {
            // The reward point alone is reported only when both flags are true; if only
            // isReportRewardPoint is set, the flag is passed on to QuickAppManager instead.
            AdEventReporter.getInstance().reportRewardPoint(BaseAdImpl(ad))
            return
        }

        // 判断是否需要直接打开应用
        if (ad.getPromotionPurpose() == 0 && needOpenAppDirectly(BaseAdImpl(ad))) {
            // Because && short-circuits, needOpenAppDirectly runs only for promotion purpose 0,
            // and a true result ends the click here.
            return
        }

        // 处理点击行为
        QuickAppManager.getInstance()
            .setAd(BaseAdImpl(ad))
            .setTriggerScene(clickContract.triggerScene)
            .setForcePromotionPurpose(clickContract.forcePromotionPurpose)
            .setReportRewardPoint(clickContract.isReportRewardPoint)
            .execute()
    }

    /**
     * 判断点击是否已在此处处理完毕（例如直接打开了应用），是则返回 true，调用方不再继续处理。
     */
    private fun needOpenAppDirectly(ad: BaseAd): Boolean {
        // Trace by mode: 4 returns true at once; otherwise, a successful launchApp reports the
        // reward point and returns true; 0 then returns false; an SDK-error status returns false;
        // 1 and 3 start the download or the tip; only 1 returns true.
        val downloadMode = ad.getGraphicDownLoadModel()
        Logger.i(TAG, "needOpenAppDirectly ,downloadMode is $downloadMode")
        if (downloadMode == 4) {
            return true
        }
        // launchApp runs for every mode except 4, so even a mode-0 click can end here when it
        // returns true.
        if (AdDIHandler.obtain(ad).launchApp()) {
            AdEventReporter.getInstance().reportRewardPoint(ad)
            return true
        }
        if (downloadMode == 0) {
            return false
        }
        val downLoadStatus = AdDIHandler.obtain(ad).getAdInfo().status
        Logger.i(TAG, "needOpenAppDirectly, downloadStatus is $downLoadStatus")
        // A status that ErrorCodes treats as an SDK error skips both the download and the tip, and
        // the click falls through to QuickAppManager.
        if (ErrorCodes.isSdkError(downLoadStatus)) {
            return false
        }
        val isDownloadOnly = downloadMode == 1
        if (downloadMode == 1 || downloadMode == 3) {
            // On a mobile network the tip is posted with a 600 ms delay for mode 3 and a 0 ms
            // delay for mode 1; off a mobile network the download is started or paused at once.
            val isMobileNetwork = DeviceUtils.isMobileNetwork(PpsHnAds.get().context)
            if (isMobileNetwork) {
                var delayMillis: Long = 600
                if (isDownloadOnly) {
                    delayMillis = 0
                }
                ThreadUtils.postDelayed(
                    Runnable { showDownloadTip(ad) },
                    delayMillis
                )
            } else {
                AdDIHandler.obtain(ad)
                    .setClickSource(1)
                    .handleStartOrPauseClick(null, 1, 0)
            }
            // Only mode 1 reports the reward point here; mode 3 and any other mode return false,
            // so QuickAppManager also handles the click.
            if (isDownloadOnly) {
                AdEventReporter.getInstance().reportRewardPoint(ad)
            }
        }
        return isDownloadOnly
    }
}
