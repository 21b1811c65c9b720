package com.hihonor.adsdk.base.promotion;

/**
 * Carries out an ad's promotion (open an app action, a mini program...) for a scene.
 */
public interface PromotionHandler {
    void setScene(int scene);

    void start();
}
