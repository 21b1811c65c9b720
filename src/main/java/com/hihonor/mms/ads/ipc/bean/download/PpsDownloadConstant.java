package com.hihonor.mms.ads.ipc.bean.download;

/**
 * 下载状态自定义常量
 *
 * @description PpsDownloadConstant
 */
public interface PpsDownloadConstant {

    /**
     * 获取类型：广告
     */
    String KEY_GER_SERVICE_TYPE_AD_RELEASE = "get_service_type_ad_release";

    /**
     * 获取类型：获取状态
     */
    String KEY_GER_SERVICE_TYPE_GET_STATUS = "get_service_type_get_status";

    /**
     * 获取类型：取消缓存
     */
    String KEY_GER_SERVICE_TYPE_CANCEL_CACHE = "get_service_type_cancel_cache";

    /**
     * 操作类型
     */
    String PPS_KEY_TYPE = "pps_key_action";

    /**
     * 获取类型：移除DI
     */
    String KEY_GER_SERVICE_TYPE_REMOVE_DI = "get_service_type_remove_di";

    /**
     * 下载信息
     */
    String PPS_KEY_DOWN_LOAD_INFO = "pps_key_down_load_info";

    /**
     * 广告信息
     */
    String PPS_KEY_AD_INFO = "pps_key_ad_info";

    /**
     * 广告场景
     */
    String PPS_KEY_AD_SCENE = "pps_key_ad_scene";

    /**
     * 按钮状态
     */
    String PPS_KEY_BUTTON_STATE = "pps_key_button_state";

    /**
     * 上报追踪key
     */
    String KEY_REPORT_TRACKING = "key_report_tracking";

    /**
     * 启动下载失败
     */
    int STATUS_TYPE_START_DOWN_FAIL = 1;

    /**
     * 启动安装失败
     */
    int STATUS_TYPE_START_INSTALL_FAIL = 2;

    /**
     * 暂停下载失败
     */
    int STATUS_TYPE_PAUSE_FAIL = 3;

    /**
     * 取消下载失败
     */
    int STATUS_TYPE_CANCEL_FAIL = 4;

    /**
     * 获取app状态失败
     */
    int STATUS_TYPE_GET_APP_FAIL = 5;

    /**
     * 状态变更，安装，下载等
     */
    int STATUS_TYPE_ON_STATUS_CHANGE = 6;

    /**
     * 状态变更，解绑广告
     */
    int STATUS_TYPE_ON_STATUS_CHANGE_UNBIND_AD = 7;
}
