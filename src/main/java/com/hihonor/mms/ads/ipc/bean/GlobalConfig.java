package com.hihonor.mms.ads.ipc.bean;

/**
 * 项目常量
 *
 */
public interface GlobalConfig {
    /**
     * Every field in this interface is implicitly public static final and a compile-time constant,
     * so callers get the value copied into their own class files. After changing a value,
     * recompile everything that reads it. This id has 19 digits, which is beyond the int range, so
     * it stays a String and any numeric parsing needs a long.
     */
    String TEST_TOOLS_PRD_MEDIA_ID = "1640545857217757184";//测试工具prd媒体的id
    String OS = "android";
    String COUNTRY_CHINA = "CN";

    /**
     * 推广类型
     */
    interface PopularizeType {
        /**
         * The values are not a contiguous range. They run 0 to 5, then 103, then 10000 to 10003,
         * with -1 for unknown. WE_CHAT, ZHI_FU_BAO and BAI_DU here differ from the same names in
         * MINI_APP_TYPE (10001 versus 1).
         */
        int UN_KNOW = -1;
        int APP_POPULARIZE_DOWNLOAD = 0;
        int WEB_POPULARIZE = 1;
        int APP_DIRECT = 2;
        int APP_MINI_APP = 3;
        int APP_RESERVE_DOWNLOAD = 4;
        int APP_WECHAT_PAGE = 5;
        int QUICK_APP_POPULARIZE = 103;
        int MARKET_DETAIL = 10000;
        int WE_CHAT = 10001;
        int ZHI_FU_BAO = 10002;
        int BAI_DU = 10003;
    }

    /**
     * MMS参数类型
     */
    interface MMSParameterType {
        int SEC_INFO_TYPE = 0;
        int CHANNEL_INFO_TYPE = 1;
    }

    /**
     * 广告缓存删除方式
     */
    interface AdCacheDel {
        int DEL_ON_IMPRESSION = 1;
        int DEL_EXPIRED = 2;
    }

    /**
     * 数据库操作对象
     */
    interface DB_OPER_TYPE {
        /**
         * -1 is the "not set" value and sits outside the 0-based range of real operation targets.
         */
        int DATABASE_OPER_TYPE_DEFAULT = -1;
        int AD = 0;
        int TRACKING = 1;
    }

    /**
     * 数据库操作类型
     */
    interface DB_ACTION_TYPE {
        /**
         * -1 is the "not set" value; real actions run from 0 to 4.
         */
        int DATABASE_ACTION_TYPE_DEFAULT = -1;
        int CREATE = 0;
        int INSERT = 1;
        int QUERY = 2;
        int DELETE = 3;
        int UPDATE = 4;
    }

    interface IDENTIFIER {
        int LIMIT_ON = 1;
        int LIMIT_OFF = 0;
    }

    interface REPORT_STATE {
        /**
         * Zero means a report is still in progress, not that it succeeded. Failure is 1, and no
         * success value is defined here.
         */
        int REPORT_FAIL = 1;
        int REPORTING = 0;
    }

    interface SP {
        String KEY_REPORT_INSTALLED_TIME = "report_installed_time";
        String KEY_SDK_INIT_INFO = "key_sdk_init_info";
        String KEY_SEC_INFO_STR = "key_sec_info_str";
        String KEY_SEC_INFO_TIME = "key_sec_info_time";
        String KEY_SDK_INIT_TIME = "key_sdk_init_time";
    }

    /**
     * 客户端调用SDK渠道，0：java，1：H5-js
     */
    interface SDK_CHANNEL {
        String SDK_CHANNEL_JAVA = "0";
        String SDK_CHANNEL_JS = "1";
    }

    interface WEB_H5_CLICK_TYPE {
        /**
         * The declaration order is not numeric: the values read 0, 2, 3, 1, 5, and 4 is not
         * defined.
         */
        int BUTTON = 0; //按钮
        int TEXT = 2;  //文字
        int VIDEO = 3;  //视频
        int PIC = 1;  //图片
        int OTHER = 5;  //其它区域
    }

    interface HAS_INSTALLER_SDK {
        /**
         * These are the same numbers as MarketInstall: -1 unknown, 1 installed, 2 not installed. 0
         * is not a defined value.
         */
        int UN_KNOWN = -1;
        int INSTALL = 1;
        int UN_INSTALL = 2;
    }

    interface DataSource {
        int SRC_DSP = 0;
        int SRC_DM = 1;
    }

    /**
     * 广告子类型
     */
    interface SUB_TYPE {
        /**
         * Declared out of numeric order. The defined values are 4 to 6 and 9 to 15, with 7 and 8
         * unused.
         */
        int VERTICAL_SPLASH_IMAGE = 9; //竖版全屏开屏
        int APP_PICTURE = 10; //角落APP
        int BIG_PICTURE = 4;//大图
        int SMALL_PICTURE = 5; //小图
        int THREE_PICTURE = 6; //三图
        int HORIZONTAL_VIDEO = 11; //横版视频
        int VERTICAL_VIDEO = 12; // 竖版视频
        int REWARD_VIDEO = 13; //激励视频
        int INTERSTITIAL_VIDEO = 14; //插屏视频
        int INTERSTITIAL_PIC = 15;// 插屏图片或文字
    }

