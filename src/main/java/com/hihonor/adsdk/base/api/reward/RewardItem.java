package com.hihonor.adsdk.base.api.reward;

/**
 * The reward of the public API: the same reward as the IPC one.
 */
public class RewardItem extends com.hihonor.mms.ads.ipc.bean.RewardItem {

    public RewardItem(com.hihonor.mms.ads.ipc.bean.RewardItem from) {
        if (from != null) {
            setAmount(from.getAmount());
            setName(from.getName());
        }
    }
}
