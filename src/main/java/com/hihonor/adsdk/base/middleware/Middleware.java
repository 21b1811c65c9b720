package com.hihonor.adsdk.base.middleware;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.contract.ViewInfo;

import java.util.Map;

/**
 * Hands an ad's click to the ads service (click transaction "10015"), which carries out what the
 * ad promotes.
 */
public final class Middleware {
    private final Builder builder;

    private Middleware(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void execute() {
        RemoteTransationBuilder click = AdsTransationService.getInstance().createClickBuilder(builder.adInfo)
                .setViewInfo(builder.viewInfo)
                .setTriggerScene(builder.scene)
                .setClickSource(builder.sourceType)
                .setPosition(builder.position)
                .setExtras(builder.extras);
        click.build().start();
    }

    public static final class Builder {
        private BaseAdInfo adInfo;
        private ViewInfo viewInfo;
        private int scene;
        private int sourceType;
        private int position;
        private Map<String, String> extras;

        public Builder setAdInfo(BaseAdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        /**
         * Not part of the click contract; accepted for callers that state it.
         */
        public Builder setFullScreen(boolean fullScreen) {
            return this;
        }

        public Builder setViewInfo(ViewInfo viewInfo) {
            this.viewInfo = viewInfo;
            return this;
        }

        public Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public Builder setSourceType(int sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * Not part of the click contract; accepted for callers that state it.
         */
        public Builder setEnableCache(boolean enableCache) {
            return this;
        }

        /**
         * Not part of the click contract; accepted for callers that state it.
         */
        public Builder setHandled(boolean handled) {
            return this;
        }

        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Middleware build() {
            return new Middleware(this);
        }
    }
}
