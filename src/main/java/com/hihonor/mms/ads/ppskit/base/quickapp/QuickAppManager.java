package com.hihonor.mms.ads.ppskit.base.quickapp;

import com.hihonor.mms.ads.ppskit.base.api.AdEventReporter;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.quickapp.wechat.WeChatMiniHandler;
import com.hihonor.mms.ads.ppskit.base.quickapp.wechat.WeChatPageHandler;

/**
 * Carries out an ad click that isn't a download: a WeChat mini program (purpose 3 with mini
 * program type 1) or page (purpose 5) opens through the media app, anything else opens the ad's
 * app or deeplink. A positive forced purpose replaces the ad's own.
 */
public final class QuickAppManager {
    private BaseAd ad;
    private int triggerScene;
    private int forcePromotionPurpose;
    private boolean reportRewardPoint;

    private QuickAppManager() {
    }

    public static QuickAppManager getInstance() {
        return new QuickAppManager();
    }

    public QuickAppManager setAd(BaseAd ad) {
        this.ad = ad;
        return this;
    }

    public QuickAppManager setTriggerScene(int triggerScene) {
        this.triggerScene = triggerScene;
        return this;
    }

    public QuickAppManager setForcePromotionPurpose(int forcePromotionPurpose) {
        this.forcePromotionPurpose = forcePromotionPurpose;
        return this;
    }

    public QuickAppManager setReportRewardPoint(boolean reportRewardPoint) {
        this.reportRewardPoint = reportRewardPoint;
        return this;
    }

    public void execute() {
        if (ad == null) {
            return;
        }
        int purpose = forcePromotionPurpose > 0 ? forcePromotionPurpose : ad.getPromotionPurpose();
        if (purpose == 3 && ad.getAdInfo().getMiniProgramType() == 1) {
            new WeChatMiniHandler(ad).start(null);
        } else if (purpose == 5) {
            new WeChatPageHandler(ad).start(null);
        } else {
            QuickAppHandlerFactory.createQuickAppHandler2(ad).start(triggerScene);
        }
        if (reportRewardPoint) {
            AdEventReporter.getInstance().reportRewardPoint(ad);
        }
    }
}
