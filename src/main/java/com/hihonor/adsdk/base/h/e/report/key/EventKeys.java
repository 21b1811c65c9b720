/*
 * Gathers the string keys used for event-report parameters, plus two nested interfaces that group
 * bidding keys and camelCase helper keys. Most values are lower snake_case, but the AD_OUT_TIME_
 * keys and AD_FILTERING_LIST are upper case, DATA_TYPE is "dataType", and the ExtraKeys values are
 * camelCase. Because string keys compare case-sensitively, a key must be written exactly as its
 * value reads. Several pairs of constants share a value and so address the same entry. All of
 * these are compile-time constants that the compiler inlines into callers.
 */
package com.hihonor.adsdk.base.h.e.report.key;

/**
 * @description 埋点 key 参数
 */
public interface EventKeys {

    // Sdk版本号
    String SDK_VERSION_CODE = "sdk_version_code";

    // Sdk版本名称
    String SDK_VERSION_NAME = "sdk_version_name";

    // app应用包名
    String PACKAGE_NAME = "package_name";

    // app应用版本号
    String PACKAGE_VERSION_CODE = "package_version_code";

    // app应用版本名
    String PACKAGE_VERSION_NAME = "package_version_name";

    //异常详情
    String EXCEPTION_MESSAGE = "exception_message";

    //异常的类名
    String EXCEPTION_CLASS_NAME = "exception_class_name";

    //机型
    String MODEL = "model";

    //屏幕宽度
    String SCREEN_WIDTH = "screen_width";

    //屏幕高度
    String SCREEN_HEIGHT = "screen_height";

    //当前手机系统版本
    String OS_VERSION = "os_version";

    //当前网络连接类型
    String NETWORK_TYPE = "network_type";

    //当前系统语言设置
    String LANGUAGE = "language";

    //当前Magicui版本
    String MAGICUI_VERSION = "magicui_version";

    //当前Rom版本
    String ROM_VERSION = "rom_version";

    String TYPE = "type";

    /**
     * The value is "trackurl" with no underscore, so it does not match a snake_case "track_url".
     */
    String TRACK_URL = "trackurl";

    String MSG = "msg";

    //应用列表
    String INSTALL_LIST = "install_list";

    String CITY = "city";

    String IS_RECOMMEND = "is_recommend";

    //sdk类型
    String SDK_TYPE = "sdk_type";

    /**
     * CP_PACKAGE_NAME and CP_PKG_NAME below are different strings, so a receiver reading one does
     * not see a value written under the other.
     */
    String CP_PACKAGE_NAME = "cp_package_name";

    String PHONE_MEMORY_SIZE = "phone_memory_size";

    String EX_TIME = "ex_time";

    /**
     * These are keys, "type_1" and "type_2"; TYPE_VALUE_1 and TYPE_VALUE_2 further down are the
     * values "1" and "2", and ReportType holds the ints 1 and 2.
     */
    String TYPE_1 = "type_1";

    String TYPE_2 = "type_2";

    String EVENT_ID = "event_id";

    /**
     * These one-letter keys are exactly "t", "p" and "s", separate from the "t1" to "t15" keys
     * below.
     */
    String KEY_T = "t";

    String KEY_P = "p";

    String KEY_S = "s";

    String KEY_ID = "id";

    //请求链路时间
    String TIME_CHAIN = "time_chain";

    //耗时统计
    String COST_TIME = "cost_time";

    //加载的 url 网址
    String LOAD_URL = "load_url";

    //开发者自定义的额外参数，json格式上报
    String DEVELOPERS_EXTRA_JSON = "developers_extra_json";

    String PLAYER_SOURCE = "player_source";

    //播放异常错误类型
    String ERROR_TYPE = "error_type";

    //播放前准备时间
    String PREPARE_TIME = "prepare_time";

    String TOTAL_START_TIME = "total_start_time";

    //从开始播放到release时间
    String START_TO_RELEASE_TIME = "start_to_release_time";

    //媒体缓冲位置
    String BUFFER_POSITION = "buffer_position";

    //媒体缓冲百分比
    String BUFFER_PERCENT = "buffer_percent";

