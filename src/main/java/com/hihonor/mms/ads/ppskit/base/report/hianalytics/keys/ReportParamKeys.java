/*
 * Parameter key strings for report param maps, mostly lower snake_case, plus two nested groups for
 * bidding and video params. Entries are interleaved rather than grouped by topic, and several
 * constant names differ from their values, so look up a key by its string before adding one. Some
 * values are shared by two constants, some differ only in case from others, and one is a value
 * rather than a key; comments on those entries give the cases. All are implicitly public static
 * final compile-time constants.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.keys;

public interface ReportParamKeys {
    String installList = "install_list";
    /**
     * The tagN constants hold the short keys "t1" through "t18"; tag13T6 and tag10CallEnd below
     * join two parts with an underscore.
     */
    String tag7 = "t7";
    String closedAction = "closed_action";
    String threadName = "thread_name";
    String city = "city";
    String tag8 = "t8";
    String dnComponentStyle = "dn_component_style";
    String isRecommend = "is_recommend";
    String tag9 = "t9";
    String dpMethod = "dp_method";
    String scene = "scene";
    String tag10 = "t10";
    String rewardSource = "reward_source";
    String duration = "duration";
    String tag11 = "t11";
    String uninstalleFilter = "uninstalle_filter";
    /**
     * Same value as duration, so both constants name one map key and a second put under either
     * replaces the first.
     */
    String durationAlt = "duration";
    String tag12 = "t12";
    String installType = "install_type";
    String reason = "reason";
    String tag13 = "t13";
    String adOutMaxSensor = "ad_out_max_sensor";
    String sdkType = "sdk_type";
    String tag14 = "t14";
    String sdkChannel = "sdk_channel";
    String cpPackageName = "cp_package_name";
    String tag13T6 = "t13_t6";
    String mainPage = "main_page";
    String phoneMemorySize = "phone_memory_size";
    String tag10CallEnd = "t10_callEnd";
    String jumpTimes = "jump_times";
    String exTime = "ex_time";
    /**
     * Mixes camelCase into the key, unlike most entries; the case must be kept exactly.
     */
    String callEndOnResult = "callEnd_onResult";
    String clickTimes = "click_times";
    String type1 = "type_1";
    String tag15 = "t15";
    String detailType = "detail_type";
    String type2 = "type_2";
    String tag16 = "t16";
    String trackEvent = "track_event";
    String eventId = "event_id";
    String tag17 = "t17";
    String trackRecordId = "track_record_id";
    /**
     * Single-letter keys t, p and s, and id below, are short strings that other keys also contain
     * ("t" is inside "t7"), so compare whole keys, never substrings.
     */
    String t = "t";
    String tag18 = "t18";
    String startType = "start_type";
    String p = "p";
    String locationPermission = "location_permission";
    String urlType = "url_type";
    String s = "s";
    String installListPermission = "install_list_permission";
    String autoOpen = "auto_open";
    String id = "id";
    String hwOaidLimit = "hw_oaid_limit";
    String sdkVisitSrc = "sdk_visit_src";
    String timeChain = "time_chain";
    String hnOaidLimit = "hn_oaid_limit";
    String visitSource = "visit_source";
    String costTime = "cost_time";
    String loadAction = "load_action";
    String abtestId = "abtest_id";
    String loadUrl = "load_url";
    String rewardEvent = "reward_event";
    String dataSource = "data_source";
    String developersExtraJson = "developers_extra_json";
    String playAction = "play_action";
    String multipleRequestsId = "multiple_requests_id";
    String playerSource = "player_source";
    String currentSecond = "current_second";
    String supportAppData = "support_app_data";
    String errorType = "error_type";
    String currentPercent = "current_percent";
    String code1 = "code_1";
    String prepareTime = "prepare_time";
    /**
     * Holds "scenes", the same string as scenesAlt; both constants address one key.
     */
    String scenesList = "scenes";
    String requestStatus = "request_status";
    String totalStartTime = "total_start_time";
    String resumeTime = "resume_time";
    String scenesAlt = "scenes";
    String countryCode = "country_code";
    String startToReleaseTime = "start_to_release_time";
    /**
     * BaseVideoReport writes this same string as a literal, so editing the value here does not
     * change what it sends.
     */
    String adPlayerType = "ad_player_type";
    String reserveState = "reserve_state";
    String sdkVersionCode = "sdk_version_code";
    String bufferPosition = "buffer_position";
    String wechatVersion = "wechat_version";
    String templateId = "template_id";
    String sdkVersionName = "sdk_version_name";
    String bufferPercent = "buffer_percent";
    String boxStyle = "box_style";
    String mediaBidMode = "media_bid_mode";
    String ppsSdkVersionCode = "pps_sdk_version_code";
    String preloadTcpStatus = "preload_tcp_status";
    String boxBackgroundColor = "box_background_color";
    String renderMode = "render_mode";
    String ppsSdkVersionName = "pps_sdk_version_name";
    String brandType = "brand_type";
    String boxOrientation = "box_orientation";
    String actionType = "action_type";
    String packageName = "package_name";
    String sameShow = "same_show";
    String wechatSdkVersion = "wechat_sdk_version";
    String operType = "oper_type";
    String packageVersionCode = "package_version_code";
    String sortType = "sort_type";
    String rewardAction = "reward_action";
    String deleteType = "delete_type";
    String packageVersionName = "package_version_name";
    String sortResult = "sort_result";
    String landingPageType = "landing_page_type";
    String downTouchPointX = "down_touch_point_x";
    /**
     * Holds "1", a value rather than a key name like the entries around it.
     */
    String constantOne = "1";
    String mediaAdType = "media_ad_type";
    String adType = "ad_type";
    String loadType = "load_type";
    String adunitId = "adunit_id";
    String adIpcConnected = "ad_ipc_connected";
    String switchShake = "switch_shake";
    String requestId = "request_id";
    String clickType = "click_type";
    String clickSubType = "click_sub_type";
    String mediaRequestId = "media_request_id";
    /**
     * The constant is named buttonName but the key it holds is just "button".
     */
    String buttonName = "button";
    String adId = "ad_id";
    /**
     * itemPos, msg, type, playerSource and playAction equal the literals used by the video report
     * classes; those classes do not read these constants.
     */
    String itemPos = "item_pos";
    String appPackage = "app_package";
    String appVersion = "app_version";
    String channelInfo = "channel_info";
    String buttonDownloadMode = "button_download_mode";
    String graphicDownloadMode = "graphic_download_mode";
    String thirdPlatformId = "third_platform_id";
    String timeOutMessage = "time_out_message";
    String errorCode = "error_code";
    String errorMsg = "error_msg";
    String mediaId = "media_id";
    String gaid = "gaid";
    String oaid = "oaid";
    String mmsVersionCode = "mms_version_code";
    String adCount = "ad_count";
    String newLandingPageType = "new_landing_page_type";
    String downTouchPointY = "down_touch_point_y";
    String mmsVersionName = "mms_version_name";
    String code = "code";
    String promotionPurpose = "promotion_purpose";
    String upTouchPointX = "up_touch_point_x";
    String adskitVersionName = "adskit_version_name";
    String thirdAppId = "third_app_id";
    String pkgType = "pkg_type";
    String upTouchPointY = "up_touch_point_y";
    String adskitVersionCode = "adskit_version_code";
    /**
     * The AD_OUT_TIME_* keys are upper case, unlike their neighbours; AD_FILTERING_LIST below
     * follows the same style.
     */
    String adOutTimeCloud = "AD_OUT_TIME_CLOUD";
    String address = "address";
    String touchPressureDown = "touch_pressure_down";
    String exceptionMessage = "exception_message";
    String adOutTimeMedia = "AD_OUT_TIME_MEDIA";
    String geo = "geo";
    String touchPressureUp = "touch_pressure_up";
    String exceptionClassName = "exception_class_name";
    String adOutTimeDecision = "AD_OUT_TIME_DECISION";
    String provider = "provider";
    /**
     * Differs from actionType only by the capital T, and Java strings compare case-sensitively, so
     * "action_Type" and "action_type" are separate keys.
     */
    String actionTypeAlt = "action_Type";
    String model = "model";
    String adOutTimeConsumeCloud = "AD_OUT_TIME_CONSUME_CLOUD";
    /**
     * Value is camelCase "dataType" while dataSource holds "data_source"; mixing the two styles
     * gives different keys.
     */
    String dataType = "dataType";
    /**
     * Same string as clickSubType, so either constant reaches the same key.
     */
    String clickSubTypeAlt = "click_sub_type";
    String screenWidth = "screen_width";
    String adOutTimeConsumeClient = "AD_OUT_TIME_CONSUME_CLIENT";
    String keyTerms = "key_terms";
    String ipcEventCode = "ipc_event_code";
    String screenHeight = "screen_height";
    String adOutTimeReqTime = "AD_OUT_TIME_REQ_TIME";
    String index = "index";
    String foldStatus = "fold_status";
    String osVersion = "os_version";
    String adOutTimeResTime = "AD_OUT_TIME_RES_TIME";
    String result = "result";
    String foldAssets = "fold_assets";
    String networkType = "network_type";
    String adOutTimeOutCurrentTime = "AD_OUT_TIME_OUT_CURRENT_TIME";
    String sort = "sort";
    String couponType = "coupon_type";
    String language = "language";
    String adFilteringList = "AD_FILTERING_LIST";
    String dataCount = "data_count";
    String cmd = "cmd";
    String magicuiVersion = "magicui_version";
    String tag1 = "t1";
    String eventTime = "event_time";
    String ppsType = "pps_type";
    String romVersion = "rom_version";
    String tag2 = "t2";
    String count = "count";
    String taskName = "task_name";
    String type = "type";
    String tag3 = "t3";
    String stage = "stage";
    String taskWaitTime = "task_wait_time";
    /**
     * "trackurl" has no underscore, unlike trackEvent's "track_event" and trackRecordId's
     * "track_record_id".
     */
    String trackurl = "trackurl";
    String tag4 = "t4";
    String renderType = "render_type";
    String taskExecuteTime = "task_execute_time";
    String msg = "msg";
    String tag5 = "t5";
    String setTime = "set_time";
    String taskWaitLimit = "task_wait_limit";
    String errBody = "err_body";
    String tag6 = "t6";
    String showTime = "show_time";
    String taskExecuteLimit = "task_execute_limit";

    /**
     * Nested interfaces are implicitly public and static, so these are read as
     * ReportParamKeys.BidParamKeys.winPriceValue and so on, with no instance needed.
     */
    interface BidParamKeys {
        String biddingType = "bidding_type";
        /**
         * "win_price" is a plain key, distinct from the ClickMacros token "__WIN_PRICE__".
         */
        String winPriceValue = "win_price";
        String highestLossPriceValue = "highest_loss_price";
        /**
         * Same string as the top-level reason key, so reports using either land on one key.
         */
        String reasonValue = "reason";
        String srcValue = "src";
        String winPkg = "win_pkg";
    }

    /**
     * Video keys in camelCase; most differ from the snake_case top-level key of like name, for
     * example "currentSecond" here against current_second above, so the two do not collide in one
     * map; sceneValue is the exception.
     */
    interface VideoParamKeys {
        String currentSecondValue = "currentSecond";
        String currentPercentValue = "currentPercent";
        String dpTypeValue = "dpType";
        /**
         * "scene" is the same string as the top-level scene, being one word with no case to
         * change.
         */
        String sceneValue = "scene";
        String resumeTimeValue = "resumeTime";
        String dpMethodValue = "dpMethod";
        String clickSubTypeValue = "clickSubType";
        /**
         * "installType" differs from top-level installType's "install_type"; the ClickMacros token
         * __INSTALL_TYPE__ is a third, separate string.
         */
        String installTypeValue = "installType";
    }
}
