package com.hihonor.adsdk.base;

/**
 * The slot type of the public API: the same slot as the IPC one, so every loader accepts it.
 */
public class AdSlot extends com.hihonor.mms.ads.ipc.bean.AdSlot {

    protected AdSlot(Builder builder) {
        super(builder);
    }

    public static class Builder extends com.hihonor.mms.ads.ipc.bean.AdSlot.Builder {
        @Override
        public Builder setSlotId(String slotId) {
            super.setSlotId(slotId);
            return this;
        }

        @Override
        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
