/*
 * Loads rewarded video ads from several ad SDKs, shows an ad only when its reported price reaches
 * a minimum, and reports each granted reward to a server as a gold-coin credit. One loader exists
 * per network label ("baidu", "honor", "oppo", "vivo", "qq", "douyin"), and the douyin loaders
 * form a chain of price tiers that fall through to the next lower tier on error code 20001. All
 * state is static and shared: initAD must store the user fields and the activity before any reward
 * is reported, and each loader sets ad_type and adprice before its reward callback starts
 * networkTask. networkTask runs on a new thread and hands each server verdict to handler, which
 * shows the result and, for three of the networks, starts the next load when isloop is set.
 */
package com.dallaria.jwmail;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.Toast;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.reward.RewardAdLoad;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ipc.bean.RewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only holder; every loader and callback reads and writes the same fields, so two loaders
 * active at once overwrite each other's ad_type and adprice.
 */
public class loadRewardAd {

    /**
     * Filled by initAD from the "UserInfo" preferences and URL-encoded into the reward request;
     * they must be non-null when networkTask runs, because URLEncoder.encode throws
     * NullPointerException on null, and that exception is not caught there.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    /**
     * Public and not read anywhere in this class.
     */
    public static String vcodeid;
    /**
     * Price of the ad that is currently showing, in the unit the SDK reports; douyin tiers store
     * their tier times 100 here. networkTask sends it to the server and the toasts display it as
     * the coin amount, so it must be set before the reward callback fires.
     */
    public static int adprice;
    /**
     * Loop switch checked inside every delayed reload; clearing it stops all pending reloads at
     * their next check, but callbacks already in progress still finish. Nothing in this class sets
     * it.
     */
    public static boolean isloop;

    /**
     * Network label sent as ad_type to the server and used by handler to decide whether to show a
     * toast and which loader to call next; it is null until a loader reaches its show step.
     */
    private static String ad_type;
    private static RewardVideoAd mRewardVideoAd;
    /**
     * Used by the baidu and vivo flows: reset to false at the start of a baidu load and set to
     * true once a reward is verified, so baidu's close callback only reloads after a rewarded
     * viewing.
     */
    public static boolean isreward;
    private static RewardVideoAD rewardVideoAD;
    /**
     * Activity saved by initAD; handler uses it for toasts, strings and reloads, so handler must
     * not receive a message before initAD has run.
     */
    private static Activity activity;
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private static com.heytap.msp.mobad.api.ad.RewardVideoAd opmRewardVideoAd;
    /**
     * Timestamps from SystemClock.elapsedRealtime, used only by the vivo flow to measure how long
     * the current ad has been on screen before its reward arrives.
     */
    private static long startTime;
    private static long endTime;
    private static long elapsedTime;
    /**
     * Shared by the oppo and vivo flows: false while an ad they showed has not yet reported
     * closing, true at start and after oppo close callbacks. A price that is too low triggers a
     * 30-second retry only while this is false.
     */
    public static boolean isfirst = true;

    private static float price;
    /**
     * Minimum price an ad must report to be shown; at its default of 0 every non-negative price
     * passes. Douyin tiers do not compare against it.
     */
    public static int setprice;
    public static int vprice;

