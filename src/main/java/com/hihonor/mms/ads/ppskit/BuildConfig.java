package com.hihonor.mms.ads.ppskit;

public final class BuildConfig {
  public static final String ADSKIT_TYPE = "plugin";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "env_prod";

  public static final String LIBRARY_PACKAGE_NAME = "com.hihonor.mms.ads.ppskit";

  public static final String PPSKIT_SDK_VERSION = "16.0.2.300";

  public static final String PPSKIT_SDK_VERSION_CODE = "160002300";

  public static final int PPSKIT_SDK_VERSION_CODE_INT = 160002300;

  public static final boolean RELEASE_VERSION = true;

  public static final boolean SUPPORT_SEND_BOX = false;

  public static final boolean isAssembleUnionAAR = true;

  public static final boolean isDebugProguard = true;

  public static final boolean isMonkey = false;

  public static final boolean isPrintDebugLog = false;
}
