/*
 * Contract shared by both strategies: an availability check, a holder for the API and a readiness
 * callback. ApiHolder pairs the init result with a provider that may block; getApi returns null if
 * it is interrupted while waiting.
 */
package com.hihonor.adsdk.base.init.pps.strategy;

import com.hihonor.mms.ads.ipc.IPPSServiceApi;

public interface Strategy {

    boolean isApiAvailable();

    ApiHolder getApiHolder();

    void whenReady(StrategyListener listener);

    interface StrategyListener {
        void onStrategyReady(Strategy strategy);
    }

    class ApiHolder {
        private ApiProvider provider;
        public boolean available;

        public ApiHolder(ApiProvider provider, boolean available) {
            this.provider = provider;
            this.available = available;
        }

        public IPPSServiceApi getApi() {
            try {
                return provider.provide();
            } catch (InterruptedException e) {
                return null;
            }
        }
    }

    interface ApiProvider {
        IPPSServiceApi provide() throws InterruptedException;
    }
}
