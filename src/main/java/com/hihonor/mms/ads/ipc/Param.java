/*
 * Holds the string keys that both sides of the IPC use to read and write Bundle entries, grouped
 * by the kind of data. The string values are the actual keys on the wire, so changing one breaks a
 * peer that still uses the old value.
 */
package com.hihonor.mms.ads.ipc;

public interface Param {

    /**
     * Keys for ad lifecycle events such as impression, click, close and skip.
     */
    interface AdEventParams {
        String adImpression = "key_ad_impression";

        String adClicked = "key_ad_clicked";

        String adClosed = "key_ad_closed";

        String miniAppStarted = "key_mini_app_started";

        String adImpressionFailed = "key_ad_impression_failed";

        String adSkip = "key_ad_skip";
    }

    interface CacheParams {
        String adCacheCount = "ad_cache_count";
    }

    /**
     * Keys for the reward-ad lifecycle and video errors.
     */
    interface RewardParams {
        String rewardAdOpen = "key_reward_ad_open";

        String rewarded = "key_rewarded";

        String rewardAdClose = "key_reward_ad_close";

        String videoError = "key_video_error";
    }

    interface CarouselParams {
        String boxCarouselSpeed = "box_carousel_speed";

    }

    interface ActivityParams {
        String activityAdSixFactor = "activity_ad_six_factor";

        String activityReward = "activity_reward";

        String activityInterstitial = "activity_interstitial";

    }

    interface ViewParams {
        String jumpButton = "jump_button";

        String picView = "pic_view";

        String baseAdView = "base_ad_view";

    }

    /**
     * Keys that describe an ad request, including the ad slot and the client request id.
     */
    interface AdRequestParams {
        String ifOnlyOneAdInfo = "if_only_one_ad_info";

        String isSupportPreCache = "is_support_pre_cache";

        String extraData = "extra_data";

        String adSlot = "ad_slot";

        String clientRequestId = "client_request_id";
    }

    interface MeasureParams {
        String measureWeight = "measure_weight";
        String measureHeight = "measure_height";
    }

    /**
     * Keys that travel in IPC bundles. Some of them are read directly by the interceptors.
     */
    interface IpcParams {
        String pidKey = "key_pid";

        String ipcConnectedKey = "key_ipc_connected";

        String token = "token";

        String version = "version";

        String platformId = "platFormId";

        String aggRequestData = "agg_request_data";


        String baseAdKey = "key_basead";

        String sceneKey = "key_scene";

        String adTypeKey = "key_adtype";

        String positionKey = "key_position";

        String viewInfoKey = "key_viewinfo";

        String sdkContextKey = "key_sdkcontext";

        /**
         * PPSCompressInterceptor.sendCmd reads this string and replaces it in place when
         * compressFlagKey is true.
         */
        String contentKey = "key_content";

        /**
         * This is read as a boolean, and a missing value counts as false.
         */
        String compressFlagKey = "key_compress_flag";

        String hnAdConfigKey = "key_hn_adconfig";

        String mapKey = "key_map";

        String classKey = "key_class";

        String visibleKey = "key_visible";

        String clickSceneKey = "key_click_scene";

        String forcePromotionPurposeKey = "key_force_promotion_purpose";

        String isReportRewardPointKey = "key_is_report_reward_point";

        String isStartAppKey = "key_is_start_app";

        String isOnlyReportRewardPointKey = "key_is_only_report_reward_point";

        String clickSourceKey = "key_click_source";

        String jumpSceneKey = "key_jump_scene";

        String rewardItemKey = "key_reward_item";
        String adUnitIdKey = "key_ad_unit_id";

        /**
         * PpsCommonServiceApiInterceptor reads this as an elapsedRealtime timestamp. The key
         * string must match exactly as written on both sides.
         */
        String timeMonitorStartKey = "key_time_monitor_star";
        /**
         * Receives the measured one-way IPC cost in milliseconds.
         */
        String timeMonitorPicKey = "key_time_monitor_pic";
        String timeGetBinderKey = "key_time_get_binder";
        String timeMonitorCostKey = "key_time_monitor_cost";
        String pkgKey = "key_pkg";
    }
}
