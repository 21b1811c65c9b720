/*
 * Loads one interstitial or full-screen video ad through one of several ad SDKs and shows it from
 * inside that SDK's load callback. Each loader builds the SDK's ad object, attaches a listener,
 * then starts loading. For most SDKs the ready callback writes the reported price into the shared
 * static adprice and shows the ad only when that price is strictly above a floor. The huawei
 * loader and the douyin tier chain show whatever loads, with no price check. The douyin chain
 * starts at tier 400 and steps down through 300, 200, 100, 80, 50 and 30, each time the previous
 * tier fails with error code 20001.
 */
package com.dallaria.jwmail;

import android.app.Activity;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hihonor.adsdk.interstitial.InterstitialAdLoad;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * All members are static, so any screen can call a loader with just an Activity, and there is no
 * instance to create or keep.
 */
public class loadInterstitialFullAd {



    private static float price=0;
    /**
     * Overwritten by the callback of whichever load finished last, even when the ad is then
     * rejected by the floor. The douyin tiers write tier times 100 when their ad is shown, so tier
     * 400 stores 40000.
     */
    public static int adprice=0;
    /**
     * Price floor of the one-argument loaders the screens call. The three-argument loaders take
     * their own setprice parameter, which shadows this field.
     */
    public static int setprice=3000;