    String PRELOAD_TCP_STATUS = "preload_tcp_status";

    String BRAND_TYPE = "brand_type";

    String SAME_SHOW = "same_show";

    String SORT_TYPE = "sort_type";

    String SORT_RESULT = "sort_result";

    String AD_COUNT = "ad_count";

    String CODE = "code";

    //第三方的AppId
    String THIRD_APP_ID = "third_app_id";

    String QUICK_ADD_RESULT_CODE = "quick_add_result_code";

    String CP_PKG_NAME = "cp_pkg_name";

    //渠道信息
    String CHANNEL_INFO_KEY = "channel_info";

    String EXTRA_JSON = "extra_json";

    /**
     * These keys are upper-case strings identical to their constant names, unlike the snake_case
     * keys around them.
     */
    String AD_OUT_TIME_CLOUD = "AD_OUT_TIME_CLOUD";

    String AD_OUT_TIME_MEDIA = "AD_OUT_TIME_MEDIA";

    String AD_OUT_TIME_DECISION = "AD_OUT_TIME_DECISION";

    String AD_OUT_TIME_CONSUME_CLOUD = "AD_OUT_TIME_CONSUME_CLOUD";

    String AD_OUT_TIME_CONSUME_CLIENT = "AD_OUT_TIME_CONSUME_CLIENT";

    String AD_OUT_TIME_REQ_TIME = "AD_OUT_TIME_REQ_TIME";

    String AD_OUT_TIME_RES_TIME = "AD_OUT_TIME_RES_TIME";

    String AD_OUT_TIME_OUT_CURRENT_TIME = "AD_OUT_TIME_OUT_CURRENT_TIME";

    //过滤名单列表
    String AD_FILTERING_LIST = "AD_FILTERING_LIST";

    /**
     * The values run "t1" to "t12" and then "t15", each distinct from the bare "t" of KEY_T.
     */
    String KEY_T1 = "t1";

    String KEY_T2 = "t2";

    String KEY_T3 = "t3";

    String KEY_T4 = "t4";

    String KEY_T5 = "t5";

    String KEY_T6 = "t6";

    String KEY_T7 = "t7";

    String KEY_T8 = "t8";

    String KEY_T9 = "t9";

    String KEY_T10 = "t10";

    String KEY_T11 = "t11";

    String KEY_T12 = "t12";

    String KEY_T15 = "t15";

    //定位权限状态
    String LOCATION_PERMISSION = "location_permission";

    //应用安装列表权限状态
    String INSTALL_LIST_PERMISSION = "install_list_permission";

    /**
     * The two keys differ only in their prefix, "hw_" against "hn_".
     */
    String HW_OAID_LIMIT = "hw_oaid_limit";

    String HN_OAID_LIMIT = "hn_oaid_limit";

    //MediaAPP 调用加载api行为
    String LOAD_ACTION = "load_action";

    String REWARD_EVENT = "reward_event";

    //MediaAPP 调用播放api行为
    String PLAY_ACTION = "play_action";

    /**
     * 视频广告当前播放了多少秒
     */
    String CURRENT_SECOND = "current_second";

    /**
     * 视频广告当前播放进度百分比
     */
    String CURRENT_PERCENT = "current_percent";

    //场景
    String SCENES = "scenes";

    /**
     * "resume_time" here differs from ExtraKeys.RESUME_TIME, which is "resumeTime".
     */
    String RESUME_TIME = "resume_time";

    //Ad 播放器类型
    String AD_PLAYER_TYPE = "ad_player_type";

    //微信版本
    String WECHAT_VERSION = "wechat_version";

    //微信sdk的版本
    String WECHAT_SDK_VERSION = "wechat_sdk_version";

    //App 调用激励视频 api 行为
    String REWARD_ACTION = "reward_action";

    //落地页类型
    String LANDING_PAGE_TYPE = "landing_page_type";

    //新落地页类型
    String NEW_LANDING_PAGE_TYPE = "new_landing_page_type";

    //推广目的
    String PROMOTION_PURPOSE = "promotion_purpose";

