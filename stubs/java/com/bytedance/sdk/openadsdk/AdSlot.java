// Stand-in for the Pangle (CSJ) ad SDK with mediation, com.bytedance.sdk.openadsdk: a load
// fills or not, at an eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.bytedance.sdk.openadsdk;

/**
 * Builds the load request; in this stub setSupportDeepLink and setAdLoadType ignore their
 * arguments, unlike Pangle's AdSlot, which keeps them for the request.
 */
public class AdSlot {

    private String codeId;
    private int adCount = 1;
    private float expressWidth;
    private float expressHeight;

    public String getCodeId() {
        return codeId;
    }

    int getAdCount() {
        return adCount;
    }

    float getExpressWidth() {
        return expressWidth;
    }

    float getExpressHeight() {
        return expressHeight;
    }

    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
