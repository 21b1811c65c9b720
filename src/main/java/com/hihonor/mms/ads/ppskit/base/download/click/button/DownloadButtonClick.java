package com.hihonor.mms.ads.ppskit.base.download.click.button;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.DeviceUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.contract.ClickContract;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.api.AdEventReporter;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;
import com.hihonor.mms.ads.ppskit.base.dialog.DateFlowTipActivity;
import com.hihonor.mms.ads.ppskit.base.download.AdDIHandler;
import com.hihonor.mms.ads.ppskit.base.download.marketdownload.MarketDownloadConfig;

import java.util.Map;
import java.util.Objects;

/**
 * The implementation class for handling button download click operations.
 * Handle the download and data reporting logic after clicking the button in
 * the advertisement.
 */
public class DownloadButtonClick extends ButtonClickBase {
    private static final String TAG = "DownloadButtonClick";

    /**
     * Handles the download button click according to the button state, the ad scene and the
     * network type.
     *
     * @param clickContract The ClickContract instance containing click-related information.
     */
    @Override
    public void handleClick(ClickContract clickContract) {
        Map<String, String> baseMap = clickContract.baseMap;
        // Only null baseMap and ad are rejected. stateListener may still be null when passed on.
        if (!isContractValid(clickContract)) {
            return;
        }
        BaseAd baseAd = new BaseAdImpl(clickContract.ad);
        // Both keys must be present and numeric. A missing key throws from requireNonNull, and a
        // non-number throws from parseInt.
        int buttonState = Integer.parseInt(Objects.requireNonNull(
                baseMap.get("pps_key_button_state")));
        int adScene = Integer.parseInt(Objects.requireNonNull(
                baseMap.get("pps_key_ad_scene")));
        // State 4 skips the network check and market config and toggles start or pause directly.
        if (buttonState == 4) {
            AdDIHandler.obtain(baseAd)
                    .setClickSource(2)
                    .handleStartOrPauseClick(stateListener, adScene, 0);
            AdEventReporter.getInstance().reportAdEvent(baseAd);
            return;
        }
        int buttonDownLoadModel = baseAd.getButtonDownLoadModel();
        Logger.i(TAG, "buttonDownloadMode:" + buttonDownLoadModel);

        boolean isNonPreInstalled = baseAd.getInstallPkgType() == 0;
        // A non-preinstalled ad in state 0, scene 1, mode 2 only shows widget type 0, and no
        // download starts here.
        if (isNonPreInstalled && buttonState == 0 && adScene == 1 && buttonDownLoadModel == 2) {
            showWidget(baseAd, 0);
            return;
        }

        // The loading page needs state 0, any scene except 0, and mode 3.
        boolean isOpenLoadingPage = buttonState == 0
                && adScene != 0
                && buttonDownLoadModel == 3;

        // Scene 4 never opens the loading page, whatever the checks above gave.
        if (adScene == 4) {
            isOpenLoadingPage = false;
        }
        Logger.i(TAG, "open loading page %s", isOpenLoadingPage);
        // Only states 0 and 2 count as downloads. Other states go straight to start or pause
        // without the mobile data tip.
        final boolean isDownload = buttonState == 0 || buttonState == 2;
        final boolean isMobile = DeviceUtils.isMobileNetwork(PpsHnAds.get().getContext());
        Logger.i(TAG, "onClick state: " + buttonState + ", InstallPkgType: "
                + baseAd.getInstallPkgType() + ", isMobile: " + isMobile);

        boolean adTraffic = MarketDownloadConfig.getInstance().isMarketDownloadEnabled();
        // The market download config decides which of the two flows handles the click.
        if (adTraffic) {
            handleAdTrafficClick(isDownload, isNonPreInstalled, isMobile,
                    isOpenLoadingPage, baseAd, adScene);
        } else {
            handleMarketTrafficDownload(isDownload, isNonPreInstalled,
                    isMobile, isOpenLoadingPage, baseAd, adScene);
        }
    }

    private boolean isContractValid(ClickContract clickContract) {
        Map<String, String> baseMap = clickContract.baseMap;
        BaseAdInfo baseAdInfo = clickContract.ad;
        if (Objects.isNull(baseMap)) {
            Logger.e(TAG, "handleClick fail extraMap is null");
            return false;
        }
        if (Objects.isNull(baseAdInfo)) {
            Logger.e(TAG, "handleClick fail baseAdInfo is null");
            return false;
        }
        return true;
    }