    String PKG_TYPE = "pkg_type";

    String ADDRESS = "address";

    String GEO = "geo";

    String PROVIDER = "provider";

    //数据类型标识
    String DATA_TYPE = "dataType";

    //关键词
    String KEY_TERMS = "key_terms";

    //第几个广告
    String INDEX = "index";

    //按钮下载模式
    String BUTTON_DOWNLOAD_MODE = "button_download_mode";

    //图文下载模式
    String GRAPHIC_DOWNLOAD_MODE = "graphic_download_mode";

    String RESULT = "result";

    //排序
    String SORT = "sort";

    String DATA_COUNT = "data_count";

    //事件执行时间
    String EVENT_TIME = "event_time";

    //次数
    String COUNT = "count";

    //阶段
    String STAGE = "stage";

    //渲染类型
    String RENDER_TYPE = "render_type";

    //设置时间
    String SET_TIME = "set_time";

    /**
     * This key is "show_time", while MacroKeys.SHOW_TIME is the placeholder "__SHOW_TIME__"; the
     * two are not interchangeable.
     */
    String SHOW_TIME = "show_time";

    String CLOSED_ACTION = "closed_action";

    String TEMPLATE_ID = "template_id";

    String DN_COMPONENT_STYLE = "dn_component_style";

    String DP_METHOD = "dp_method";

    String REWARD_SOURCE = "reward_source";

    String UNINSTALL_FILTER = "uninstalle_filter";

    String INSTALL_TYPE = "install_type";

    String AD_OUT_MAX_SENSOR = "ad_out_max_sensor";

    String SDK_CHANNEL = "sdk_channel";

    String MAIN_PAGE = "main_page";

    String JUMP_TIMES = "jump_times";

    String CLICK_TIMES = "click_times";

    String DETAIL_TYPE = "detail_type";

    String TRACK_EVENT = "track_event";

    String TRACK_RECORD_ID = "track_record_id";

    String START_TYPE = "start_type";

    String URL_TYPE = "url_type";

    String MEDIA_BID_MODE = "media_bid_mode";

    String AUTO_OPEN = "auto_open";

    String SDK_VISIT_SRC = "sdk_visit_src";

    String VISIT_SOURCE = "visit_source";

    String BOX_STYLE = "box_style";

    String BOX_BACKGROUND_COLOR = "box_background_color";

    String BOX_ORIENTATION = "box_orientation";

    String CALL_TYPE = "call_type";

    /**
     * This has the same value as SCENES, "scenes", so writing both into one map addresses a single
     * entry.
     */
    String SCENES_KEY = "scenes";

    String RESERVE_STATE = "reserve_state";

    String RENDER_MODE = "render_mode";

    /**
     * Equal to ExtraKeys.SCENE, since both are "scene".
     */
    String SCENE = "scene";

    String DURATION = "duration";

    /**
     * Equal to BiddingKeys.REASON, since both are "reason".
     */
    String REASON = "reason";

    /**
     * "action_type" here and ACTION_TYPE_KEY's "action_Type" differ only in the case of one
     * letter, so they are separate keys.
     */
    String ACTION_TYPE = "action_type";

    String OPER_TYPE = "oper_type";

    String DELETE_TYPE = "delete_type";

    String ERR_BODY = "err_body";

    /**
     * Equal to LOAD_TYPE further down, since both are "load_type".
     */
    String LOAD_TYPE_KEY = "load_type";

    String DOWN_TOUCH_POINT_X = "down_touch_point_x";

    String DOWN_TOUCH_POINT_Y = "down_touch_point_y";

    String UP_TOUCH_POINT_X = "up_touch_point_x";

    String UP_TOUCH_POINT_Y = "up_touch_point_y";

    String TOUCH_PRESSURE_DOWN = "touch_pressure_down";

    String TOUCH_PRESSURE_UP = "touch_pressure_up";

    /**
     * Values, not keys; VALUE_1 further down is also "1".
     */
    String TYPE_VALUE_1 = "1";

    String TYPE_VALUE_2 = "2";

    String ACTION_TYPE_KEY = "action_Type";