    /**
     * 内部广告的模版类型
     */
    interface TEMPLATE_TYPE {
        int TEMPLATE_1 = 0;//无模板拉取广告类型
        int TEMPLATE_2 = 1;//模板拉去广告类型
        int TEMPLATE_SEARCH = 2;//商店拉取广告类型
        int TEMPLATE_3 = 3;//预约广告类型 CP广告
        int TEMPLATE_4 = 4;//推荐广告 CP广告
        int TEMPLATE_5 = 5;//桌面icon + 应用中心
    }

    interface SUPPORT_APP_DATA {
        int NOT_SUPPORT = 0;
        int SUPPORT = 1;
    }

    /**
     * 数据类型
     */
    interface DATA_TYPE {
        int DATA_TYPE_AD = 0;//广告数据
        int DATA_TYPE_APP = 1;//应用商店数据
        int DATA_TYPE_SEARCH = 2;//搜索框数据（保留参数）
        int DATA_TYPE_CLONE = 3;//应用分身数据
    }

    /**
     * 排列
     */
    interface LAYOUT {

        int TOP_PICTURE_BOTTOM_TEXT = 1; //   上图下文
        int TOP_TEXT_BOTTOM_PICTURE = 2; //上文下图
        int LEFT_PICTURE_RIGHT_TEXT = 3; // 左图右文
        int LEFT_TEXT_RIGHT_PICTURE = 4; //左文右图
    }

    /**
     * 请求状态
     */
    interface REQUEST_RESULT {
        /**
         * No 0 value is defined, so any result other than -1 or 1 matches neither constant.
         */
        int REQUEST_FAIL = -1;//请求失败
        int REQUEST_SUCCESS = 1;//请求成功
    }

    /**
     * 竞价结果
     */
    interface BID_RESULT {
        int BID_LOSS = 0;//竞价失败
        int BID_WIN = 1;//竞价成功
        /**
         * 2 is neither a plain win nor a plain loss. It marks the special case where the
         * non-bidding list is empty, so a check against BID_LOSS alone does not catch it.
         */
        int BID_LOSS_LIST_NULL = 2;//非竞价结果的list为空 特殊情况
    }

    /**
     * DP场景
     */
    interface DP_SCENES {
        int AD_PAUSE_FIVE_SECOND = 0; //暂停广告超过5秒
        int AD_RESUME_LESS_FIVE_SECOND = 1; //暂停广告小于5秒
    }

    /**
     * 广告落地页的类型
     */
    interface AD_LANDING_PAGE_TYPE {
        int DEFAULT_LANDING_PAGE = -1; //一般不会用到(只有在广告加载没有或者出异常时使用)
        int HONOR_LANDING_PAGE = 0; //荣耀落地页
        int SELF_LANDING_PAGE = 1; //自运营落地页
        int THIRD_LANDING_PAGE = 2; //三方落地页
    }

    interface DEVICE_MODE {
        int UNKNOWN_MODE = 0; //未知模式
        int NEW_MODE = 1; //新模式
        int OLD_MODE = 2; //旧模式
        /**
         * -1 marks an exception and 0 marks an unknown mode, and the two are kept separate.
         */
        int EXCEPTION_MODE = -1; //异常模式
    }


    /**
     * 广告应用的包类型
     */
    interface AD_PKG_TYPE {
        /**
         * 1 is not defined; the market package type is 2.
         */
        int THIRD_APP = 0; //三方应用
        int HONOR_MARKET = 2; //荣耀应用市场
    }

    /**
     * 落地页激励视频是否播放
     */
    interface AD_VIDEO_LANDING_PLAY {
        int UN_PLAY = 0; //不播放
        int PLAY = 1; //播放
    }

    /**
     * 激励内容是否显示
     */
    interface AD_REWARD_CONTENT {
        int HIDE = 0; //隐藏
        int SHOW = 1; //显示
    }

    /**
     * 横竖屏
     */
    interface AD_REWARD_ORIENTATION {
        int VERTICAL = 0; //竖屏
        int HORIZONTAL = 1; //横屏
    }

    /**
     * 视频播放方式
     */
    interface PLAY_ACTION {
        int AUTO_PLAY = 0; //自动播放
        int CLICK_PLAY = 1; //点击播放
    }

    /**
     * 视频加载策略
     */
    interface LOAD_ACTION {
        int MEDIA_LOAD = 0; //媒体加载
        int TIMER_LOAD = 1; //定时加载
    }

    /**
     * 广告视频自动播放
     */
    interface AD_VIDEO_AUTO_PLAY {
        int AUTO_NETWORK = 1; //运营商自动播放
        int AUTO_WIFI = 2; //wifi自动播放
        int AUTO_NONE = 3; //手动播放
    }

    /**
     * 视频资源类型
     */
    interface SOURCE_TYPE {
        int VIDEO_SOURCE_BUFFER = 0; //视频资源Buffer
        int VIDEO_SOURCE_FILE = 1; //视频资源File
        /**
         * 2 is not defined; online sources use 3.
         */
        int VIDEO_SOURCE_ONLINE = 3; //视频资源线上请求
    }

    /**
     * 广告视频类型
     */
    interface AD_VIDEO_TYPE {
        int AD_VIDEO_TYPE_DEFAULT = 0; //视频默认类型
        int AD_VIDEO_TYPE_REWARD = 1; //激励视频
        int AD_VIDEO_TYPE_INTERSTITIAL = 2; //插屏视频
        int AD_VIDEO_TYPE_SPLASH = 3; //开屏视频
    }