    private static Runnable runnable ;
    /**
     * Created without an explicit Looper, so it is bound to the looper of the thread that
     * initializes this class; messages that networkTask posts from its worker thread are handled
     * there. Each message carries an "isget" string, "1" for success.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message that networkTask sends includes "isget", so the string is never absent
            // here; the catch branch in networkTask supplies "0".
            String isget = msg.getData().getString("isget");
            // The dialog is hidden for any verdict, so a failed request does not leave a spinner
            // on screen.
            ProgressDialogUtils.hideProgressDialog();
            // The comparison is an exact string match: only "1" counts as success, and any other
            // value, including "0" from a network or parse error, takes the failure branch.
            if(isget.equals("1"))  {
                // baidu and vivo show their own reward toasts from their SDK callbacks, so they
                // are skipped here to avoid a second message for the same reward.
                if (!ad_type.equals("vivo") && !ad_type.equals("baidu")) {
                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.Successfully_Obtained) + " " + adprice + " " + activity.getString(R.string.Gold_Coin), Toast.LENGTH_SHORT).show();
                }
                // Only qq, oppo and honor are relooped from here, 3 seconds after the server
                // accepts the reward; baidu reloads on ad close, vivo on its own timer, and douyin
                // tiers in onRewardArrived. Each "1" element in the reply schedules its own
                // reload, so a reply with two accepted entries starts two loads.
                if(ad_type.equals("qq")) {
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    if (isloop) {
                                        loadRewardAd_qq(activity);
                                    }
                                }
                            },
                            3000);
                } else if(ad_type.equals("oppo")) {
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    if (isloop) {
                                        loadRewardAd_oppo(activity);
                                    }
                                }
                            },
                            3000);
                } else if(ad_type.equals("honor")) {
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    if (isloop) {
                                        loadRewardAd_honor(activity);
                                    }
                                }
                            },
                            3000);
                }
            }  else {
                // Shown for any verdict other than "1"; no reload is scheduled on this path, so a
                // rejected or failed report ends the qq, oppo and honor loops.
                Toast.makeText(activity.getApplicationContext(),R.string.Acquisition_Failed,Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Must run before any reward is reported: it fills the user fields that networkTask encodes
     * and saves the activity that handler needs. Missing preference keys give empty strings rather
     * than null.
     */
    public static void initAD(Activity act) {
        // Reads from the private "UserInfo" preferences file; the three keys read here are the
        // only ones this class uses.
        SharedPreferences sharedPreferences = act.getSharedPreferences("UserInfo", Activity.MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // The activity is kept in a static field, so it stays referenced after it finishes until
        // initAD is called again.
        activity = act;
    }
    /**
     * Loads one baidu rewarded video and shows it only if its ECPM level reaches setprice; looping
     * continues from onAdClose, which reloads only after a verified reward.
     */
    public static void loadRewardAd_baidu(Activity act) {
        // Cleared before each load so that closing this ad without a verified reward stops the
        // loop in onAdClose.
        isreward = false;
        // The ad object is stored in a static field so that the listener can query readiness and
        // price on it; a new load replaces the previous instance.
        mRewardVideoAd = new RewardVideoAd(act, "16519500", new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {
                // Hides the progress dialog when the user taps the ad, in case it is still
                // showing.
                ProgressDialogUtils.hideProgressDialog();
            }

            @Override
            public void onAdFailed(String reason) {
                // A load failure ends the baidu flow: the SDK's reason is shown and no retry is
                // scheduled.
                ProgressDialogUtils.hideProgressDialog();
                Toast.makeText(act.getApplicationContext(),reason,Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {

            }

            @Override
            public void onVideoDownloadSuccess() {
                // The price check and show happen only once the video has been downloaded and the
                // ad reports ready; if it is not ready, nothing further happens and the dialog
                // stays up.
                if (mRewardVideoAd.isReady()) {
                    try {
                        // The ECPM level arrives as a string and is parsed to an int, for example
                        // "350" becomes 350; the result becomes the coin amount shown and
                        // reported.
                        adprice = Integer.parseInt(mRewardVideoAd.getECPMLevel());
                    } catch (NumberFormatException e) {
                        // If the level is not a whole number, the ad is dropped silently with no
                        // toast and no retry.
                        ProgressDialogUtils.hideProgressDialog();
                        return;
                    }
                    // Strictly below the minimum is rejected: with setprice 300, a level of 299 is
                    // refused and 300 is shown.
                    if(adprice < setprice) {
                        ProgressDialogUtils.hideProgressDialog();
                        Toast.makeText(act.getApplicationContext(), R.string.Price_Gold_Coins_Low,Toast.LENGTH_SHORT).show();
                    } else {
                        // ad_type is set before show so that networkTask, started from
                        // onRewardVerify, reports this ad under the baidu label.
                        ad_type = "baidu";
                        mRewardVideoAd.show();
                        Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + " " + adprice + " " + act.getString(R.string.Gold_Coin) ,Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onAdClose(float playScale) {
                ProgressDialogUtils.hideProgressDialog();
                // Both flags are needed: isloop allows looping at all, and isreward confirms this
                // viewing earned a reward, so an ad closed early does not start a new one.
                if (isloop && isreward) {
                    loadRewardAd_baidu(act);
                }

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdSkip(float playScale) {
                // Skipping only hides the dialog; isreward is unchanged, so the later close
                // decides whether to reload.
                ProgressDialogUtils.hideProgressDialog();

            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // On a false verification the method does nothing: no report is sent and isreward
                // stays false, so the close callback will not reload.
                if (rewardVerify) {
                    Toast.makeText(act.getApplicationContext(),act.getString(R.string.Successfully_Obtained) + " " + adprice + " " + act.getString(R.string.Gold_Coin) + ",请点击右上角关闭按钮继续播放激励视频",Toast.LENGTH_SHORT).show();
                    // The report runs on a new thread because networkTask makes a blocking HTTP
                    // request; its verdict comes back through handler, which shows no toast for
                    // baidu.
                    new Thread(networkTask).start();
                    // Set after the report is started; onAdClose reads it later to decide whether
                    // to reload.
                    isreward = true;
                }
            }
        });
        // Starts the asynchronous load; all later work happens in the listener above.
        mRewardVideoAd.load();


    }

    /**
     * Loads one honor rewarded express ad, shows it if its ECPM reaches setprice, and on reward
     * reports coins and requests several interstitial ads; looping continues from handler after
     * the server accepts the reward.
     */
    public static void loadRewardAd_honor(Activity act) {
        // 广告位id
        AdSlot adSlot = new AdSlot.Builder()
                .setSlotId("1884499986364366848")
                .build();
        // The load listener is attached in the builder, so the ad arrives only through
        // onLoadSuccess or onFailed once loadAd is called.
        RewardAdLoad loadAdParam = new RewardAdLoad.Builder()
                .setRewardAdLoadListener(
                        new RewardAdLoadListener() {
                            @Override
                            public void onLoadSuccess(RewardExpressAd rewardExpressAd) {
                                // ad_type is set on every successful load, even one that is then
                                // rejected for price; the reward report only happens for an ad
                                // that was shown.
                                ad_type = "honor";
                                // The ECPM is cast to int, dropping any fractional part toward
                                // zero.
                                adprice = (int)rewardExpressAd.getEcpm();
                                // Strictly below setprice is rejected with a toast and no retry,
                                // which ends the honor loop at this point.
                                if(adprice < setprice) {
                                    ProgressDialogUtils.hideProgressDialog();
                                    Toast.makeText(act.getApplicationContext(), R.string.Price_Gold_Coins_Low,Toast.LENGTH_SHORT).show();
                                }  else {
                                    Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + " " + adprice + " " + act.getString(R.string.Gold_Coin) ,Toast.LENGTH_SHORT).show();
                                    // This listener only hides the dialog on close; impression,
                                    // click and mini-app events are ignored.
                                    rewardExpressAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdImpression() {

                                        }


                                        @Override
                                        public void onAdImpressionFailed(int errorCode, String errorMsg) {

                                        }

                                        @Override
                                        public void onAdClicked() {

                                        }

                                        @Override
                                        public void onAdClosed() {
                                            // Hides the dialog when the ad closes, however it was
                                            // closed.
                                            ProgressDialogUtils.hideProgressDialog();
                                        }

                                        @Override
                                        public void onMiniAppStarted() {

                                        }
                                    });

                                    // Show takes a second listener for reward status; the reward
                                    // and the release happen there rather than in the AdListener
                                    // above.
                                    rewardExpressAd.show(act, new RewardExpressAd.RewardAdStatusListener() {
                                        @Override
                                        public void onRewarded(RewardItem rewardItem) {
                                            // On reward, three interstitial loads are started with
                                            // fixed slot ids and numeric arguments of 400 or 1000;
                                            // the honor interstitial is added only when
                                            // SplashActivity.isHonor() is true.
                                            loadInterstitialFullAd.loadInterstitialFullAd_douyin_400(act, "968108297", 400);
                                            loadInterstitialFullAd.loadInterstitialFullAd_qq(act, "9191261976395201", 1000);
                                            loadInterstitialFullAd.loadInterstitialFullAd_baidu(act, "16519499", 1000);
                                            if (SplashActivity.isHonor()) {
                                                loadInterstitialFullAd.loadInterstitialFullAd_honor(act, "1826140842253221888", 1000);
                                            }
                                            // The coin report starts before the ad is released so
                                            // that it uses the ad_type and adprice already set for
                                            // this ad.
                                            new Thread(networkTask).start();
                                            // The ad is released on reward and again on close, so
                                            // release can be called twice for the same ad.
                                            if(rewardExpressAd != null) {
                                                rewardExpressAd.release();
                                            }
                                        }

                                        @Override
                                        public void onRewardAdOpened() {

                                        }

                                        @Override
                                        public void onRewardAdClosed(boolean b) {
                                            // Closing hides the dialog and releases the ad; no
                                            // reload happens here, because the next honor load is
                                            // started by handler after the server replies.
                                            ProgressDialogUtils.hideProgressDialog();
                                            if(rewardExpressAd != null) {
                                                rewardExpressAd.release();
                                            }
                                        }

                                        @Override
                                        public void onVideoError(int errorCode) {

                                        }
                                    });
                                }

                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                // Load failure ends the honor flow with a toast; the error code
                                // and message are not shown.
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),R.string.Video_Loading_Failed_Notice,Toast.LENGTH_SHORT).show();
                            }
                        })
                .setAdSlot(adSlot)
                .build();

        // Starts the asynchronous load with the slot and listener configured above.
        loadAdParam.loadAd();
    }

    /**
     * Loads one oppo rewarded video, shows it if its ECPM reaches setprice, and retries on
     * failure; looping after a reward comes from handler, while failures and low prices can retry
     * on their own timers.
     */
    public static void loadRewardAd_oppo(Activity act)  {
        // Reset at each load, although this flow does not read isreward afterwards.
        isreward = false;
        // The ad is kept in a static field so that the listener can check readiness, price and
        // show on the same instance; each call replaces it.
        opmRewardVideoAd = new com.heytap.msp.mobad.api.ad.RewardVideoAd(act, "2108315", new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {
                // The dialog is hidden as soon as the load succeeds, before the price check, so a
                // rejected ad does not leave it showing.
                ProgressDialogUtils.hideProgressDialog();
                // If the ad is not ready, nothing happens and no retry is scheduled.
                if (opmRewardVideoAd.isReady()) {
                    ad_type = "oppo";
                    // Price taken directly as an int; with setprice 500, a price of 499 is refused
                    // and 500 is shown.
                    adprice = opmRewardVideoAd.getECPM();
                    if(adprice < setprice) {
                        Toast.makeText(act.getApplicationContext(), R.string.Price_Gold_Coins_Low,Toast.LENGTH_SHORT).show();
                        // A low price only retries, after 30 seconds, when isfirst is false,
                        // meaning an ad shown earlier has not yet reported a play or landing-page
                        // close; on a fresh start a low price simply stops.
                        if(!isfirst) {
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            if (isloop) {
                                                loadRewardAd_oppo(act);
                                            }

                                        }
                                    },
                                    30000);
                        }
                    } else {
                        // Marks that an ad is now on screen; the close callbacks below set isfirst
                        // back to true.
                        isfirst = false;
                        Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + " " + adprice + " " + act.getString(R.string.Gold_Coin) ,Toast.LENGTH_SHORT).show();
                        // Shown after the toast; the reward, and so the coin report, arrives later
                        // in onReward.
                        opmRewardVideoAd.showAd();
                    }
                }
            }

            @Override
            public void onAdFailed(String msg) {

            }

            @Override
            public void onAdFailed(int code, String msg) {
                ProgressDialogUtils.hideProgressDialog();
                // On load failure a toast with the SDK message is shown and the load is retried
                // after 10 seconds if isloop is still set; the retry repeats for as long as loads
                // keep failing.
                Toast.makeText(act,msg + ",10秒后重新启动激励视频,请稍后...",Toast.LENGTH_SHORT).show();
                // The retry captures act rather than the static activity, so it reloads into the
                // activity passed to this call.
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                if (isloop) {
                                    loadRewardAd_oppo(act);
                                }
                            }
                        },
                        10000);

            }

            @Override
            public void onAdClick(long timestamp) {
                ProgressDialogUtils.hideProgressDialog();
            }

            @Override
            public void onLandingPageOpen() {
            }

            @Override
            public void onLandingPageClose() {
                // Returning from the landing page resets isfirst, so a later low price will not
                // keep retrying.
                isfirst = true;
            }
            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoPlayError(String msg) {
                // A playback error retries in 10 seconds, like a load failure, without hiding the
                // dialog first.
                Toast.makeText(act,msg + ",10秒后重新启动激励视频,请稍后...",Toast.LENGTH_SHORT).show();
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                if (isloop) {
                                    loadRewardAd_oppo(act);
                                }
                            }
                        },
                        10000);
            }

            @Override
            public void onVideoPlayComplete() {
            }

            @Override
            public void onVideoPlayClose(long timestamp) {
                // Closing the video resets isfirst; from then on a low-price result ends the loop
                // instead of retrying.
                isfirst = true;
            }

            @Override
            public void onReward(Object... args) {
                // On reward, three interstitial loads start with fixed slot ids; the oppo
                // interstitial is added only when SplashActivity.isOppo() is true.
                loadInterstitialFullAd.loadInterstitialFullAd_douyin_400(act, "968108297", 400);
                loadInterstitialFullAd.loadInterstitialFullAd_qq(act, "9191261976395201", 1000);
                loadInterstitialFullAd.loadInterstitialFullAd_baidu(act, "16519499", 1000);
                if (SplashActivity.isOppo()) {
                    loadInterstitialFullAd.loadInterstitialAd_oppo(act, "2207989", 1000);
                }
                // Reports the reward; the next oppo load is started by handler 3 seconds after a
                // "1" reply.
                new Thread(networkTask).start();
            }

        });

        // The fetch timeout is 3000 ms; a load that exceeds it is expected to come back through
        // onAdFailed.
        RewardVideoAdParams params = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000).build();
        opmRewardVideoAd.loadAd(params);
    }

    /**
     * Loads one vivo rewarded video, shows it if its price reaches setprice, and after a reward
     * schedules the next load so that it starts no sooner than 33 seconds after the previous ad
     * was shown.
     */
    public static void loadRewardAd_vivo(Activity act) {

        // AdParams is built per load with a fixed position id and a WeChat app id setting.
        AdParams.Builder builder = new AdParams.Builder("1fc698803e4749cfbc394e1c86385543");
        builder.setWxAppid("YOUR_WX_APP_ID");
        AdParams adParams = builder.build();

        // Stored statically so that onAdReady can read the price and show the same instance; each
        // call replaces the previous ad.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(act, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                // Guards against the field being null when the callback runs; if it is, the
                // callback does nothing.
                if (vivoRewardVideoAd != null) {
                    // The price is read twice, here and for the win notification, so both use the
                    // same getPrice value.
                    adprice = vivoRewardVideoAd.getPrice();
                    if(adprice < setprice) {
                        ProgressDialogUtils.hideProgressDialog();
                        Toast.makeText(act.getApplicationContext(), R.string.Price_Gold_Coins_Low,Toast.LENGTH_SHORT).show();
                        // As in the oppo flow, a low price retries after 30 seconds only while
                        // isfirst is false; in this flow nothing sets isfirst back to true, so
                        // once an ad has been shown every later low price keeps retrying.
                        if(!isfirst) {
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            if (isloop) {
                                                loadRewardAd_vivo(act);
                                            }
                                        }
                                    },
                                    30000);
                        }
                    } else {
                        // isfirst is cleared before the ad is shown; it stays false for later vivo
                        // loads.
                        isfirst = false;
                        ad_type = "vivo";
                        // The win notification is sent with the ad's own price before showAd, so
                        // it runs ahead of the show.
                        vivoRewardVideoAd.sendWinNotification(vivoRewardVideoAd.getPrice());
                        vivoRewardVideoAd.showAd(act);
                        Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + " " + adprice + " " + act.getString(R.string.Gold_Coin) ,Toast.LENGTH_SHORT).show();
                        // Marks when the ad was shown; onRewardVerify measures the time from here
                        // to the reward to pace the next load.
                        startTime = SystemClock.elapsedRealtime();
                    }
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                ProgressDialogUtils.hideProgressDialog();
                // Any load failure shows the SDK message and retries after 30 seconds while isloop
                // holds, with no limit on attempts.
                Toast.makeText(act.getApplicationContext(),vivoAdError.getMsg() + " 30秒后重新运行激励视频,请稍后...",Toast.LENGTH_SHORT).show();
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                if (isloop) {
                                    loadRewardAd_vivo(act);
                                }
                            }
                        },
                        30000);

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {
                // Closing only hides the dialog; vivo reloads are scheduled from onRewardVerify,
                // not from close.
                ProgressDialogUtils.hideProgressDialog();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRewardVerify() {
                // On reward, three interstitial loads start with fixed ids; the vivo interstitial
                // is added only when SplashActivity.isVivo() is true.
                loadInterstitialFullAd.loadInterstitialFullAd_douyin_400(act, "968108297", 400);
                loadInterstitialFullAd.loadInterstitialFullAd_qq(act, "9191261976395201", 1000);
                loadInterstitialFullAd.loadInterstitialFullAd_baidu(act, "16519499", 1000);
                if (SplashActivity.isVivo()) {
                    loadInterstitialFullAd.loadInterstitialFullAd_vivo(act, "c2a91afcf08f4a3fae7ea1efe1444e06", 1000);
                }
                // Elapsed time from show to reward in milliseconds; it relies on startTime having
                // been set by onAdReady for this ad.
                endTime = SystemClock.elapsedRealtime();
                elapsedTime = endTime - startTime;
                ProgressDialogUtils.hideProgressDialog();
                isreward = true;
                // Without isloop no next load is scheduled, but the reward is still reported
                // below.
                if (isloop) {
                    // Both branches make the next load start at least 33 seconds after show: for
                    // elapsed 12000 the else branch waits 33000 - 12000 = 21000 ms and the toast
                    // says 21 seconds; for elapsed 40000 this branch waits a further 3000 ms;
                    // exactly 30000 takes the else branch and waits 3000 ms.
                    if ( elapsedTime > 30000) {
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        if (isloop) {
                                            loadRewardAd_vivo(act);
                                        }
                                    }
                                },
                                3000);
                    } else {
                        // The displayed seconds use integer division, so 20500 ms remaining is
                        // shown as 20.
                        Toast.makeText(act.getApplicationContext(),act.getString(R.string.Successfully_Obtained) + " " + adprice + " " + act.getString(R.string.Gold_Coin) + "," + (33000 - elapsedTime) / 1000 + "秒后继续运行激励视频,请稍后...",Toast.LENGTH_SHORT).show();
                        new android.os.Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        if (isloop) {
                                            loadRewardAd_vivo(act);
                                        }
                                    }
                                },
                                33000 - elapsedTime);
                    }
                }
                // The report starts after the reload is scheduled; handler shows no toast for vivo
                // and does not reload it.
                new Thread(networkTask).start();
            }
        });

        // Media events are ignored except playback errors, which hide the dialog and show the SDK
        // message without retrying.
        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                ProgressDialogUtils.hideProgressDialog();
                Toast.makeText(act.getApplicationContext(), vivoAdError.getMsg(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoCached() {
            }
        });
        // Starts the asynchronous load; the outcome arrives in onAdReady or onAdFailed.
        vivoRewardVideoAd.loadAd();
    }

    /**
     * Loads one qq rewarded video and shows it if it has not been shown, is still valid and its
     * ECPM reaches setprice; the next load comes from handler 3 seconds after a successful report.
     */
    public static void loadRewardAd_qq(Activity act) {
        // Stored statically so that onADLoad can check and show this instance; a new call replaces
        // it.
        rewardVideoAD = new RewardVideoAD(act, "7191467962519757", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // Checks run in order: not already shown, then still valid, then the price; each
                // failed check ends the flow with a toast and no retry.
                if (!rewardVideoAD.hasShown()) {
                    if (rewardVideoAD.isValid()) {
                        // ECPM as an int; with setprice 200, a value of 199 is refused and 200 is
                        // shown.
                        adprice = rewardVideoAD.getECPM();
                        if  (adprice < setprice) {
                            ProgressDialogUtils.hideProgressDialog();
                            Toast.makeText(act.getApplicationContext(), R.string.Price_Gold_Coins_Low,Toast.LENGTH_SHORT).show();
                        } else {
                            // 这里展示广告
                            ad_type = "qq";
                            // ad_type is set just before showAD so that a reward reported from
                            // this ad carries the qq label.
                            rewardVideoAD.showAD();
                            Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + " " + adprice + " " + act.getString(R.string.Gold_Coin) ,Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Validity failure shows a fixed message and leaves the dialog open, since
                        // it is not hidden on this path.
                        Toast.makeText(act.getApplicationContext(),"激励视频广告已过期，请再次请求广告后进行广告展示！",Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // Reached when the loaded ad reports it has already been shown; like the
                    // expiry branch, the dialog is not hidden.
                    Toast.makeText(act.getApplicationContext(),"此条广告已经展示过，请再次请求广告后进行广告展示！",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {
                // 广告展示
            }

            @Override
            public void onADExpose() {
                // 广告曝光
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // The reward contents in the map are ignored; only the stored ad_type and adprice
                // are reported.
                new Thread(networkTask).start();
            }

            @Override
            public void onADClick() {
                // 广告点击
            }

            @Override
            public void onVideoComplete() {
                // 视频播放完成回调
            }

            @Override
            public void onADClose() {
                // 广告关闭
                ProgressDialogUtils.hideProgressDialog();
            }

            @Override
            public void onError(AdError adError) {
                // 广告错误回调
                ProgressDialogUtils.hideProgressDialog();
                // Any SDK error ends the qq flow with a generic message; the error details are not
                // shown.
                Toast.makeText(act.getApplicationContext(),R.string.Video_Loading_Failed_Notice,Toast.LENGTH_SHORT).show();
            }
        });
        // Starts the asynchronous load; onADLoad or onError follows.
        rewardVideoAD.loadAD();
    }

    /**
     * Top tier of the douyin chain: loads a rewarded video for the given code id, and on error
     * code 20001 moves to the next lower tier with a fixed id. After a valid reward it reports
     * coins and repeats this tier with a fixed id.
     */
    public static void loadRewardAd_douyin_1000(Activity act,String id,int rprice) {
        // A new TTAdNative is created from the shared SDK manager on every call, bound to the
        // activity passed in.
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        // Only the code id is set on the slot; each tier passes its own id.
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        // Work continues only in onError and in the cached-video callback; the plain load and
        // cache callbacks are left empty.
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Only code 20001 falls through to the lower tier; any other code stops the chain
                // here with the code and message shown.
                if(code == 20001) {
                    // The next tier gets a fixed id and price, not values derived from this call's
                    // arguments.
                    loadRewardAd_douyin_900(act,"963695323",900);
                } else {
                    // Every non-fallback error hides the dialog, so the chain ends with no spinner
                    // left.
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            // The ad is shown from the overload that receives the cached ad, so the video is
            // already cached when it starts.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // The interaction listener must be attached before showRewardVideoAd so that the
                // show and reward callbacks are received.
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // ad_type and adprice are set when the ad is shown rather than when it
                        // loads, so a report started by this ad's reward uses this tier's values.
                        ad_type = "douyin";
                        // The tier value is scaled by 100; in the top tier rprice 1000 gives an
                        // adprice of 100000.
                        adprice = rprice * 100;
                        // The dialog is hidden and the toast shown only when both the mediation
                        // manager and its show ECPM are present; otherwise the ad still plays, but
                        // both steps are skipped.
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                // The dialog is closed once the ad is confirmed on screen, not at
                                // load time.
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Close and skip only hide the dialog; neither reports coins nor reloads.
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    // The reward is handled here rather than in onRewardVerify, which is left
                    // empty.
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        // Only a valid reward triggers the report and the repeat; an invalid one
                        // leaves the loop stopped.
                        if(isRewardValid)  {
                            // Reports the reward on a new thread; handler shows the success toast
                            // for douyin but does not reload it, since that happens below.
                            new Thread(networkTask).start();
                            // The repeat is scheduled 3 seconds after the reward without waiting
                            // for the server reply, so it proceeds even if the report fails.
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        // Repeats this tier with a fixed id instead of the id
                                        // argument, so after the first cycle the argument no
                                        // longer affects which slot is loaded.
                                        loadRewardAd_douyin_1000(act,"963695335",1000);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                // Shows the cached ad in the activity that started this load.
                ttRewardVideoAd.showRewardVideoAd(act);
            }
        });
    }

    /**
     * Tier below 1000: on error 20001 it falls to tier 800; after a valid reward it repeats itself
     * with a fixed id, exactly like the 1000 tier.
     */
    public static void loadRewardAd_douyin_900(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Only 20001 moves down a tier; other codes end the chain with a toast.
                if(code == 20001) {
                    loadRewardAd_douyin_800(act,"963695322",800);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // For this tier, with rprice 900, adprice becomes 90000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        // The repeat stays on this tier and does not climb back to
                                        // 1000.
                                        loadRewardAd_douyin_900(act,"963695323",900);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });
    }
    /**
     * Tier 800: falls to tier 700 on error 20001 and otherwise follows the same show, report and
     * repeat steps as the tiers above.
     */
    public static void loadRewardAd_douyin_800(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if(code == 20001) {
                    // Fallback to tier 700 with its fixed id.
                    loadRewardAd_douyin_700(act,"963695321",700);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 800, adprice becomes 80000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        loadRewardAd_douyin_800(act,"963695322",800);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });
    }
    /**
     * Tier 700: falls to tier 600 on error 20001; reward handling and the 3-second repeat match
     * the other tiers.
     */
    public static void loadRewardAd_douyin_700(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if(code == 20001) {
                    // Fallback to tier 600 with its fixed id.
                    loadRewardAd_douyin_600(act,"963695320",600);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 700, adprice becomes 70000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        loadRewardAd_douyin_700(act,"963695321",700);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });
    }
    /**
     * Tier 600: falls to tier 500 on error 20001; otherwise the same as the tiers above.
     */
    public static void loadRewardAd_douyin_600(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if(code == 20001) {
                    // Fallback to tier 500 with its fixed id; the 500 tier repeats with this same
                    // id.
                    loadRewardAd_douyin_500(act,"961959765",500);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 600, adprice becomes 60000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        loadRewardAd_douyin_600(act,"963695320",600);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });
    }
    /**
     * Tier 500: falls to tier 400 on error 20001; otherwise the same as the tiers above.
     */
    public static void loadRewardAd_douyin_500(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if(code == 20001) {
                    // Fallback to tier 400 with its fixed id.
                    loadRewardAd_douyin_400(act,"961959717",400);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 500, adprice becomes 50000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        loadRewardAd_douyin_500(act,"961959765",500);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });
    }
    /**
     * Tier 400: falls to tier 300 on error 20001. It is also the entry point that external callers
     * use, passing an id and a tier value of 400.
     */
    public static void loadRewardAd_douyin_400(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if(code == 20001) {
                    // Fallback to tier 300 with its fixed id.
                    loadRewardAd_douyin_300(act,"961580833",300);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 400, adprice becomes 40000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        // The repeat uses a fixed id, which may differ from the id
                                        // an external caller passed in.
                                        loadRewardAd_douyin_400(act,"961959717",400);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });
    }
    /**
     * Tier 300: falls to tier 200 on error 20001; otherwise the same as the tiers above.
     */
    public static void loadRewardAd_douyin_300(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if(code == 20001) {
                    // Fallback to tier 200 with its fixed id.
                    loadRewardAd_douyin_200(act,"961500965",200);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 300, adprice becomes 30000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        loadRewardAd_douyin_300(act,"961580833",300);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });
    }
    /**
     * Tier 200: falls to tier 100 on error 20001; otherwise the same as the tiers above.
     */
    public static void loadRewardAd_douyin_200(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if(code == 20001) {
                    // Fallback to tier 100 with its fixed id.
                    loadRewardAd_douyin_100(act,"961240921",100);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 200, adprice becomes 20000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        loadRewardAd_douyin_200(act,"961500965",200);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });

    }
    /**
     * Tier 100: falls to tier 80 on error 20001; otherwise the same as the tiers above.
     */
    public static void loadRewardAd_douyin_100(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if(code == 20001) {
                    // Fallback to tier 80 with its fixed id.
                    loadRewardAd_douyin_80(act,"961235258",80);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 100, adprice becomes 10000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice +  act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        loadRewardAd_douyin_100(act,"961240921",100);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });

    }
    /**
     * Tier 80: falls to the last tier, 50, on error 20001; otherwise the same as the tiers above.
     */
    public static void loadRewardAd_douyin_80(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if(code == 20001) {
                    // Fallback to the last tier, 50, with its fixed id.
                    loadRewardAd_douyin_50(act,"961240961",50);
                } else {
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),code + " " + message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 80, adprice becomes 8000.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice + act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        loadRewardAd_douyin_80(act,"961235258",80);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });

    }
    /**
     * Last tier of the chain: it has no lower tier to fall to, so any error ends the douyin flow.
     */
    public static void loadRewardAd_douyin_50(Activity act,String id,int rprice) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(act);
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(id)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot,new TTAdNative.RewardVideoAdListener() {

            // Unlike the other tiers, this one ignores the error code, so 20001 is treated like
            // any other error.
            @Override
            public void onError(int code, String message) {
                    // Hides the dialog and shows a fixed message in place of the SDK's code and
                    // message.
                    ProgressDialogUtils.hideProgressDialog();
                    Toast.makeText(act.getApplicationContext(),"没有任何激励视频广告",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        ad_type = "douyin";
                        // With rprice 50, adprice becomes 5000, the lowest amount in the chain.
                        adprice = rprice * 100;
                        MediationBaseManager manager = ttRewardVideoAd.getMediationManager();
                        if (manager != null) {
                            MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                            if (showEcpm != null) {
                                showEcpm.getEcpm();
                                ProgressDialogUtils.hideProgressDialog();
                                Toast.makeText(act.getApplicationContext(),act.getString(R.string.Watching_The_Video_Notice) + adprice + act.getString(R.string.Gold_Coin),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                               String rewardName, int code, String message) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        ProgressDialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if(isRewardValid)  {
                            new Thread(networkTask).start();
                            new android.os.Handler().postDelayed(new Runnable(){
                                public void run(){
                                    if(isloop) {
                                        // The repeat stays at the lowest tier; nothing here moves
                                        // the chain back up.
                                        loadRewardAd_douyin_50(act,"961240961",50);
                                    }
                                }
                            }, 3000);
                        }
                    }
                });
                ttRewardVideoAd.showRewardVideoAd(act);
            }


        });

    }

    // 向服务器提交金币奖励，结果交给 handler 处理
    static Runnable networkTask = new Runnable() {
        // Runs on a new Thread per reward, so several reports can be in flight at once, each
        // reading the shared fields as they are when it runs.
        @Override
        public void run() {
            try {
                //定义需要post的参数
                String youUrl = "https://rewards.example/user/function/user_update_user_gold_coin_token/";
                // Builds a form-encoded body from five fields, each URL-encoded as UTF-8; adprice
                // is first turned into a string, so 40000 is sent as "40000". ad_type and the user
                // fields must be non-null here.
                String params = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&ad_type=" + URLEncoder.encode(ad_type, "UTF-8") + "&adprice=" + URLEncoder.encode(String.valueOf(adprice), "UTF-8");
                // Blocking POST; it may only run off the main thread, which is why it is started
                // in a new Thread.
                String result = HttpUtil.sendPostRequest(youUrl, params);
                // The reply must be a JSON array; a non-array body throws JSONException and is
                // reported to handler as "0".
                JSONArray array = new JSONArray(result);
                // One message is sent per array element, so an empty array produces no message,
                // leaving the dialog up and nothing reloaded.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    // getString throws JSONException if an element lacks "isget"; elements already
                    // processed have been sent, and the catch then sends an extra "0".
                    String isget = object.getString("isget");
                    // A new Message is used because each message is queued separately on handler
                    // and cannot be reused while pending.
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("isget",isget);
                    msg.setData(bundle);
                    // Queues the verdict on handler's looper, where the UI work happens.
                    handler.sendMessage(msg);
                }
            } catch (IOException | JSONException e) {
                // IO and JSON failures are both reported as "0", so handler shows the failure
                // toast and schedules no reload.
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("isget", "0");
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }
    };
}
