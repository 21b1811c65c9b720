/*
 * Carries what is sent for an ad jump: the ad, its click scene, a jump scene string and a
 * RewardItem, each under the JSON key set by its @SerializedName.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import com.google.gson.annotations.SerializedName;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.RewardItem;

public class JumpContract extends BaseRemoteContract {
    @SerializedName("key_basead")
    public BaseAdInfo ad;

    @SerializedName("key_click_scene")
    public int clickScene;

    @SerializedName("key_jump_scene")
    public String jumpScene;

    @SerializedName("key_reward_item")
    public RewardItem rewardItem;
}