    /**
     * 视频静音开关
     */
    interface AD_VIDEO_MUTE {
        /**
         * -1 means no mute preference has been set, which is distinct from both muted (0) and not
         * muted (1).
         */
        int VOLUME_DEFAULT = -1; //默认值
        int VOLUME_MUTE = 0; //静音
        int VOLUME_NOT_MUTE = 1; //非静音
    }

    /**
     * 广告点击操作类型
     */
    interface AD_ACTION_TYPE {
        /**
         * The numbering differs from AD_CLICK_TYPE. Shake is 2 here but 3 there, slide up is 1
         * here while slide is 4 there, and twist is 4 here but 12 there. Convert between the two
         * sets explicitly instead of passing one where the other is expected.
         */
        int ACTION_CLICK = 0; //点击
        int ACTION_SLIDE_UP = 1; // 上滑
        int ACTION_SHAKE = 2; //摇一摇
        int PICTURE = 3; //图片类型
        int ACTION_TWIST = 4; //扭一扭
    }

    /**
     * 广告请求类型
     */
    interface AD_LOAD_TYPE {
        int DEFAULT_REQUEST = -1;//默认
        int NORMAL_REQUEST = 0;//普通请求
        int PRECACHE_REQUEST = 1;//预缓存请求
    }

    /**
     * 广告渲染类型
     */
    interface AD_RENDERING_TYPE {
        int UN_KNOW = -1;//未知
        int TEMPLATE_RENDERING = 0;//由模版渲染广告
        int SELF_RENDERING = 1;//有广告实体渲染广告
    }


    /**
     * 运维上报
     */
    interface MAINIT_REPORT {
        String MAINT_SERVICE = "ad-platform-sdk";
        String MAINT_PROFREESIONAL = "AdPlatform";
        String MAINT_ID_DEFAULT = "900000196";
        /**
         * MAINT_ID holds the same string as MAINT_ID_DEFAULT. They are separate constants, so
         * editing one leaves the other unchanged.
         */
        String MAINT_ID = "900000196";//广告的维护ID
        String MAINT_ID_TRACK = "900000702";//SDK上报打点数据异常的维护ID
        String MAINT_ID_REQ = "900000703";//SDK请求广告异常的维护ID
        String MAINT_ID_DB = "900000704";//SDK数据库操作异常的维护ID

        String MAINT_REQUEST_AIOPS_ID = "900000700"; //请求广告的唯一标识
        String MAINT_TRACKING_AIOPS_ID = "900000699";//上报打点的唯一标识
        String MAINT_DATABASE_AIOPS_ID = "900001057";//数据库的唯一标识
        String MAINT_DEFAULT_AIOPS_ID = "900000701"; //默认的唯一标识
    }

    /**
     * 播放器来源
     */
    interface PLAYER_SOURCE {
        int AD_PLAYER = 0;//广告播放器
        int CUSTOM_PLAYER = 1;//自定义播放器（本地视频播放）
    }

    /**
     * 视频播放状态
     */
    interface AD_VIDEO_PLAY_STATUS {
        int TRIGGER_START = 0;  //触发播放
        int START = 1;  //开始播放
        int PAUSE = 2;  //播放暂停
        int END = 3;  //播放结束
        int RESUME = 4;  //播放恢复
        int ERROR = 5;  //播放错误
        int START_COST_TIME = 6; //记录从点击广告到广告视频播放开始的耗时
    }

    /**
     * 弹窗点击类型
     */
    interface DIALOG_CLICK_TYPE {
        /**
         * Even values are cancel and odd values are confirm. Values 0 and 1 belong to the ad
         * dialog, and 2 and 3 belong to the status-bar dialog. For example, 3 = status bar (2) +
         * confirm (1).
         */
        int AD_DIALOG_CLICK_CANCEL = 0; //弹窗点击取消
        int AD_DIALOG_CLICK_CONFIRM = 1; //弹窗点击确认
        int AD_STATUS_BAR_DIALOG_CLICK_CANCEL = 2; //状态栏弹窗点击取消
        int AD_STATUS_BAR_DIALOG_CLICK_CONFIRM = 3; //状态栏弹窗点击确认
    }

    /**
     * 弹窗类型
     */
    interface DIALOG_TYPE {
        int AD_MOBILE_NETWORKS = 1; //移动网络弹窗
        int AD_REWARDED = 2; //激励弹窗
        int AD_BOOT_OPEN = 3; //开机弹窗
    }

    /**
     * 广告监听
     */
    interface NOTIFY_TYPE {
        int AD_LOAD_SUCCESS = 1; //广告加载成功
        int AD_REWARDED = 2; //激励广告
        int AD_LOAD_FAIL = 3; //广告加载失败
        int AD_REWARDED_FAIL = 4; //激励广告加载失败
        int AD_REWARD_POINT = 5; //激励广告奖励关键帧回调
    }

    /**
     * 场景类型
     */
    interface SCENE_TYPE {
        /**
         * AD_DIALOG_BOOT_BOTTOM_DEFAULT and AD_DETAILS_PAGE are both 0, so a value of 0 cannot
         * tell them apart. A single switch also cannot list both as case labels, because duplicate
         * case constants do not compile.
         */
        int AD_DEFAULT = 1; //默认弹窗
        int AD_DIALOG_BOOT_BOTTOM_DEFAULT = 0; //默认底部弹窗
        int AD_DETAILS_PAGE = 0; //默认详情页面
        int AD_DIALOG_BOOT_MIDDLE = 2; //中间部弹窗
        int AD_DIALOG_BOOT_BOTTOM = 3; //底部弹窗
        int AD_SDK_DETAILS_PAGE = 4; //SDK详情页面
    }