    /**
     * Equal to CLICK_SUB_TYPE further down, "click_sub_type", whereas ExtraKeys.CLICK_SUB_TYPE is
     * "clickSubType".
     */
    String CLICK_SUB_TYPE_KEY = "click_sub_type";

    String IPC_EVENT_CODE = "ipc_event_code";

    String FOLD_STATUS = "fold_status";

    String FOLD_ASSETS = "fold_assets";

    String COUPON_TYPE = "coupon_type";

    //任务名称
    String TASK_NAME = "task_name";

    //线程任务等待时间
    String TASK_WAIT_TIME = "task_wait_time";

    //任务执行时间
    String TASK_EXECUTE_TIME = "task_execute_time";

    //任务等待超时时间点
    String TASK_WAIT_LIMIT = "task_wait_limit";

    //任务执行超时时间点
    String TASK_EXECUTE_LIMIT = "task_execute_limit";

    //线程名称
    String THREAD_NAME = "thread_name";

    String VALUE_1 = "1";
    //广告类型规范标准码
    String MEDIA_AD_TYPE = "media_ad_type";
    //广告类型
    String AD_TYPE = "ad_type";
    //加载方式
    String LOAD_TYPE = "load_type";
    String ADUNIT_ID = "adunit_id";
    //开启摇一摇
    String SWITCH_SHAKE = "switch_shake";
    String REQUEST_ID = "request_id";
    //点击方式
    String CLICK_TYPE = "click_type";
    //点击子事件
    String CLICK_SUB_TYPE = "click_sub_type";
    //媒体请求id
    String MEDIA_REQUEST_ID = "media_request_id";
    //上报按钮
    String BUTTON = "button";
    //广告id
    String AD_ID = "ad_id";
    //位置
    String ITEM_POS = "item_pos";
    //app包名
    String APP_PACKAGE = "app_package";
    //app包版本
    String APP_VERSION = "app_version";
    //渠道信息
    String CHANNEL_INFO = "channel_info";
    //第三方的平台id
    String THIRD_PLATFORM_ID = "third_platform_id";
    //第三方AdUnitId
    String THIRD_ADUNIT_ID = "third_adunit_id";
    //第三方请求id
    String THIRD_REQUEST_ID = "third_request_id";
    //超时信息
    String TIME_OUT_MESSAGE = "time_out_message";
    //错误码
    String ERROR_CODE = "error_code";
    //错误码信息
    String ERROR_MSG = "error_msg";
    //媒体id
    String MEDIA_ID = "media_id";
    // gaid
    String GAID = "gaid";
    // oaid
    String OAID = "oaid";
    // 用户当前所在国家区
    String COUNTRY_CODE = "country_code";


    /**
     * @description 竞价参数
     */

    interface BiddingKeys {
        // 竞价模式
        String BIDDING_TYPE = "bidding_type";

        // 竞价成功，中标价格
        String WIN_PRICE = "win_price";

        // 竞价失败，最高出价
        String HIGHEST_LOSS_PRICE = "highest_loss_price";

        // 输赢标识
        String REASON = "reason";

        /**
         * A plain key "src", distinct from the placeholder "__SRC__" in MacroKeys.
         */
        String SRC = "src";

        // 获胜方包名
        String WIN_PKG = "win_pkg";

    }

    /**
     * @description 辅助部分参数用的
     */

    interface ExtraKeys {
        //  当前播放时间
        String CURRENT_SECOND = "currentSecond";

        //  当前播放百分比
        String CURRENT_PERCENT = "currentPercent";

        //  deep link类型
        String DP_TYPE = "dpType";

        //  场景
        String SCENE = "scene";

        /**
         * Referenced as EventKeys.ExtraKeys.RESUME_TIME; its camelCase value does not match the
         * outer "resume_time".
         */
        String RESUME_TIME = "resumeTime";

        //  deep link方式
        String DP_METHOD = "dpMethod";

        //  安装方式
        String INSTALL_TYPE = "installType";

        // 点击子事件
        String CLICK_SUB_TYPE = "clickSubType";

    }
}
