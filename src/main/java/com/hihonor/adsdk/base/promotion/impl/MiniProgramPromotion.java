package com.hihonor.adsdk.base.promotion.impl;

import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.promotion.PromotionHandler;

/**
 * Promotion purpose 3 with mini program type 1: the ads service opens the mini program (click transaction forced to
 * that purpose).
 */
public class MiniProgramPromotion implements PromotionHandler {
    private final BaseAdImpl ad;
    private int scene;

    public MiniProgramPromotion(BaseAdImpl ad) {
        this.ad = ad;
    }

    @Override
    public void setScene(int scene) {
        this.scene = scene;
    }

    @Override
    public void start() {
        AdsTransationService.getInstance().createClickBuilder(ad.getAdInfo())
                .setTriggerScene(scene)
                .setForcePromotionPurpose(3)
                .build().start();
    }
}