    /**
     * 点击来源
     */
    interface CLICK_SOURCE {
        int PIC_CLICK = 1; //图片点击
        int BTN_CLICK = 2; //按钮点击
        int DETAIL_BTN_CLICK = 3; //详情页跳转按钮点击
    }

    /**
     * 默认包
     */
    interface INSTALL_PKG_TYPE {
        int NON_PRE_INSTALLED = 0; // 非预置包
        int PRE_INSTALLED = 1; // 预置包
    }

    /**
     * 应用上报事件种类的阶段
     */
    interface TRACK_ACTION {
        /**
         * The codes are sparse: 10, 11 and 13 are not defined, and the mobile-network dialog
         * events start at 108.
         */
        int UNDEFINED = 0; //（未定义）
        int SHOW_FAIL = 1;  //广告展示失败
        int DOWNLOAD_FAIL = 2;  //广告下载失败
        int INSTALL_FAIL = 3;  //广告安装失败
        int DEEPLINK_FAIL = 4;  //广告拉起失败
        int AD_CLOSE_X_CLICK = 5;  //广告关闭叉号点击 (未定义)
        int AD_CLOSE = 6;  //广告关闭 (未定义)
        int AD_SOURCE_FAIL = 7;  //广告源下载失败  (未定义)
        int AD_SKIP = 8;  //广告跳过 (未定义)
        int AD_COUNT_DOWN = 9;  //广告倒计时 (未定义)
        int AD_CLICK_APP_INFO = 12;  //广告点击应用详情(未定义)
        int AD_APP_RESERVE = 14;  //应用商店中预约广告(未定义)
        int AD_MOBILE_DIALOG_SHOW = 108;//移动网络弹窗广告显示
        int AD_MOBILE_DIALOG_CANCEL = 109;  //移动网络弹窗取消
        int AD__MOBILE_DIALOG_INSTALL = 110;  //移动网络弹窗下载标识
    }

    /**
     * 应用上报事件种类的阶段
     */
    interface TRACK_EVENT {
        int TRACK_EVENT_START = 0;  //开始点击上报
        int TRACK_EVENT_SUCCESS = 1;  //上报成功
        int TRACK_EVENT_ERR = 2;  //上报失败
    }

    /**
     * 广告事件种类的阶段
     */
    interface TRACK_TYPE {
        /**
         * Values run from 1 to 42 without gaps. Several names repeat TRACK_ACTION names with
         * different numbers: DOWNLOAD_FAIL is 5 here and 2 there, SHOW_FAIL is 8 here and 1 there.
         * The two sets are not interchangeable.
         */
        int SHOW = 1;//AD-展示
        int CLICK = 2;//AD-点击
        int START_DOWNLOAD = 3;//下载开始
        int DOWNLOAD_COMPLETE = 4;//下载成功
        int DOWNLOAD_FAIL = 5;//下载失败
        int INSTALL_COMPLETE = 6;//安装成功
        int INSTALL_FAIL = 7;//安装失败
        int SHOW_FAIL = 8;//展示失败
        int DEEPLINK_SUCCESS = 9;//拉起成功
        int DEEPLINK_FAIL = 10;//拉起失败
        int AD_CLOSE_X_CLICK = 11; //关叉按钮点击
        int AD_CLOSE = 12; //广告关闭
        int AD_REQ_SUCCESS = 13; //请求广告源成功
        int AD_REQ_ERR = 14; //请求广告源失败
        int AD_SOURCE_LOAD_FAIL = 15; //广告源加载失败
        int DOWNLOAD_INIT_FAIL = 16; //下载器初始化失败
        int DOWNLOAD_MOBILE_SHOW = 17; //下载器移动网络弹框展示
        int DOWNLOAD_MOBILE_INSTALL = 18; //下载器移动网络弹框选择安装
        int DOWNLOAD_MOBILE_CANCEL = 19; //下载器移动网络弹框选择取消
        int PAUSED_DOWNLOAD = 20; //暂停下载
        int RE_START_DOWNLOAD = 21; //恢复下载
        int TRIGGER_DOWNLOAD = 22; //开始下载触发
        int AD_SKIP_PIC = 23; //图片跳过
        int AD_COUNTDOWN_PIC = 24;//图片倒计时
        int AD_SKIP_VIDEO = 25; //视频跳过
        int AD_COUNTDOWN_VIDEO = 26;//视频倒计时
        int AD_SORT = 27;//排序
        int AD_VIDEO_PLAY = 28;//视频播放
        int AD_VIDEO_AUTO_PLAY = 29;//视频自动播放
        int AD_VIDEO_BREAK = 30;//视频中断播放
        int AD_VIDEO_COMPLETE = 31;//视频播放完成
        int AD_DP_START_SUCCESS = 32;//触发点击App分发SDK拉起成功
        int AD_APP_INFO_CLICK = 33; //应用商店入口点击
        int AD_TRIGGER_REQ_MEDIA = 34; //触发媒体分发SDK请求服务端
        int AD_EXCEPTION_REQ_SDK = 35; //SDK异常请求分发SDK，根据配置二次请求服务端
        int AD_TRIGGER_REQ_SDK = 36; //接口触发分发SDK请求服务端
        int AD_CALL_CACHE = 37; //接口触发媒体获取SDK本地缓存广告
        int AD_RESERVE_RESULT = 38;//媒体拉取的预约广告开始下载结果上报
        int AD_BID_WIN = 39;//媒体拉取的 竞价成功
        int AD_BID_LOSS = 40;//媒体拉取的 竞价失败
        int QUICK_APP_ADD = 41;//快应用发起SDK拉取广告的事件上报
        int AD_VIDEO_REWARDED = 42;//激励广告上报
    }

