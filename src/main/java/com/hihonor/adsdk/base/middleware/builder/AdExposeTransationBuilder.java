/*
 * Collects exposure data for one ad, such as view size, on-screen position, visible percent, view
 * type and win price. It builds an AdExposeTransation that copies these values into an
 * ExposeContract sent under service name "10014". The inner transaction reads the builder's fields
 * when execute runs, so setters called after build but before execution still take effect.
 * Callbacks go to the executor from getDefaultStrategy, and setPosition supplies the API version.
 */
package com.hihonor.adsdk.base.middleware.builder;

import android.view.View;

import com.hihonor.adsdk.base.middleware.AbsBuilder;
import com.hihonor.adsdk.base.middleware.AbsTransation;
import com.hihonor.adsdk.base.middleware.TransationChannel;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.contract.ExposeContract;
import com.hihonor.mms.ads.ipc.bean.contract.ViewInfo;

/**
 * 广告曝光事务
 *
 */
public class AdExposeTransationBuilder extends AbsBuilder {
    private final BaseAdInfo adInfo;

    /**
     * Numeric fields default to 0, and viewType to null, when their setters are not called; none
     * of the setters checks ranges.
     */
    private int viewWidth;
    private int viewHeight;

    private int screenX;
    private int screenY;
    private String viewType;
    private long winPrice;


    private int showPercent;
    private View view;

    public AdExposeTransationBuilder(TransationChannel channel, BaseAdInfo info) {
        super(channel);
        adInfo = info;
    }

    @Override
    public AdExposeTransationBuilder setPosition(int position) {
        this.type = position;
        return this;
    }

    @Override
    public RemoteConfig build() {
        // Each call creates a new transaction tied to this builder.
        return new AdExposeTransation();
    }

    public AdExposeTransationBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AdExposeTransationBuilder setViewType(String viewType) {
        this.viewType = viewType;
        return this;
    }

    public AdExposeTransationBuilder setWinPrice(long winPrice) {
        this.winPrice = winPrice;
        return this;
    }

    public AdExposeTransationBuilder setScreenX(int screenX) {
        this.screenX = screenX;
        return this;
    }

    public AdExposeTransationBuilder setScreenY(int screenY) {
        this.screenY = screenY;
        return this;
    }

    /**
     * Passed through to the contract unchanged; no bounds are applied.
     */
    public AdExposeTransationBuilder setShowPercent(int showPercent) {
        this.showPercent = showPercent;
        return this;
    }

    public AdExposeTransationBuilder setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        return this;
    }

    public AdExposeTransationBuilder setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
        return this;
    }

    class AdExposeTransation extends AbsTransation<ExposeContract> {
        private static final String TAG = "AdExposeTransation";

        public AdExposeTransation() {
            super(AdExposeTransationBuilder.this);
        }

        @Override
        public BaseRemoteContract newRemoteContract() {
            return new ExposeContract();
        }

        @Override
        public int getApiVersion() {
            return type;
        }

        @Override
        protected void execute(ExposeContract contract) {
            // extras and adInfo are shared by reference, not copied.
            contract.baseMap = extras;
            contract.ad = adInfo;
            // A new empty ViewInfo is sent on every execution; the exposure geometry travels in
            // the separate width, height, screen and percent fields below.
            ViewInfo emptyViewInfo = new ViewInfo();
            contract.viewInfo = emptyViewInfo;

            contract.viewType = viewType;
            contract.viewWidth = viewWidth;
            contract.viewHeight = viewHeight;
            contract.showPercent = showPercent;
            contract.screenX = screenX;
            contract.screenY = screenY;
            contract.winPrice = winPrice;
        }

        @Override
        public String getServiceName() {
            return "10014";
        }

        @Override
        public TaskExecutor getCallbackExecutor() {
            return getDefaultStrategy();
        }
    }
}