    /**
     * Creates an InterstitialAd for the slot id and starts loading. On onAdReady it records
     * getECPM() in adprice and shows the ad only when that value is strictly above setprice. For
     * example, with setprice 3000 an eCPM of 3000 is stored but not shown, and 3001 is shown.
     * Failure, click and close events are received but ignored.
     */
    public static void loadInterstitialAd_oppo(Activity activity,final String id,final int setprice) {
        InterstitialAd mInterstitialAd = new InterstitialAd(activity,id);
        // Final alias so the anonymous listener can read the same ad instance that this call
        // created and loads.
        final InterstitialAd mFinalInterstitialAd = mInterstitialAd;
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                adprice=mFinalInterstitialAd.getECPM();
                if(adprice>setprice)
                {
                    mFinalInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onAdFailed(String s) {

            }

        });
        // Loading starts only after the listener is set, so the ready event always has a handler
        // that can apply the floor.
        mInterstitialAd.loadAd();
    }



    /**
     * Single shared slot. A second call replaces it, but each listener reads the ad created by its
     * own call, so it acts on that ad.
     */
    private static UnifiedInterstitialAD iad;
    /**
     * Builds a UnifiedInterstitialAD, keeps it in iad and loads it. onADReceive applies the same
     * strict eCPM-above-setprice rule before calling show(). Every other callback, including
     * onNoAD, is empty, so a failed load leaves adprice unchanged.
     */
    public static void loadInterstitialFullAd_qq(Activity activity,final String id,final int setprice) {
        // A one-element array is needed because the listener is passed into the constructor of the
        // ad it must later read. A local variable cannot be referenced inside its own initializer,
        // but an array slot filled right after construction can.
        final UnifiedInterstitialAD[] adHolder = new UnifiedInterstitialAD[1];
        iad = adHolder[0] = new UnifiedInterstitialAD(activity, id, new UnifiedInterstitialADListener() {@Override
        public void onADReceive() {
            // An ad that is missing or no longer valid is skipped before its price is read, so
            // adprice keeps its previous value in that case.
            if (adHolder[0] == null || !adHolder[0].isValid()) {
                return;
            }
            else {
                // Example: with setprice 3000, an eCPM of 2800 is stored in adprice and the ad is
                // dropped.
                adprice=adHolder[0].getECPM();
                if(adprice>setprice)
                {
                    adHolder[0].show();
                }
            }
        }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError error) {

            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        });
        // adHolder is filled before loading starts, so onADReceive normally finds it non-null.
        iad.loadAD();
    }

    /**
     * Builds an AdSlot from the slot id and an InterstitialAdLoad whose listener holds the floor
     * check, then loads. A loaded InterstitialExpressAd is shown on the captured Activity only
     * when its eCPM beats setprice. onFailed is empty.
     */
    public static void loadInterstitialFullAd_honor(Activity activity,String id,int setprice) {
        AdSlot placement=new AdSlot.Builder().setSlotId(id).build();
        // Copied into a final local because the anonymous listener can capture only final or
        // effectively final variables.
        final int intervalpro=setprice;
        final Activity  finalAct = activity;
        InterstitialAdLoad.Builder interstitialAdLoadBuilder=new InterstitialAdLoad.Builder().setAdSlot(placement).setInterstitialAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialExpressAd vInterstitialExpressAd) {
                // getEcpm() is narrowed to int, which drops the fractional part. For example,
                // 3000.9 becomes 3000, which is not above a floor of 3000, so the ad is not shown.
                adprice=(int)vInterstitialExpressAd.getEcpm();
                if(adprice>intervalpro)
                {
                    vInterstitialExpressAd.show(finalAct);
                }
            }
            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // The listener is fixed inside the builder, so nothing has to be attached after build()
        // and before loadAd().
        InterstitialAdLoad interstitialAdLoad=interstitialAdLoadBuilder.build();
        interstitialAdLoad.loadAd();
    }

    /**
     * Shared across calls like iad. The ready callback reads the instance created by its own call,
     * not this field.
     */
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    /**
     * Builds AdParams for the slot id and creates a UnifiedVivoInterstitialAd with a ready
     * listener, then loads it. In onAdReady the price is compared with setprice_fin; a winning ad
     * gets a win notification and is then shown. The other ad events and every video event are
     * ignored.
     */
    public static void loadInterstitialFullAd_vivo(Activity activity,final String id,int setprice)
    {
        AdParams.Builder builder = new AdParams.Builder(id);
        builder.setWxAppid("YOUR_WX_APP_ID");
        // The request itself carries a floor of 0, so any filtering by price happens only in
        // onAdReady, against the setprice argument.
        builder.setFloorPrice(0);
        AdParams adParams = builder.build();
        final Activity activity_fin=activity;
        final int setprice_fin=setprice;
        // Same holder pattern as the qq loader: the listener reads the instance through the array,
        // because it is built inside that instance's own constructor call.
        final UnifiedVivoInterstitialAd[] vivoHolder = new UnifiedVivoInterstitialAd[1];
        vivoInterstitialAd = vivoHolder[0] = new UnifiedVivoInterstitialAd(activity, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // Guards against a ready event arriving while the holder is still empty. In that
                // case nothing is recorded and nothing is shown.
                if (vivoHolder[0] == null) {
                    return;
                }
                else {
                    adprice=vivoHolder[0].getPrice();
                    if(adprice>setprice_fin)
                    {
                        // The win notice reports the same price that passed the floor, and it is
                        // sent before showAd(). Example: price 3500 against floor 3000 sends a
                        // notice for 3500, then shows the ad. Rejected ads get no notice.
                        vivoHolder[0].sendWinNotification(vivoHolder[0].getPrice());
                        vivoHolder[0].showAd();
                    }
                }
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError adError) {

            }

            @Override
            public void onAdClick() {

            }
        });
        // The media listener below is attached after loading has started. All of its handlers are
        // empty, so video progress has no effect on this class.
        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCached() {

            }
        });
    }


    /**
     * Creates an ExpressInterstitialAd and loads it. The price check runs in onAdCacheSuccess, not
     * in onADLoaded, which is empty, so the ad is shown only once it has cached. Failure and
     * no-fill callbacks do nothing. On close, the ad is destroyed.
     */
    public static void loadInterstitialFullAd_baidu(Activity activity, String id, int setprice){
        final ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(activity, id);
        // Final copy of the floor so the anonymous listener can read it.
        final int finalsetprice=setprice;
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                // Releases the ad once it is closed; nothing in this class touches the object
                // afterwards.
                expressInterstitialAd.destroy();
            }

            public void onADLoaded() {
            }

            public void onADExposed() {

            }

            @Override
            public void onAdFailed(int errorCode, String message) {

            }

            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int eCode, String message) {
            }

            public void onADExposureFailed() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onAdCacheSuccess() {
                // The eCPM level arrives as a String. An empty or non-numeric value cannot be
                // parsed, so the ad is not shown and adprice keeps its previous value.
                try {
                    adprice=Integer.parseInt(expressInterstitialAd.getECPMLevel());
                } catch (NumberFormatException e) {
                    return;
                }
                // Example: an eCPM level of "3000" parses to 3000, which is not above a floor of
                // 3000, so the ad stays hidden.
                if(adprice>finalsetprice)
                {
                    expressInterstitialAd.show();
                }
            }

        });
        // The listener was attached above, so every cache and failure event of this load reaches
        // it.
        expressInterstitialAd.load();
    }

    /**
     * One-argument forms the screens call: each hands on to its loader with the slot id the reward
     * path uses and the setprice field as the floor. The douyin form starts the tier chain at 400.
     */
    public static void loadInterstitialFullAd_qq(Activity activity) {
        loadInterstitialFullAd_qq(activity, "9191261976395201", setprice);
    }

    public static void loadInterstitialFullAd_baidu(Activity activity) {
        loadInterstitialFullAd_baidu(activity, "16519499", setprice);
    }

    public static void loadInterstitialFullAd_honor(Activity activity) {
        loadInterstitialFullAd_honor(activity, "1826140842253221888", setprice);
    }

    public static void loadInterstitialFullAd_vivo(Activity activity) {
        loadInterstitialFullAd_vivo(activity, "c2a91afcf08f4a3fae7ea1efe1444e06", setprice);
    }

    /**
     * The setprice field plays no part in this path: the douyin tiers never compare a price, and
     * 400 only selects the first slot and the value later written to adprice.
     */
    public static void loadInterstitialFullAd_douyin(Activity activity) {
        loadInterstitialFullAd_douyin_400(activity, "968108297", 400);
    }

    /**
     * HMS interstitial. The HMS API reports no price, so it is shown whenever it loads.
     */
    public static void loadInterstitialAd_huawei(Activity activity) {
        // Final copy of the Activity so the load listener can pass it to show().
        final Activity finalAct = activity;
        final com.huawei.hms.ads.InterstitialAd interstitialAd = new com.huawei.hms.ads.InterstitialAd(activity);
        interstitialAd.setAdId("YOUR_HUAWEI_INTERSTITIAL_AD_ID");
        interstitialAd.setAdListener(new com.huawei.hms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The listener shows the ad only while isLoaded() reports true. Otherwise the
                // callback does nothing.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show(finalAct);
                }
            }
        });
        // A default AdParam is used, so no extra targeting or options are sent with the request.
        interstitialAd.loadAd(new com.huawei.hms.ads.AdParam.Builder().build());
    }

    /**
     * First tier of the full-screen video chain. It builds an AdSlot from the code id, gets a
     * TTAdNative from the shared TTAdManager, and loads. Here setprice is not a floor: it is the
     * tier value, used only to derive adprice when the ad is shown. A loaded ad is shown straight
     * away, and error 20001 passes control to tier 300 with its own slot id.
     */
    public static void loadInterstitialFullAd_douyin_400(Activity act,String id,int setprice)
    {
        final Activity finalAct = act;
        final  int  setprice1=setprice;
        com.bytedance.sdk.openadsdk.AdSlot mSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative  mTTAdNative = mTTAdManager.createAdNative(act);
        // Each tier creates a new listener and a new TTAdNative, so tiers share no state except
        // adprice and the Activity passed down the chain.
        mTTAdNative.loadFullScreenVideoAd(mSlot,new TTAdNative.FullScreenVideoAdListener(){
            @Override
            public void onError(int i, String s) {
                // no fill: fall back to the next lower price tier
                if(i==20001)
                {
                    // Any error code other than 20001 ends the chain here, and no ad is shown.
                    loadInterstitialFullAd_douyin_300(finalAct,"968108296",300);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Shown as soon as it loads, with no price comparison. The scene passed is the
                // GAME_GIFT_BONUS constant, with no custom scene name.
                ttFullScreenVideoAd.showFullScreenVideoAd(finalAct, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The interaction listener is installed only from this cached callback. Only its
                // onAdShow does anything; close, skip, click and completion events are ignored.
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Records the tier scaled by 100: here 400 becomes 40000. No price
                        // reported by the SDK goes into adprice.
                        adprice=setprice1*100;
                        MediationBaseManager mediationBaseManager = ttFullScreenVideoAd.getMediationManager();
                        if (mediationBaseManager != null && mediationBaseManager.getShowEcpm() != null) {
                            mediationBaseManager.getShowEcpm().getEcpm();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }


                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
    }

    /**
     * Second tier, with the same flow as tier 400. It is reached only after error 20001 there, and
     * error 20001 here moves on to tier 200.
     */
    public static void loadInterstitialFullAd_douyin_300(Activity act,String id,int setprice)
    {
        final Activity finalAct = act;
        final  int  setprice1=setprice;
        com.bytedance.sdk.openadsdk.AdSlot mSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative  mTTAdNative = mTTAdManager.createAdNative(act);
        mTTAdNative.loadFullScreenVideoAd(mSlot,new TTAdNative.FullScreenVideoAdListener(){
            @Override
            public void onError(int i, String s) {
                // Other error codes stop the chain at this tier.
                if(i==20001)
                {
                    loadInterstitialFullAd_douyin_200(finalAct,"968108295",200);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.showFullScreenVideoAd(finalAct, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Tier 300 records 30000 in adprice when its ad is shown.
                        adprice=setprice1*100;
                        MediationBaseManager mediationBaseManager = ttFullScreenVideoAd.getMediationManager();
                        if (mediationBaseManager != null && mediationBaseManager.getShowEcpm() != null) {
                            mediationBaseManager.getShowEcpm().getEcpm();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }


                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
    }

    /**
     * Third tier, reached from tier 300 on error 20001. It loads its own slot, shows whatever
     * arrives, and on 20001 falls to tier 100.
     */
    public static void loadInterstitialFullAd_douyin_200(Activity act,String id,int setprice)
    {
        final Activity finalAct = act;
        final  int  setprice1=setprice;
        com.bytedance.sdk.openadsdk.AdSlot mSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative  mTTAdNative = mTTAdManager.createAdNative(act);
        mTTAdNative.loadFullScreenVideoAd(mSlot,new TTAdNative.FullScreenVideoAdListener(){
            @Override
            public void onError(int i, String s) {
                if(i==20001)
                {
                    loadInterstitialFullAd_douyin_100(finalAct,"959417683",100);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.showFullScreenVideoAd(finalAct, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Tier 200 records 20000.
                        adprice=setprice1*100;
                        MediationBaseManager mediationBaseManager = ttFullScreenVideoAd.getMediationManager();
                        if (mediationBaseManager != null && mediationBaseManager.getShowEcpm() != null) {
                            mediationBaseManager.getShowEcpm().getEcpm();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }


                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
    }

    /**
     * Fourth tier. Same flow as the others; error 20001 hands over to tier 80.
     */
    public static void loadInterstitialFullAd_douyin_100(Activity act,String id,int setprice)
    {
        final Activity finalAct = act;
        final  int  setprice1=setprice;
        com.bytedance.sdk.openadsdk.AdSlot mSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative  mTTAdNative = mTTAdManager.createAdNative(act);
        mTTAdNative.loadFullScreenVideoAd(mSlot,new TTAdNative.FullScreenVideoAdListener(){
            @Override
            public void onError(int i, String s) {
                if(i==20001)
                {
                    loadInterstitialFullAd_douyin_80(finalAct,"965433266",80);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.showFullScreenVideoAd(finalAct, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Tier 100 records 10000.
                        adprice=setprice1*100;
                        MediationBaseManager mediationBaseManager = ttFullScreenVideoAd.getMediationManager();
                        if (mediationBaseManager != null && mediationBaseManager.getShowEcpm() != null) {
                            mediationBaseManager.getShowEcpm().getEcpm();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }


                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
    }

    /**
     * Fifth tier, reached from tier 100. Error 20001 moves on to tier 50.
     */
    public static void loadInterstitialFullAd_douyin_80(Activity act,String id,int setprice)
    {
        final Activity finalAct = act;
        final  int  setprice1=setprice;
        com.bytedance.sdk.openadsdk.AdSlot mSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative  mTTAdNative = mTTAdManager.createAdNative(act);
        mTTAdNative.loadFullScreenVideoAd(mSlot,new TTAdNative.FullScreenVideoAdListener(){
            @Override
            public void onError(int i, String s) {
                if(i==20001)
                {
                    loadInterstitialFullAd_douyin_50(finalAct,"968108310",50);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.showFullScreenVideoAd(finalAct, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Tier 80 records 8000.
                        adprice=setprice1*100;
                        MediationBaseManager mediationBaseManager = ttFullScreenVideoAd.getMediationManager();
                        if (mediationBaseManager != null && mediationBaseManager.getShowEcpm() != null) {
                            mediationBaseManager.getShowEcpm().getEcpm();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }


                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
    }

    /**
     * Sixth tier, reached from tier 80. Error 20001 moves on to the last tier, 30.
     */
    public static void loadInterstitialFullAd_douyin_50(Activity act,String id,int setprice)
    {
        final Activity finalAct = act;
        final  int  setprice1=setprice;
        com.bytedance.sdk.openadsdk.AdSlot mSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative  mTTAdNative = mTTAdManager.createAdNative(act);
        mTTAdNative.loadFullScreenVideoAd(mSlot,new TTAdNative.FullScreenVideoAdListener(){
            @Override
            public void onError(int i, String s) {
                if(i==20001)
                {
                    loadInterstitialFullAd_douyin_30(finalAct,"968623542",30);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.showFullScreenVideoAd(finalAct, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Tier 50 records 5000.
                        adprice=setprice1*100;
                        MediationBaseManager mediationBaseManager = ttFullScreenVideoAd.getMediationManager();
                        if (mediationBaseManager != null && mediationBaseManager.getShowEcpm() != null) {
                            mediationBaseManager.getShowEcpm().getEcpm();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }


                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
    }

    /**
     * Last tier of the chain. It loads and shows like the others, but it has no further tier to
     * try.
     */
    public static void loadInterstitialFullAd_douyin_30(Activity act,String id,int setprice)
    {
        final Activity finalAct = act;
        final  int  setprice1=setprice;
        com.bytedance.sdk.openadsdk.AdSlot mSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative  mTTAdNative = mTTAdManager.createAdNative(act);
        mTTAdNative.loadFullScreenVideoAd(mSlot,new TTAdNative.FullScreenVideoAdListener(){
            // Empty on purpose for the chain's end: when this slot fails, for any code, nothing
            // more is loaded and adprice is left as it was.
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // As in the other tiers, the ad is shown immediately on load, without any floor.
                ttFullScreenVideoAd.showFullScreenVideoAd(finalAct, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Tier 30 records 3000, the smallest value the douyin chain can write into
                        // adprice.
                        adprice=setprice1*100;
                        MediationBaseManager mediationBaseManager = ttFullScreenVideoAd.getMediationManager();
                        if (mediationBaseManager != null && mediationBaseManager.getShowEcpm() != null) {
                            mediationBaseManager.getShowEcpm().getEcpm();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
        });
    }
}