    /**
     * 素材格式
     */
    interface MaterialFormat {
        int IMAGE_MATERIAL = 0; //图片材料
        int VIDEO_MATERIAL = 1; //视频材料
    }

    /**
     * 广告关闭方式上报操作阶段
     */
    interface CLOSED_ACTION {
        int CLOSE = 1;  //点击关闭按钮
        int DELAY = 2;  //延时关闭
        int OPEN = 3;  //点击打开按钮
        int FUNCTION = 4;  //调用关闭方法
        int CONFIG_DISMISS = 5;  //配置弹窗弹框的时候不可见
        int THIRD_NON_AD = 6;  //第三方弹窗非广告
        int FOREGROUND_NOT_ALLOWED = 7; //前台不允许弹框
        int FOREGROUND_AD = 8; //前台弹框显示广告
        int CONTEXT_NULL = 9; //context为null
        int ROOT_VIEW_NULL = 10; //RootView为空
        int NOTIFY_BEAN_NULL = 11; //NotifyBean为空
        int OTHER = 12;  //其他原因为
    }

    interface DpExtType {
        /**
         * The values fall into two groups: 0 to 6 for how the target is opened, and 107 to 111 for
         * mini-app and download variants. The 0 to 6 numbering differs from PopularizeType: web is
         * 1 in both, but mini app is 2 here and 3 there.
         */
        int START_DOWNLOAD_APP_DEFAULT = 110; //开始下载应用
        int START_DOWNLOAD_APP_DP = 111; //开始下载应用, dp默认地址为空的时候
        int BAIDU_MINI_APP = 108; //百度小程序
        int WECHAT_MINI_APP = 107; //微信小程序
        int A_LI_PAY_MINI_APP = 109; //阿里支付小程序

        int APP_START = 0; //APP直接打开
        int WEB_START_APP = 4; //web跳转APP
        int MINI_APP_START = 2; //小程序
        int FAST_APP_START = 3; //快应用
        int APP_RESERVE_START = 6;//应用商店广告的预约广告
        int WECHAT_PAGE = 5; //微信内部的H5页面
        int WEB_START = 1;//需要内部web跳转
    }

    /**
     * APP包
     */
    interface APP_PKG {
        String ZHI_FU_BAO_PKG = "com.eg.android.AlipayGphone";
        String BAI_DU_PKG = "com.baidu.searchbox";
        String WE_CHAT_PKG = "com.tencent.mm";
    }

    /**
     * 小程序类型
     */
    interface MINI_APP_TYPE {
        int WE_CHAT = 1;
        int ZHI_FU_BAO = 2;
        int BAI_DU = 3;
    }

    interface DOWNLOAD_TYPE {
        int AUTO_DOWNLOAD = 3; //自动下载
        int MANUAL_DOWNLOAD = 2; //手动下载,提示框下载
    }

    /**
     * 落地页打开方式
     */
    interface DownloadMode {
        int NONE = 0;
        int SILENCE_DOWNLOAD = 1;//静默下载
        int LANDING_PAGE = 2;//弹窗落地页
        int LANDING_PAGE_AND_DOWNLOAD = 3;//弹窗落地页 + 主动下载
        int NO_JUMP = 4;//不跳转
    }

    interface SortType {
        /**
         * These codes are strings, so compare them with equals(). A value read from a response is
         * a different String object from this literal.
         */
        String TYPE_BID = "1";   //竞胜标识
        String TYPE_SORT = "0";  //非竞胜标识 (瀑布流)
    }

    /**
     * 广告渠道
     */
    interface ADN_NAME {
        String NAME_HN = "hn"; //荣耀广告平台
        String NAME_YLH = "ylh"; //广点通广告平台
        String NAME_CSJ = "csj"; //穿山甲广告平台
        String NAME_MEDIATION = "mediation"; //聚合广告平台
    }

    /**
     * 广告类型
     */
    interface ADN_TYPE {
        /**
         * The aggregation code "-1" and the default "1000" lie outside the 0 to 2 range used by
         * concrete networks. These are strings, so compare them with equals().
         */
        String TYPE_HN = "0"; //荣耀广告
        String TYPE_CSJ = "1"; //穿山甲广告
        String TYPE_YLH = "2"; //广点通
        String TYPE_MEDIATION = "-1"; //聚合广告
        String TYPE_DEFAULT = "1000"; //默认
    }

    /**
     * 预约广告场景
     */
    interface ReserveScenes {
        int RESERVE_SCENES_NATIVE = 0;//应用商店系统预约
        int RESERVE_SCENES_MARKET = 1;//应用商店广告预约
        int RESERVE_SCENES_H5 = 2;//H5广告预约
    }

    /**
     * SDK 请求场景
     */
    interface DEFAULT_REQUEST_TYPE {
        int RESERVE_REQUEST_TYPE = 0;//预约请求
        int MARKET_RESERVE_REQUEST_TYPE = 1;//应用商店预约请求
    }

    /**
     * 默认请求结果
     */
    interface DEFAULT_REQUEST_RESULT_TYPE {
        int REQUEST_RESULT_TYPE_0 = 0;//未预约到ADS
        int REQUEST_RESULT_TYPE_1 = 1;//已预约到ADS
        int REQUEST_RESULT_TYPE_2 = 2;//商店未登陆到ADS
    }

