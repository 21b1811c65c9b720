/*
 * Bundles what is sent for an ad click: the touch details in ViewInfo, the ad itself, and int and
 * boolean flags for scene, source, app start and reward-point reporting. Each JSON key comes from
 * its @SerializedName, not from the Java name.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import com.google.gson.annotations.SerializedName;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

public class ClickContract extends BaseRemoteContract {
    @SerializedName("key_viewinfo")
    public ViewInfo viewInfo;

    @SerializedName("key_click_scene")
    public int triggerScene;

    @SerializedName("key_basead")
    public BaseAdInfo ad;

    @SerializedName("key_click_source")
    public int clickSource;

    @SerializedName("key_is_start_app")
    public boolean isStartApp;

    @SerializedName("key_is_report_reward_point")
    public boolean isReportRewardPoint;

    @SerializedName("key_is_only_report_reward_point")
    public boolean isOnlyReportRewardPoint;

    @SerializedName("key_force_promotion_purpose")
    public int forcePromotionPurpose;

}
