package com.dallaria.jwmail;

import android.app.Activity;

/**
 * The ads a plain screen loads right after setContentView, with the vendors chosen by device the
 * way the tool screens (Video_Clips, Image_Edit...) choose them inline. A loader runs only when
 * the screen's layout has its container.
 */
public class loadAD {

    /**
     * One vendor banner by device (Huawei, vivo, Honor, then oppo), plus the douyin and qq banners
     * and the qq, baidu and douyin feeds on every device.
     */
    public static void loadBannerAD(Activity act) {
        if (SplashActivity.isHuaweiDevice()) {
            if (has(act, R.id.hw_banner_view)) {
                loadBannerAD.loadBannerAD_huawei(act);
            }
        } else if (SplashActivity.isVivo()) {
            if (has(act, R.id.banner_container_vivo)) {
                loadBannerAD.loadBannerAD_vivo(act);
            }
        } else if (SplashActivity.isHonor()) {
            if (has(act, R.id.banner_container_honor)) {
                loadBannerAD.loadBannerAD_honor(act);
            }
            if (has(act, R.id.express_container_honor)) {
                loadBannerAD.loadExpressAD_honor(act);
            }
        } else if (SplashActivity.isOppo()) {
            if (has(act, R.id.banner_container_oppo)) {
                loadBannerAD.loadBannerAD_oppo(act);
            }
        }
        if (has(act, R.id.banner_container)) {
            loadBannerAD.loadBannerAd_douyin(act);
        }
        if (has(act, R.id.banner_container_qq)) {
            loadBannerAD.loadBannerAD_qq(act);
        }
        if (has(act, R.id.express_container_qq)) {
            loadBannerAD.loadExpressAD_qq(act);
        }
        if (has(act, R.id.express_container_baidu)) {
            loadBannerAD.loadExpressAD_baidu(act);
        }
        if (has(act, R.id.express_container)) {
            loadBannerAD.loadExpressAd_douyin(act);
        }
    }

    /**
     * The baidu, qq and douyin interstitials on every device, plus the device's own vendor (Honor,
     * vivo, Huawei, then oppo). Those that report a price show only above
     * loadInterstitialFullAd.setprice.
     */
    public static void loadInterstitial(Activity act) {
        loadInterstitialFullAd.loadInterstitialFullAd_baidu(act);
        loadInterstitialFullAd.loadInterstitialFullAd_qq(act);
        loadInterstitialFullAd.loadInterstitialFullAd_douyin(act);
        if (SplashActivity.isHonor()) {
            loadInterstitialFullAd.loadInterstitialFullAd_honor(act);
        } else if (SplashActivity.isVivo()) {
            loadInterstitialFullAd.loadInterstitialFullAd_vivo(act);
        } else if (SplashActivity.isHuaweiDevice()) {
            loadInterstitialFullAd.loadInterstitialAd_huawei(act);
        } else if (SplashActivity.isOppo()) {
            loadInterstitialFullAd.loadInterstitialAd_oppo(act, "2207989", loadInterstitialFullAd.setprice);
        }
    }

    private static boolean has(Activity act, int id) {
        return act.findViewById(id) != null;
    }
}