    /**
     * 透传广告失败或者拉取商店失败，媒体自定义处理
     *
     */
    interface AdDiNotifySource {
        int CHANGE_DEFAULT = 0; //默认处理，不做自动处理
        int CHANGE_MANUAL = 1; //切换广告渠道
    }

    /**
     * SDK 跟商店预约交互
     */
    interface MarketDetailReserveType {
        int CANCEL_RESERVE = 0;//取消预约
        int RESERVE_SUCCESS = 1;//预约成功
    }

    /**
     * 拉取商店终端类型
     */
    interface MarketDetailPage {
        int FULL_SCREEN = 0; //全屏
        int HALF_SCREEN = 1; //半屏
    }

    /**
     * 详情页数据的key
     */
    interface DETAIL {
        String ACTIVITY_REFERRER = "activityReferrer";
        String BASE_AD_INFO = "baseAdInfo";
        String DATA = "data";
        String DETAILS = "details";
        String DOWNLOADS = "realGlobalDownloadNum";
        String DP_TICKET = "dpTicket";
        String LABELS = "labelNames";
        String MEDIA_PKG = "mediaPkg";
        String OAID = "oaid";
        String SIGN = "sign";
    }

    /**
     * 详情页横幅方向
     */
    interface DETAIL_BANNER_TYPE {
        int VERTICAL = 1; //竖向
        int HORIZONTAL = 2; //横向
    }

    /**
     * 应用市场安装状态
     */
    interface MarketInstall {
        int UN_KNOWN = -1;
        int INSTALL = 1;
        int UN_INSTALL = 2;
    }

    /**
     * 设备类型
     */
    interface DeviceType {
        int DEVICE_UNKNOWN = 0; //未知类型
        int DEVICE_PHONE = 1; //phone类型
        int DEVICE_PAD = 2; //pad类型
    }

    /**
     * H5拉取商店, 商店返回状态
     */
    interface OpenMarketPageType {
        int MARKET_NONE_PAGE = -1; //未拉起商店
        int MARKET_DETAIL_PAGE = 1; //拉起商店详情页面
        int MARKET_TRAFFIC_POP_PAGE = 2; //跳转商店预约流量弹窗页面
    }

    /**
     * 拉取商店类型
     */
    interface MarketDetailType {
        /**
         * For values 0 to 3 the number splits in two. Value % 2 gives the MarketDetailPage screen
         * (0 full, 1 half), and a value of 2 or more means the store distributes. For example, 3
         * means distribution with a half screen. Values 4 and 5 add mini-screen placement and do
         * not follow this split.
         */
        int NO_DISTRIBUTION_STATIONS_FULL_SCREEN = 0; //商店不分发 + 全屏
        int NO_DISTRIBUTION_STATIONS_HALF_SCREEN = 1; // 商店不分发 + 半屏
        int DISTRIBUTION_STATIONS_FULL_SCREEN = 2; //商店分发 + 全屏
        int DISTRIBUTION_STATIONS_HALF_SCREEN = 3; //商店分发 + 半屏
        int DISTRIBUTION_STATIONS_MINI_MIDDLE_SCREEN = 4; //    商店分发 + MINI SCREEN + 中间位置展示
        int DISTRIBUTION_STATIONS_MINI_BOTTOM_SCREEN = 5; //   商店分发 + MINI SCREEN + 底部位置展示
    }

    /**
     * 拉取商店按钮显示状态
     */
    interface MarketDetailPageButtonState {
        /**
         * Codes 3, 5 and 6 are not defined, and pause and cancel share code 4.
         */
        int STATUS_NONE = 0;//未知状态
        int DOWNLOAD_WAIT = 1;//等待下载
        int DOWNLOAD_RUNNING = 2;//下载中
        int DOWNLOAD_PAUSE = 4;//下载暂停 或者 下载取消
        int OPEN_APP = 7;//打开app
    }

    /**
     * 按钮下载类型
     */
    interface ButtonDownloadType {
        int DOWNLOAD_ONLY = 0;//仅仅下载
        int DOWNLOAD_AND_DETAILS = 1;//下载 与 详情跳转
    }

    /**
     * 视频类型
     */
    interface VideoType {
        int DEFAULT_FEED_VIDEO = 0;//feed视频类型
        int PURE_VIDEO = 1;//纯视频类型
    }

    /**
     * SDK开发者常见的调用操作
     */
    interface DevelopersInvokeType {
        int TYPE_START_APP = 0;//跳转应用市场应用详情以及H5页面
    }

    /**
     * SDK媒体产品调用SDK场景类型
     */
    interface MEDIA_INVOKE_STAGE {
        String STA = "0"; //启动触发
        String CREATE = "1"; //创建事件
        String ERR_PARAMETER = "2"; //请求流程出错
        String PAGE_EXPOSE = "3"; //页面曝光事件
        String PAGE_CLOSE = "4"; //页面关闭事件
    }

    /**
     * SDK媒体调用SDK类型
     */
    interface MEDIA_INVOKE_TYPE {
        String TYPE_MESSAGE = "1"; //信息流
        String TYPE_REWARD = "2"; //激励视频
        String TYPE_INTERSTITIAL = "3"; //插屏广告
        String TYPE_BOX_PORTAL = "4";
        String TYPE_PPS_DP_LINK = "5"; //PPS deeplink
    }

