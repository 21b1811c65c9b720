package com.hihonor.mms.ads.ipc;

public final class BuildConfig {
    // 是否打印调试日志
    public static final boolean isPrintDebugLog = true;
    // 是否是release版本
    public static final boolean RELEASE_VERSION = true;

    // 是否是monkey环境
    public static final boolean isMonkey = false;

    // 是否是debug混淆
    public static final boolean isDebugProguard = true;
    // SDK版本编号
    public static final String SDK_VERSION_CODE = "160004100";
    public static final int SDK_VERSION_CODE_INT = 160004100;
    public static final String SDK_VERSION = "16.0.4.100";

    public static final String LIBRARY_PACKAGE_NAME = "com.hihonor.mms.ads.ipc";

    public static final String FLAVOR = "env_prod";
    public static final String ADSKIT_TYPE = "plugin";
    public static final String BUILD_TYPE = "release";
    public static final boolean isAssembleUnionAAR = true;
    public static final boolean DEBUG = false;

    public static final boolean SUPPORT_SEND_BOX = false;
}
