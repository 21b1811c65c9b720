/*
 * Each method asks one ad SDK for a banner or express (feed) ad and puts the returned view into a
 * container looked up by id in the given activity. All state is static: the container fields, the
 * last qq banner view, one shared TTAdNative, and adprice, which the qq and baidu callbacks
 * overwrite with the latest bid. The honor, qq and baidu loaders show an ad only when its eCPM is
 * strictly above setprice; the oppo, vivo, huawei and douyin loaders show whatever loads. The
 * douyin banner is a chain of three methods, each moving on to the next code id when the error
 * code is 20001. Results arrive later through SDK listeners, so each listener writes to whatever
 * view its container field holds when it fires.
 */
package com.dallaria.jwmail;

import android.app.Activity;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;
import com.hihonor.adsdk.banner.api.BannerAdLoad;
import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.hihonor.adsdk.picturetextad.PictureTextAdLoad;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.List;

/**
 * Holds no instance state; every field and method is static, so callers use the class directly and
 * pass the current activity each time.
 */
public class loadBannerAD {

    /**
     * Shared by the four douyin methods; each call replaces it with a new instance made from its
     * own activity before issuing its request.
     */
    private static TTAdNative mTTAdNative;

    /**
     * Still holds the container from the previous loadBannerAD_qq call while that method removes
     * the old banner, and is reassigned only afterwards.
     */
    private static ViewGroup mBannerContainer_qq;

    private static FrameLayout mBannerContainer_honor;
    /**
     * Shared by all three douyin banner steps; each step re-finds banner_container, so every
     * step's callbacks write to the same view.
     */
    private static FrameLayout mBannerContainer_douyin;
    private static FrameLayout mBannerContainer_kuaishou;
    private static FrameLayout mBannerContainer_oppo;

    /**
     * Replaced on every loadBannerAD_oppo call; the view that method shows is the one this object
     * returned from getAdView.
     */
    private static BannerAd mBannerAd_oppo;
    /**
     * The newest qq banner view. The qq banner listener reads this field rather than the view it
     * was created for, so price, validity and destroy calls act on whichever banner was made last.
     */
    private static UnifiedBannerView bv;
    private static FrameLayout mBannerContainer_vivo;
    private static FrameLayout mBannerContainer_xaomi;

    private static ViewGroup mExpressContainer_qq;
    private static ViewGroup mExpressContainer_honor;
    private static ViewGroup mExpressContainer_baidu;
    private static FrameLayout mExpressContainer_douyin;
    private static FrameLayout mExpressContainer_kuaishou;

    /**
     * Holds the last eCPM read by the qq banner, qq express or baidu callbacks; each callback sets
     * it and compares it in the same step, so no value carries over between loaders.
     */
    private static int adprice;
    /**
     * Price floor for every loader that checks eCPM; the test is strictly greater, so a bid of
     * 2000 is rejected and 2001 is shown.
     */
    private static int setprice = 2000;