    /**
     * SDK媒体构建searchV2接口字符串
     */
    interface CONTEXT_JSON_KEY {
        String KEY_WORDS = "keywords"; //关键词
        String TARGET_PKG_NAME = "targetPkgName"; //分发应用包名
    }

    /**
     * SDK处理媒体事件
     */
    interface TRACK_REQ_STAGE {
        String SDK_ADS_REQ = "SDK-ADS-REQ"; //SDK接收请求
        String SDK_RETRUN_CACHEADS = "SDK-RETRUN-CACHEADS"; //SDK响应请求返回广告（媒体本地 缓存广告）
        String MEDIA_ADS_REQ = "MEDIA-ADS-REQ"; //SDK发起请求广告
        String MEDIA_ADS_FAILED = "MEDIA-ADS-FAILED"; //SDK接收广告，请求失败
        String ADS_QRY_RESULT = "ADS-QRY-RESULT"; //SDK发起查询结果
        String ADUNIT_IMP_FAILED = "ADUNIT-IMP-FAILED"; //SDK发起保底失败上报
    }

    /**
     * Web页面类型
     * 0普通
     * 1 需要权限授权的
     */
    interface WebType {
        int WEB_COMMON = 0;//普通功能
        int WEB_PERMISSION = 1;//需要权限授权功能
    }

    interface PageType {
        int H5 = 0;//H5页面
        int PRIVACY = 1;//隐私协议
        int PERMISSION = 2;//权限页面
        int SOURCE = 3;
        int INTRODUCE = 4;
    }

    /**
     * Web页面加载阶段
     */
    interface WEB_LOAD_STAGE {
        int LOAD_START = 1; //web页面开始加载
        int WAKE_ACTIVITY = 2; //唤醒权限页面
        int LOAD_SUCCESS = 3; //web页面加载成功
        int CLOSE = 4; //关闭activity
        int WAKE_FAIL = 5; //唤醒失败
        int LOAD_FAIL = 6; //web页面加载失败
        int LOAD_FINISHED = 7; //web页面加载完成
    }

    /**
     * 应用市场卸载拦截
     */
    interface AppDirectUninstallFilterType {
        int UNINSTALL_FILTER_TYPE = 1;//拦截
        int UNINSTALL_NO_FILTER_TYPE = 2;//不拦截
    }

    //应用市场下载失败错误的错误码
    interface MarketDownloadFailErrorCode {
        int ALREADY_INSTALL = 111; //已安装
        /**
         * The codes come from unrelated ranges: -3, 111, 401, and 10003 to 10006 with 10005
         * missing. Do not infer the kind of failure from the sign or size of a code.
         */
        int APP_REMOVED_FROM_SHELVES = -3; //APP已下架
        int NO_NETWORK = 10003; //网络异常
        int TASK_IS_CANCEL = 401; //任务已取消
        int NO_PERMISSION = 10004;//无下载权限

        int AUTH_CHECK_FAIL = 10006;//应用市场权限限制，不能进行下载任务
    }

    // 代表打点上报渠道类型
    interface ReportTrackType {
        int AD_TRACK = 0; //AD正常上报打点流程
        int AD_WORK_FLOW = 1; //AD的工作流程的上报
        int QUICK_APP_INSTALL = 2; //埋点事件，快应用,应用安装
    }

    //奖励来源
    interface RewardSource {
        String MEDIA = "0";  //媒体奖励
        String CLOUD = "1";  //云控奖励
    }

    //触发激励广告方式
    interface TriggerScene {
        int AD_CLICK = 0; //点击触发奖励
        int AD_DOWN_OPEN = 1; //下载应用打开触发奖励
        int AD_PERMISSIONS_NO = 2; //是否允许应用权限无奖励
    }

    interface HIANALYTICS_REPORT_TYPE {
        //实时上报
        int REPORT_NOW = 1;

        //普通上报
        int COMMON = 0;
    }

    interface HIANALYTICS_REPORT_CHANNEL {
        //运维数据
        int MAINTENANCE = 1;

        //运营数据
        int OPERATION = 0;
    }

    interface AD_CLOSE_TYPE {
        int CLOSE_NOW = 1;//立即关闭
        int CLOSE_SKIP = 2;//跳过关闭
    }

    interface AD_CLICK_TYPE {
        int PICTURE = 0;//图片
        int JUMP_BUTTON = 1;//跳转按钮
        int TEXT = 2;//文字点击
        int SHAKE = 3;//摇一摇
        int SLIDE = 4;//上滑
        int VIDEO = 5;//视频
        int DETAIL_BUTTON = 6;//查看详情按钮
        int OTHER = 9;//其他区域
        int AD_RESERVE_BUTTON = 10; //预约点击
        int AD_DETAIL_RESERVE_BUTTON = 11; //详情页预约点击
        int TWIST = 12; //扭一扭
    }

    /**
     * 浮层样式
     */
    interface WebFloatType {
        int FLOAT_TYPE_LACK = 0; //缺省模板(遮罩蒙层)
        int FLOAT_TYPE_DEFAULT = 1; //默认模板
        int FLOAT_TYPE_TOP = 2; //顶部通告模板
        int FLOAT_TYPE_MEDIUM_CARD = 3; //中卡片模板
        int FLOAT_TYPE_BIG_CARD = 4; //大卡片模板
    }

