/*
 * Builds jump transactions for one ad, sent under service name "10016" and carrying the ad, an
 * optional reward item, the jump scene and the click scene. Unlike the click and expose builders,
 * it also supplies a result callback. Remote results arrive as AdListenerParam objects whose
 * methodKey selects which AdListener method runs, and keys the listener does not handle fall
 * through to the RewardAdStatusListener. Without an AdListener no callback is registered, so
 * reward events are dropped too. Callbacks run on the executor from getSecondaryStrategy.
 */
package com.hihonor.adsdk.base.middleware.builder;

import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.init.pps.RemoteCallBackWrap;
import com.hihonor.adsdk.base.init.pps.RemoteResult;
import com.hihonor.adsdk.base.middleware.AbsBuilder;
import com.hihonor.adsdk.base.middleware.AbsTransation;
import com.hihonor.adsdk.base.middleware.TransationChannel;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.ExecutorProvider;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;
import com.hihonor.mms.ads.ipc.bean.AdListenerParam;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.RewardItem;
import com.hihonor.mms.ads.ipc.bean.contract.JumpContract;

/**
 * 广告跳转事务
 */
public class AdJumpTransationBuilder extends AbsBuilder {
    private final BaseAdInfo adInfo;
    /**
     * Optional; copied into the contract as is, possibly null.
     */
    private RewardItem rewardItem;
    /**
     * Consulted only for keys the AdListener switch does not match, and only when an AdListener is
     * also set.
     */
    private RewardExpressAd.RewardAdStatusListener rewardAdStatusListener;
    private AdListener listener;

    /**
     * Logged and sent unchanged; null is allowed.
     */
    private String jumpScene;

    private int clickScene;

    public AdJumpTransationBuilder(TransationChannel channel, BaseAdInfo info) {
        super(channel);
        adInfo = info;
        // Starts with the default executor; a later setExecutor call replaces it.
        setExecutor(ExecutorProvider.getDefaultExecutor());
    }

    @Override
    public AdJumpTransationBuilder setPosition(int position) {
        this.type = position;
        return this;
    }

    @Override
    public RemoteConfig build() {
        // Each call returns a new transaction that reads the builder's fields, including both
        // listeners, when it runs and when results arrive.
        return new AdJumpTransation();
    }

    public AdJumpTransationBuilder setRewardAdStatusListener(RewardExpressAd.RewardAdStatusListener statusListener) {
        this.rewardAdStatusListener = statusListener;
        return this;
    }

    public AdJumpTransationBuilder setAdListener(AdListener adListener) {
        this.listener = adListener;
        return this;
    }

    public AdJumpTransationBuilder setRewardItem(RewardItem rewardItem) {
        this.rewardItem = rewardItem;
        return this;
    }

    public AdJumpTransationBuilder setJumpScene(String jumpScene) {
        this.jumpScene = jumpScene;
        return this;
    }

    public AdJumpTransationBuilder setClickScene(int clickScene) {
        this.clickScene = clickScene;
        return this;
    }

    class AdJumpTransation extends AbsTransation<JumpContract> {
        private static final String TAG = "AdJumpTransation";

        public AdJumpTransation() {
            super(AdJumpTransationBuilder.this);
        }

        @Override
        public BaseRemoteContract newRemoteContract() {
            return new JumpContract();
        }

        @Override
        public int getApiVersion() {
            return type;
        }

        @Override
        protected void execute(JumpContract contract) {

            // Only these four values are sent; the fields are read from the builder at execution
            // time.
            contract.ad = adInfo;
            contract.rewardItem = rewardItem;
            contract.jumpScene = jumpScene;
            contract.clickScene = clickScene;

            Logger.i(TAG, "fill contract jumpScene:" + jumpScene);
        }

        @Override
        public String getServiceName() {
            return "10016";
        }

        @Override
        public TaskExecutor getCallbackExecutor() {
            return getSecondaryStrategy();
        }


        /**
         * Both code and message must be present; if either is null, the failure is silently
         * dropped. listener is non-null here because the only caller checks it first.
         */
        private void notifyImpressionFailed(AdListenerParam param) {
            Integer code = param.getCode();
            String errMsg = param.getErrMsg();
            if (code != null && errMsg != null) {
                listener.onAdImpressionFailed(code, errMsg);
            }
        }

        /**
         * A skip without a code is dropped.
         */
        private void notifySkip(AdListenerParam param) {
            Integer code = param.getCode();
            if (code != null) {
                listener.onAdSkip(code);
            }
        }

        private void notifyRewardStatus(AdListenerParam param) {
            // Reward keys are dropped when no reward listener was set.
            if (rewardAdStatusListener == null) {
                return;
            }
            // methodKey is non-null here because onResult returns early when it is null, so the
            // string switch cannot throw.
            switch (param.getMethodKey()) {
                case "key_reward_ad_open":
                    rewardAdStatusListener.onRewardAdOpened();
                    break;
                case "key_reward_ad_close":
                    if (param.getCode() != null) {
                        // The Integer is unboxed for the comparison, so code 1 reports
                        // closed(true) and any other code, such as 0, reports closed(false); a
                        // missing code sends nothing.
                        rewardAdStatusListener.onRewardAdClosed(param.getCode() == 1);
                    }
                    break;
                case "key_rewarded":
                    RewardItem itemTmp = param.getRewardItem();
                    if (itemTmp != null) {
                        rewardAdStatusListener.onRewarded(itemTmp);
                    }
                    break;
                case "key_video_error":
                    if (param.getCode() != null) {
                        rewardAdStatusListener.onVideoError(param.getCode());
                    }
                    break;
                default:
                    // Keys matched by neither switch are only logged.
                    Logger.i(TAG, "Unknown methodKey: " + param.getMethodKey());
            }
        }

        @Override
        public RemoteCallResultCallback getResultCallback() {

            // Returning null registers no result callback, so none of the events below, reward
            // events included, reach the app.
            if (listener == null) {
                return null;
            }
            return new RemoteCallBackWrap<AdListenerParam>() {
                @Override
                protected void onResult(RemoteResult<AdListenerParam> result) {
                    // Results without data or without a methodKey are ignored.
                    AdListenerParam param = result.getData();
                    if (param == null) {
                        return;
                    }
                    String methodKey = param.getMethodKey();
                    if (methodKey == null) {
                        return;
                    }

                    // The listener field is read again at result time, because setAdListener may
                    // have changed it after the callback was created.
                    if (listener != null) {
                        switch (methodKey) {
                            case "key_ad_clicked":
                                listener.onAdClicked();
                                break;
                            case "key_ad_impression":
                                listener.onAdImpression();
                                break;
                            case "key_ad_impression_failed":
                                notifyImpressionFailed(param);
                                break;

                            case "key_ad_closed":
                                listener.onAdClosed();
                                break;
                            case "key_ad_skip":
                                notifySkip(param);
                                break;
                            case "key_mini_app_started":
                                listener.onMiniAppStarted();
                                break;
                            default:
                                // Any other key, such as key_rewarded or key_video_error, is
                                // handed to notifyRewardStatus.
                                notifyRewardStatus(param);
                                break;
                        }
                    }

                }
            };

        }

    }

}