    /**
     * Handles the click when ad traffic is used. On mobile data the data traffic tip is shown;
     * for an Honor market package the loading page is opened only after the tip.
     * Otherwise the download is started or paused directly.
     *
     * @param needDoDownload Download status.
     * @param isNonPreInstalled Whether the installation package type is not pre-installed.
     * @param isMobile Mobile
     * @param isOpenLoadingPage Open detail page or not.
     * @param baseAd Ad
     * @param adScene Scene for map report.
     */
    private void handleAdTrafficClick(boolean needDoDownload, boolean isNonPreInstalled,
            boolean isMobile, boolean isOpenLoadingPage, BaseAd baseAd, int adScene) {
        Logger.i(TAG, "useAdTrafficPopMarketPack---> needDoDownload: "
                + needDoDownload + ",isNonPreInstalled: "
                + isNonPreInstalled + ",isMobile: " + isMobile + ",isOpenLoadingPage: "
                + isOpenLoadingPage);
        // Whether to jump to the Honor market.
        boolean isHonorMarketJump = baseAd.getPkgType() == 2 &&
                baseAd.getNewLandingPageType() == 0;
        Logger.i(TAG, "jump honor market %s", isHonorMarketJump);
        // Example: state 0 on mobile data, not preinstalled, loading page on, Honor market jump.
        // The tip is shown with a callback that opens the loading page, and no download starts
        // here.
        if (needDoDownload && isNonPreInstalled && isMobile) {
            if (isOpenLoadingPage) {
                if (isHonorMarketJump) {
                    DateFlowTipActivity.show(baseAd, adScene, 0, () -> {
                        // Open the loading page once the tip has been handled.
                        showWidget(baseAd, 1);
                    });
                    // Returns so the tip is not shown a second time below.
                    return;
                } else {
                    // Without the market jump, the loading page opens now, and the tip below is
                    // shown as well.
                    showWidget(baseAd, 1);
                }
            } else {
                AdEventReporter.getInstance().reportAdEvent(baseAd);
            }
            // Show the data traffic tip.
            DateFlowTipActivity.show(baseAd, adScene, 0);
        } else {
            if (isOpenLoadingPage) {
                showWidget(baseAd, 1);
            } else {
                AdEventReporter.getInstance().reportAdEvent(baseAd);
            }
            // Reached when not on mobile data, not in a download state, or preinstalled. The
            // download is started or paused directly.
            AdDIHandler.obtain(baseAd)
                    .setClickSource(2)
                    .handleStartOrPauseClick(stateListener, adScene, 0);
        }
    }

    /**
     * Handles the click when market traffic is used. On mobile data a package that is not an
     * Honor market package shows the data traffic tip; otherwise the download is started or
     * paused directly.
     *
     * @param needDoDownload Download status.
     * @param isNonPreInstalled Whether the installation package type is not pre-installed.
     * @param isMobile Mobile
     * @param isOpenLoadingPage Open detail page or not.
     * @param baseAd Ad
     * @param adScene Scene for map report.
     */
    private void handleMarketTrafficDownload(boolean needDoDownload, boolean isNonPreInstalled,
            boolean isMobile, boolean isOpenLoadingPage, BaseAd baseAd, int adScene) {
        Logger.i(TAG, "useMarketTrafficPopMarketPack---> needDoDownload: "
                + needDoDownload + ",isNonPreInstalled: "
                + isNonPreInstalled + ",isMobile: " + isMobile + ",isOpenLoadingPage: "
                + isOpenLoadingPage);

        // Unlike the ad traffic flow, the loading page or event report always happens before the
        // network check here.
        if (isOpenLoadingPage) {
            showWidget(baseAd, 1);
        } else {
            AdEventReporter.getInstance().reportAdEvent(baseAd);
        }
        if (needDoDownload && isNonPreInstalled && isMobile) {
            // On mobile data, Honor market packages download without the tip. Other packages show
            // the tip, and no download starts here.
            if (isHonorMarketPkg(baseAd)) {
                AdDIHandler.obtain(baseAd).setClickSource(2)
                        .handleStartOrPauseClick(stateListener, adScene, 0);
            } else {
                DateFlowTipActivity.show(baseAd, adScene, 0);
            }
        } else {
            AdDIHandler.obtain(baseAd)
                    .setClickSource(2)
                    .handleStartOrPauseClick(stateListener, adScene, 0);
        }
    }

    private boolean isHonorMarketPkg(BaseAd baseAd) {
        // Checks only pkg type 2. Unlike isHonorMarketJump, the landing page type is not checked.
        boolean isHonorMarketPkg = baseAd.getPkgType() == 2;
        Logger.i(TAG, "isHonorMarketPkg is %b", isHonorMarketPkg);
        return isHonorMarketPkg;
    }
}