    //媒体配置
    interface MEDIA_CONFIG {
        /**
         * The on/off sense is not the same across these switches. For the media switch 1 means on,
         * but for remote settings and HTTP DNS 0 means on and 1 means off. MEDIA_DISABLE,
         * REMOTE_SETTING_ENABLE and HTTP_DNS_ENABLE all equal 0, so check which switch a value
         * belongs to before reading it.
         */
        int MEDIA_DISABLE = 0; //DM关闭
        int MEDIA_ENABLE = 1; //DM开启
        int REMOTE_SETTING_ENABLE = 0; //远程配置生效
        int REMOTE_SETTING_DISABLE = 1; //远程配置不生效
        int HTTP_DNS_ENABLE = 0; //启用HTTP DNS
        int HTTP_DNS_DISABLE = 1; //禁用HTTP DNS
    }

    /**
     * 拉取详情页面强制横屏 竖屏 跟随系统
     */
    interface MarketDetailPageScreenType {
        int FORCE_PORTRAIT_ORIENTATION = 0; //强制竖屏
        int FORCE_LANDSCAPE_ORIENTATION = 1; // 强制横屏
        int FOLLOW_THE_SYSTEM = 2; //跟随系统
    }

    /**
     * 优惠券类型
     */
    interface COUPON_TYPE {
        int DIRECT_REDUCTION = 1; //直减
        int FULL_DISCOUNT = 2; //满减
        int DISCOUNT_COUPONS = 3; // 折扣
    }

    /**
     * 广告详情页类型
     */
    interface AdsDetailType {
        int AD_DETAIL_HALF = 3; //半屏
        int AD_DETAIL_FLOATING = 4; //浮层
        int AD_DETAIL_BOTTOM = 5; //底部
    }

    /**
     * 摇一摇开关
     */
    interface AdSwitchShake {
        String SWITCH_SHAKE_OPEN = "1";
        String SWITCH_SHAKE_CLOSE = "2";
    }

    /**
     * 媒体类型
     */
    interface MediaType {
        int HONOR_MEDIA = 0;
        int UNION_MEDIA = 1;
    }

    /**
     * 远程调用命令
     */
    interface RemoteCommand {
        int ERROR = 0;
        int REMOTE_DEEPLINK = 1001;
        int REMOTE_START_APP = 1002;
    }

    /**
     * 远程调用数据的key
     */
    interface RemoteKey {
        String CODE = "code";
        String COMMAND = "command";
        String DP_PACKAGE = "pkgName";
        String DP_URL = "deepLink";
        String MSG = "msg";
    }

    /**
     * 云控折叠标识
     */
    interface FoldAssets {
        String FOLDED = "0";//折叠
        String EXPANDED = "1";//展开
    }

    /**
     * 应用分发sdk，非分发SDK标识
     */
    interface DpMethod {
        int DEFAULT = 0;
        int ADS_KIT = 1;
        int NO_INIT = -1;
        int OTHER = -2;
    }

    /**
     * 云控是否折叠
     */
    interface FoldStatus {
        /**
         * These are the same values as FoldAssets: "0" folded, "1" expanded.
         */
        String FOLDED = "0";//折叠
        String EXPANDED = "1";//展开
    }

    /**
     * 请求头
     */
    interface HEADER {
        /**
         * HTTP header names are case-insensitive, so these lowercase names also match headers sent
         * with other casing.
         */
        String X_APP_VERSION = "x-app-version";
        String X_DYEING_TAG = "x-dyeing-tag";
        String X_OAID = "x-oaid";
        String X_OAID_HONOR = "x-oaid-honor";
        String X_PKG_NAME = "x-pkg-name";
        String X_RA_NONCE = "x-ra-nonce";
        String X_RA_TIMESTAMP = "x-ra-timestamp";
        String X_REQUEST_ID = "x-request-id";
        String X_SIGN_TYPE = "x-sign-type";
        String X_SP_ID = "x-sp-id";
        String X_TOKEN = "x-token";
        String X_VISIT_MARK = "x-visit-mark";
    }

    /**
     * 服务端接口路径
     */
    interface URL_PATH {
        String SERVER_URL_ADS_REPORT_CONVERSION = "/api/ad-tracking/v1/adsKit-conversion";
        /**
         * {packageName} is a literal placeholder and must be replaced with the package name before
         * this path is requested.
         */
        String SERVER_URL_AD_DETAIL_PAGE = "/AdPlatformDelivery/allianceDownloadPagePkgName/{packageName}.json";
        String SERVER_URL_BATCH_ADS = "/api/ad-media/v1/sdk/batch/ads";
        String SERVER_URL_BATCH_SEARCH = "/api/ad-media/v1/sdk/batch/search/ads";
        String SERVER_URL_CLONE_APPS = "/api/ad-media/v2/sdk/ads-cloneapps";
        /**
         * This deprecated v1 path differs from SERVER_URL_INTERFACE_ADS_V2 only in the version
         * segment.
         */
        @Deprecated
        String SERVER_URL_INTERFACE_ADS = "/api/ad-media/v1/sdk/ads";
        String SERVER_URL_INTERFACE_ADS_TRACK = "/api/ad-bizlog/v1/media/workflow";
        String SERVER_URL_INTERFACE_ADS_V2 = "/api/ad-media/v2/sdk/ads";
        String SERVER_URL_INTERFACE_APP_LIST = "/api/ad-media/v1/sdk/ext/app-list";
        String SERVER_URL_INTERFACE_INIT = "/api/ad-media/v1/sdk/init";
        String SERVER_URL_SEARCH = "/api/ad-media/v2/sdk/search/ads";
    }
}
