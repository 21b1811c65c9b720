package com.hihonor.adsdk.base.promotion.impl;

import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.promotion.PromotionHandler;

/**
 * Promotion purpose 5: the ads service carries out the ad's action (click transaction forced to
 * that purpose).
 */
public class PromotionAction implements PromotionHandler {
    private final BaseAdImpl ad;
    private int scene;

    public PromotionAction(BaseAdImpl ad) {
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
                .setForcePromotionPurpose(5)
                .build().start();
    }
}