    /**
     * Sizes the slot from the screen width, loads one banner, and shows it only if its eCPM beats
     * setprice.
     */
    public static void loadBannerAD_honor(final Activity act) {

        mBannerContainer_honor = act.findViewById(R.id.banner_container_honor);

        Display dm = act.getWindowManager().getDefaultDisplay();
        int width = dm.getWidth();
        int height = 0;
        // Only two widths get a height: 1080 maps to 180 and 1280 to 640; any other width, such as
        // 720, leaves height at 0 in the slot request.
        if (width == 1080)
            height = 180;
        else if (width == 1280)
            height = 640;

        // The slot carries the width and height worked out above.
        AdSlot adSlot = new AdSlot.Builder() //com.hihonor.mms.ads.ipc.bean.AdSlot.Builder
                .setSlotId("YOUR_HONOR_BANNER_SLOT_ID") /** 广告位ID*/
                .setWidth(width)
                .setHeight(height)
                .build();

        // Only onLoadSuccess acts; onFailed is empty, so a failed load leaves the container
        // exactly as it was.
        BannerAdLoadListener bannerJLAdLoadListener = new BannerAdLoadListener() {
            @Override
            public void onLoadSuccess(final BannerExpressAd ad) {
                // With setprice 2000, an ad reporting 1500 is dropped here: no interval, no
                // dislike listener, and nothing is attached, so an earlier banner stays in place.
                if (ad.getEcpm() > setprice) {
                    // The interval and the dislike handler are set only on ads that pass the
                    // floor.
                    ad.setIntervalTime(30000);
                    //如果竞价成功，设置不喜欢功能
                    ad.setDislikeClickListener(new DislikeItemClickListener() {
                        @Override
                        public void onFeedItemClick(int position, DislikeInfo dislikeInfo, View dislikeView) {
                            // Dislike empties and hides the container; this method has no step
                            // that sets it VISIBLE again.
                            mBannerContainer_honor.removeAllViews();
                            mBannerContainer_honor.setVisibility(View.GONE);
                        }

                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    //获取广告视图
                    View adView = ad.getExpressAdView();
                    // Clearing first keeps at most one banner in the container.
                    mBannerContainer_honor.removeAllViews();
                    mBannerContainer_honor.addView(adView);

                }

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
            }

        };

        BannerAdLoad bannerJLAdLoad = new BannerAdLoad.Builder()
                .setBannerAdLoadListener(bannerJLAdLoadListener)
                .setAdSlot(adSlot)
                .build();
        // Starts the request; everything after this happens in the listener above.
        bannerJLAdLoad.loadAd();


    }

    /**
     * Loads a list of picture-text express ads and shows the first one whose eCPM is above
     * setprice.
     */
    public static void loadExpressAD_honor(final Activity act) {
        mExpressContainer_honor = act.findViewById(R.id.express_container_honor);

        com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener pictureTextAdLoadListener = new PictureTextAdLoadListener() {
            @Override
            public void onAdLoaded(List<PictureTextExpressAd> ads) {
                // Ads are checked in list order. For eCPMs of 1800, 2500 and 3000, the second ad
                // is shown, and the break stops the third from being looked at.
                for (PictureTextExpressAd ad: ads) {
                    if (ad.getEcpm() > setprice) {
                        View adView = ad.getExpressAdView();
                        // A View can have only one parent and addView throws IllegalStateException
                        // otherwise, so the view is detached from any earlier parent first.
                        if (adView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) adView.getParent()).removeAllViews();
                        }
                        ad.setDislikeClickListener(new DislikeItemClickListener() {
                            @Override
                            public void onFeedItemClick(int i, DislikeInfo dislikeInfo, View view) {
                                mExpressContainer_honor.removeAllViews();
                                mExpressContainer_honor.setVisibility(View.GONE);
                            }

                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                        // The old content is cleared only when a qualifying ad is found; if none
                        // passes, the container is left alone.
                        mExpressContainer_honor.removeAllViews();
                        mExpressContainer_honor.addView(adView);
                        break;
                    }

                }

            }

            // Load failure is ignored and the container is not touched.
            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }

    };

    // This slot sets only the id, with no width or height, unlike the banner slot.
    AdSlot adSlot = new AdSlot.Builder()
            .setSlotId("YOUR_HONOR_EXPRESS_SLOT_ID") /** 广告位ID*/
            .build();

    PictureTextAdLoad pictureTextAdLoad = new PictureTextAdLoad.Builder()
            .setAdSlot(adSlot)
            .setPictureTextAdLoadListener(pictureTextAdLoadListener)
            .build();
    pictureTextAdLoad.loadAd();

}

    /**
     * Shows the banner without any price check; a failure or a click removes it and hides the
     * container.
     */
    public static void  loadBannerAD_oppo(final Activity act) {
        mBannerContainer_oppo = act.findViewById(R.id.banner_container_oppo);
        mBannerAd_oppo = new BannerAd(act, "YOUR_OPPO_BANNER_ID");
        // The view is taken before loadAd and captured by the listener, so onAdShow attaches this
        // same object.
        final View adView = mBannerAd_oppo.getAdView();
        mBannerAd_oppo.setAdListener(new IBannerAdListener() {
            @Override
            public void onAdReady() {}

            @Override
            public void onAdShow() {
                // A null view skips the step, and the container keeps its old content and
                // visibility.
                if (adView != null) {
                    mBannerContainer_oppo.removeAllViews();
                    // Setting VISIBLE undoes an earlier hide from a failure or click.
                    mBannerContainer_oppo.setVisibility(View.VISIBLE);
                    mBannerContainer_oppo.addView(adView);
                }
            }

            @Override
            public void onAdFailed(String msg) {
                // Both onAdFailed overloads do the same thing, so either form of error hides the
                // container.
                mBannerContainer_oppo.removeAllViews();
                mBannerContainer_oppo.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailed(int code, String msg) {
                mBannerContainer_oppo.removeAllViews();
                mBannerContainer_oppo.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {
                // A click also removes the banner and hides the container.
                mBannerContainer_oppo.removeAllViews();
                mBannerContainer_oppo.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose() {

            }


        });
        mBannerAd_oppo.loadAd();
    }

    /**
     * Loads a banner that the SDK refreshes every 30 seconds, with no price check.
     */
    public static void  loadBannerAD_vivo(final Activity act) {
        mBannerContainer_vivo = act.findViewById(R.id.banner_container_vivo);
        AdParams adParams = new AdParams.Builder("YOUR_VIVO_BANNER_POSITION_ID").
                setWxAppid("YOUR_WX_APP_ID").
                setRefreshIntervalSeconds(30).
                build();
        UnifiedVivoBannerAdListener unifiedBannerView = new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdReady(final View view) {

                // The container is cleared even when the view is null, which leaves it empty; this
                // path never changes visibility, so a container hidden by an earlier failure stays
                // hidden.
                mBannerContainer_vivo.removeAllViews();
                if (view != null) {
                    mBannerContainer_vivo.addView(view);
                }
            }
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Failure clears and hides the container.
                mBannerContainer_vivo.removeAllViews();
                mBannerContainer_vivo.setVisibility(View.GONE);
            }
            @Override
            public void onAdClose() {
            }
        };
        //创建view广告对象
        UnifiedVivoBannerAd unifiedVivoBannerAd = new UnifiedVivoBannerAd(act, adParams, unifiedBannerView);
        // The request starts here; the listener above receives the view.
        unifiedVivoBannerAd.loadAd();

    }

    /**
     * Replaces any earlier banner with a new one and shows it only if it is valid and priced above
     * setprice.
     */
    public static void  loadBannerAD_qq(final Activity act) {
        // The listener is built before bv and the container field are reassigned, but it reads
        // both only when called, so it sees the new values set below.
        UnifiedBannerADListener uba = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) { }

            @Override
            public void onADExposure() { }

            @Override
            public void onADReceive() {
                // Reads the price from the bv field, which holds the banner created by the latest
                // call.
                adprice = bv.getECPM();
                // Both checks must pass; a banner priced 2500 is still not shown if isValid
                // returns false.
                if (adprice > setprice && bv.isValid()) {
                    mBannerContainer_qq.removeAllViews();
                    mBannerContainer_qq.addView(bv);
                }

            }

            @Override
            public void onADClosed() {
                // Closing removes the banner and destroys it.
                mBannerContainer_qq.removeAllViews();
                bv.destroy();
            }

            @Override
            public void onADClicked() { }

            @Override
            public void onADLeftApplication() { }
        };

        // This cleanup must run before the reassignments below, because it has to use the old
        // container and the old view; on the first call bv is null and it is skipped.
        if (bv != null) {
            mBannerContainer_qq.removeAllViews();
            bv.destroy();
        }
        mBannerContainer_qq = act.findViewById(R.id.banner_container_qq);
        // bv is assigned before loadAD, so the listener can read it when onADReceive fires.
        bv = new UnifiedBannerView(act, "YOUR_QQ_BANNER_POS_ID", uba);
        bv.loadAD();
    }

