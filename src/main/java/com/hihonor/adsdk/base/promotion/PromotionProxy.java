/*
 * Routes an ad's click-through flow. A Builder collects the ad info and display options, build()
 * copies them into final fields, and launchPromotion() picks a path from the ad's promotion
 * purpose. Purpose 5, and purpose 3 with mini-program type 1, start a dedicated PromotionHandler
 * and then still run the Middleware chain marked as handled. Every other ad goes straight to
 * Middleware with the same options. handleStartWechat is the static entry point: it rebuilds an ad
 * from a Bundle and runs this flow with default options through ThreadUtils.execute.
 */
package com.hihonor.adsdk.base.promotion;

import android.os.Bundle;

import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.middleware.Middleware;
import com.hihonor.adsdk.base.promotion.impl.MiniProgramPromotion;
import com.hihonor.adsdk.base.promotion.impl.PromotionAction;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.contract.ViewInfo;

import java.util.Map;

/**
 * 流程代理类
 */
public class PromotionProxy {
    private final static String TAG = "PromotionProxy";
    /**
     * Required ad data. Builder takes it only in its constructor without checking it, and
     * launchPromotion reads it unconditionally, so a null value fails at the first
     * getPromotionPurpose call.
     */
    private final BaseAdInfo adInfo;
    private final int sourceType;
    private final int scene;
    private final int position;
    private final boolean enableCache;
    private final boolean fullScreen;
    private final ViewInfo viewInfo;
    /**
     * Held by reference from the builder, so changes to the caller's map made before
     * launchPromotion runs reach Middleware.
     */
    private final Map<String, String> extras;

    /**
     * Reads the ad as JSON from the "key_content" entry, defaulting to an empty string, and
     * returns early on a null bundle or a null parse result. Parse and scheduling errors are
     * caught and logged, not rethrown.
     */
    public static void handleStartWechat(Bundle bundle) {
        if (bundle == null) {
            Logger.warn(TAG, "handleStartWechat, bundle is null ");
            return;
        }
        try {
            BaseAdInfo adInfo = JsonUtils.fromJson(bundle.getString("key_content", ""), BaseAdInfo.class);
            if (adInfo == null) {
                Logger.warn(TAG, "sendSdkAction()...adInfo is null");
                return;
            }
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    // Built with every Builder default: position -1, cache enabled, scene and
                    // source type 0, not full screen, and no view info or extras.
                    PromotionProxy proxy = new Builder(adInfo).build();
                    proxy.launchPromotion();
                }
            });
        } catch (Exception e) {
            Logger.error(TAG, "handleStartWechat, error e =  " + e.getMessage());
        }
    }

    public void launchPromotion() {
        // The second branch needs both checks. Purpose 3 with mini-program type 2, for example,
        // skips the mini-program handler and falls through to the plain Middleware branch.
        if (adInfo.getPromotionPurpose() == 5) {
            PromotionHandler handler2 = new PromotionAction(new BaseAdImpl(adInfo));
            handler2.setScene(scene);
            handler2.start();
            // Called only after start() returns, so Middleware still runs for these ads, flagged
            // as already handled.
            launchFallback();
        } else if (adInfo.getPromotionPurpose() == 3 &&
        adInfo.getMiniProgramType() == 1) {
            PromotionHandler handler2 = new MiniProgramPromotion(new BaseAdImpl(adInfo));
            handler2.setScene(scene);
            handler2.start();
            launchFallback();
        } else {
            // Passes the same options as launchFallback but never calls setHandled, so this path
            // differs from the handler branches only in that flag.
            Middleware.builder()
                    .setAdInfo(adInfo) // 广告信息
                    .setFullScreen(fullScreen) // 是否是全屏模式
                    .setViewInfo(viewInfo) // 绑定视图
                    .setScene(scene)
                    .setSourceType(sourceType)
                    .setPosition(position)
                    .setEnableCache(enableCache)
                    .setExtras(extras) // 扩展属性
                    .build()
                    .execute();
        }
    }

    private PromotionProxy(Builder builder) {
        this.adInfo = builder.adInfo;
        this.sourceType = builder.sourceType;
        this.scene = builder.scene;
        this.position = builder.position;
        this.enableCache = builder.enableCache;
        this.fullScreen = builder.fullScreen;
        this.viewInfo = builder.viewInfo;
        this.extras = builder.extras;
    }

    /**
     * Shared tail of both handler branches. It forwards every stored option, plus
     * setHandled(true), to a freshly built Middleware.
     */
    private void launchFallback() {
        Middleware.builder()
                .setAdInfo(adInfo)
                .setFullScreen(fullScreen)
                .setViewInfo(viewInfo)
                .setScene(scene)
                .setSourceType(sourceType)
                .setPosition(position)
                .setEnableCache(enableCache)
                .setHandled(true)
                .setExtras(extras)
                .build()
                .execute();
    }

    /**
     * Only adInfo is fixed at construction. Each setter overwrites one option and returns this for
     * chaining, and every build() call makes a separate proxy from the current values.
     */
    public static class Builder {
        private final BaseAdInfo adInfo;
        private int sourceType;
        private ViewInfo viewInfo;
        private int scene;
        /**
         * -1 is the position used whenever setPosition is never called, as in handleStartWechat.
         */
        private int position = -1;
        private boolean enableCache = true;
        private boolean fullScreen;
        private Map<String, String> extras;


        public Builder(BaseAdInfo adInfo) {
            this.adInfo = adInfo;
        }

        public PromotionProxy build() {
            return new PromotionProxy(this);
        }

        public PromotionProxy.Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public PromotionProxy.Builder setViewInfo(ViewInfo viewInfo) {
            this.viewInfo = viewInfo;
            return this;
        }

        public PromotionProxy.Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public PromotionProxy.Builder setEnableCache(boolean enableCache) {
            this.enableCache = enableCache;
            return this;
        }

        public PromotionProxy.Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public PromotionProxy.Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public PromotionProxy.Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }
    }
}