    /**
     * Requests one full-width express ad and shows it if its eCPM is above setprice.
     */
    public static void  loadExpressAD_qq(final Activity act) {
        mExpressContainer_qq = act.findViewById(R.id.express_container_qq);
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(act, adSize, "YOUR_QQ_EXPRESS_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError error) {
                // With no ad, the container is cleared and hidden.
                mExpressContainer_qq.removeAllViews();
                mExpressContainer_qq.setVisibility(View.GONE);
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // Only the first ad in the list is used.
                NativeExpressADView adView = adList.get(0);
                // render runs before the price check, so an ad below the floor is rendered but
                // never attached.
                adView.render();
                adprice = adView.getECPM();
                if (adprice > setprice ) {
                    // Existing content is removed only when there is some, and only after the ad
                    // passes the floor.
                    if (mExpressContainer_qq.getChildCount() > 0) {
                        mExpressContainer_qq.removeAllViews();
                    }
                    mExpressContainer_qq.addView(adView);
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) { }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) { }

            @Override
            public void onADExposure(NativeExpressADView adView) {}

            @Override
            public void onADClicked(NativeExpressADView adView) { }

            @Override
            public void onADClosed(NativeExpressADView adView) { }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) { }
        });
        // Video ads in this slot autoplay muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        // Asks for a single ad, which matches using only the first element above.
        nativeExpressAD.loadAD(1);
    }

    /**
     * Requests baidu express ads with extra targeting values and renders the first one whose
     * numeric eCPM level is above setprice.
     */
    public static void  loadExpressAD_baidu(final Activity act) {
        mExpressContainer_baidu = act.findViewById(R.id.express_container_baidu);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .addExtra("sex", "1")
                .addCustExt("page_title", "真测试书名")
                .build();
        BaiduNativeManager baiduNativeAdManager = new BaiduNativeManager(act, "YOUR_BAIDU_EXPRESS_AD_ID");

        baiduNativeAdManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                // A null or empty list returns at once without touching the container.
                if (list == null || list.size() <= 0) {
                    return;
                }
                //渲染第一条价格达标的广告
                for (ExpressResponse expressResponse : list ) {

                    // The level is a string. A level of 2600 parses and passes the floor; a
                    // non-numeric level throws, and that ad is skipped in favor of the next.
                    try {
                        adprice = Integer.parseInt(expressResponse.getECPMLevel());
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    // A level of 1500 parses but fails the strict test against 2000, so the loop
                    // moves on.
                    if (adprice > setprice) {
                        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                            @Override
                            public void onDislikeWindowShow() {

                            }

                            @Override
                            public void onDislikeItemClick(String s) {
                                // Choosing a dislike item clears and hides the container.
                                mExpressContainer_baidu.removeAllViews();
                                mExpressContainer_baidu.setVisibility(View.GONE);

                            }

                            @Override
                            public void onDislikeWindowClose() {

                            }
                        });

                        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                            @Override
                            public void onAdClick() {

                            }

                            @Override
                            public void onAdExposed() {

                            }

                            @Override
                            public void onAdRenderSuccess(View view, float v, float v1) {
                                // The view is added only after rendering succeeds, and the
                                // container is made VISIBLE to undo any earlier hide.
                                mExpressContainer_baidu.removeAllViews();
                                mExpressContainer_baidu.setVisibility(View.VISIBLE);

                                //添加到容器
                                mExpressContainer_baidu.addView(view);
                            }

                            @Override
                            public void onAdRenderFail(View view, String s, int i) {

                            }

                            @Override
                            public void onAdUnionClick() {

                            }
                        });
                        // render only starts rendering; the container changes in
                        // onAdRenderSuccess, and a render failure leaves it untouched.
                        expressResponse.render();
                        // Stops after the first ad that passes, so at most one is rendered.
                        break;
                    }
                }
            }

            @Override
            public void onNoAd(int i, String s, ExpressResponse expressResponse) {
                // No ad clears and hides the container; onNativeFail below does nothing.
                mExpressContainer_baidu.removeAllViews();
                mExpressContainer_baidu.setVisibility(View.GONE);

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNativeFail(int i, String s, ExpressResponse expressResponse) {

            }
        });
    }

    /**
     * HMS banner in the layout's own BannerView (hw_banner_view). Like vivo and oppo it has no
     * price floor; a failed load hides the view.
     */
    public static void  loadBannerAD_huawei(final Activity act) {
        // The BannerView comes from the layout itself, so no container or addView is involved;
        // only its visibility changes.
        final BannerView bannerView = act.findViewById(R.id.hw_banner_view);
        // The id and the listener are set before loadAd so the result reaches the listener.
        bannerView.setAdId("YOUR_HUAWEI_BANNER_AD_ID");
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed(int errorCode) {
                bannerView.setVisibility(View.GONE);
            }
        });
        // Loads with default request parameters.
        bannerView.loadAd(new AdParam.Builder().build());
    }

    /**
     * The douyin banner chain under the name the screens call: starts at its first step.
     */
    public static void  loadBannerAd_douyin(final Activity act) {
        // The _50 and _30 steps run only on fallback from this one.
        loadBannerAd_douyin_100(act);
    }

    /**
     * One douyin express (feed) ad into express_container, handled like a banner step: no price
     * check, and any error clears and hides the container.
     */
    public static void  loadExpressAd_douyin(final Activity act) {
        // Uses express_container, not banner_container, so it does not disturb the douyin banner.
        mExpressContainer_douyin = act.findViewById(R.id.express_container);

        Display dm = act.getWindowManager().getDefaultDisplay();
        int width = dm.getWidth();
        // The screen width and a height of 0 are passed as the accepted size.
        int height = 0;

        // Replaces the shared TTAdNative, so any douyin banner request started earlier kept its
        // own instance.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);

        // One ad, requested with the preload load type.
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId("YOUR_DOUYIN_EXPRESS_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width,height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String message) {
                mExpressContainer_douyin.removeAllViews();
                mExpressContainer_douyin.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null first element returns without touching the container.
                if (ads.get(0) == null) {
                    return;
                }

                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        mExpressContainer_douyin.removeAllViews();
                        mExpressContainer_douyin.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The ad is attached only after render succeeds, and the container is made
                        // VISIBLE again.
                        mExpressContainer_douyin.removeAllViews();
                        mExpressContainer_douyin.setVisibility(View.VISIBLE);
                        mExpressContainer_douyin.addView(view);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }
                });
                // render triggers onRenderSuccess or onRenderFail above; a render failure leaves
                // the container unchanged.
                mTTAd.render();
            }
        });
    }

    /**
     * First step of the douyin banner chain: requests one banner ad with the _100 code id and
     * shows it once rendered.
     */
    public static void  loadBannerAd_douyin_100(final Activity act) {
        mBannerContainer_douyin = act.findViewById(R.id.banner_container);

        Display dm = act.getWindowManager().getDefaultDisplay();
        int width = dm.getWidth();
        int height = 0;

        //step2:创建TTAdNative对象
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);

        //step4:创建广告请求参数AdSlot
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId("YOUR_DOUYIN_BANNER_CODE_ID_100")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width,height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //step5:请求Banner模板广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String message) {
                // Error 20001 starts the _50 step; any other code shows a short toast with the
                // code and message and ends the chain.
                if (i == 20001){
                    loadBannerAd_douyin_50(act, "YOUR_DOUYIN_BANNER_CODE_ID_50");
                }else {
                    Toast.makeText(act.getApplicationContext(), i + " " + message, Toast.LENGTH_SHORT).show();
                }
                // The container is cleared and hidden on every error, including after the fallback
                // is started; a successful render in a later step sets it VISIBLE again.
                mBannerContainer_douyin.removeAllViews();
                mBannerContainer_douyin.setVisibility(View.GONE);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null first element returns without changing the container.
                if (ads.get(0) == null) {
                    return;
                }

                TTNativeExpressAd mTTAd = ads.get(0);
                //设置广告轮播时间
                int intervalTime = 30000;
                // Sets the banner slide interval to 30000 on the ad before it renders.
                mTTAd.setSlideIntervalTime(intervalTime);
                // Dislike clears and hides the shared banner container.
                mTTAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        mBannerContainer_douyin.removeAllViews();
                        mBannerContainer_douyin.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Rendering success replaces any previous banner and makes the container
                        // VISIBLE.
                        mBannerContainer_douyin.removeAllViews();
                        mBannerContainer_douyin.setVisibility(View.VISIBLE);
                        mBannerContainer_douyin.addView(view);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }
                });
                // The view is attached only in onRenderSuccess; nothing happens here when
                // rendering fails.
                mTTAd.render();
            }
        });
    }
    /**
     * Second step, reached only from a 20001 error in the _100 step. It takes the code id as a
     * parameter and otherwise mirrors that step, re-finding the container and replacing
     * mTTAdNative.
     */
    public static void  loadBannerAd_douyin_50(final Activity act, String id) {
        mBannerContainer_douyin = act.findViewById(R.id.banner_container);

        Display dm = act.getWindowManager().getDefaultDisplay();
        int width = dm.getWidth();
        int height = 0;

        //step2:创建TTAdNative对象
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);

        //step4:创建广告请求参数AdSlot
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width,height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //step5:请求Banner模板广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String message) {
                // Error 20001 moves on to the _30 step; other codes show a toast. For example,
                // 20001 from _100 and then from _50 reaches _30.
                if (i == 20001){
                    loadBannerAd_douyin_30(act,"YOUR_DOUYIN_BANNER_CODE_ID_30");
                }else {
                    Toast.makeText(act.getApplicationContext(),  i + " " + message, Toast.LENGTH_SHORT).show();
                }
                // As in the first step, the container is hidden after the next request starts, and
                // only a later render shows it again.
                mBannerContainer_douyin.removeAllViews();
                mBannerContainer_douyin.setVisibility(View.GONE);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.get(0) == null) {
                    return;
                }

                TTNativeExpressAd mTTAd = ads.get(0);
                //设置广告轮播时间
                int intervalTime = 30000;
                // Same 30000 slide interval as the other banner steps.
                mTTAd.setSlideIntervalTime(intervalTime);
                mTTAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        mBannerContainer_douyin.removeAllViews();
                        mBannerContainer_douyin.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Rendering success replaces any previous banner and makes the container
                        // VISIBLE.
                        mBannerContainer_douyin.removeAllViews();
                        mBannerContainer_douyin.setVisibility(View.VISIBLE);
                        mBannerContainer_douyin.addView(view);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }
                });
                mTTAd.render();
            }
        });
    }
    /**
     * Last step of the chain, with the same request and display steps as the _50 step.
     */
    public static void  loadBannerAd_douyin_30(final Activity act, String id) {
        mBannerContainer_douyin = act.findViewById(R.id.banner_container);

        Display dm = act.getWindowManager().getDefaultDisplay();
        int width = dm.getWidth();
        int height = 0;

        //step2:创建TTAdNative对象
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(act);

        //step4:创建广告请求参数AdSlot
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width,height)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //step5:请求Banner模板广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String message) {

                // No further fallback and no toast here: every error only clears and hides the
                // container, so the chain ends.
                mBannerContainer_douyin.removeAllViews();
                mBannerContainer_douyin.setVisibility(View.GONE);

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.get(0) == null) {
                    return;
                }

                TTNativeExpressAd mTTAd = ads.get(0);
                //设置广告轮播时间
                int intervalTime = 30000;
                // Same 30000 slide interval as the earlier steps.
                mTTAd.setSlideIntervalTime(intervalTime);
                mTTAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Dislike hides the container, the same as in the earlier steps.
                        mBannerContainer_douyin.removeAllViews();
                        mBannerContainer_douyin.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Rendering success replaces the container content and makes it VISIBLE.
                        mBannerContainer_douyin.removeAllViews();
                        mBannerContainer_douyin.setVisibility(View.VISIBLE);
                        mBannerContainer_douyin.addView(view);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }
                });
                // Starts rendering; the container changes only in onRenderSuccess.
                mTTAd.render();
            }
        });
    }
}
