/*
 * Read-only view of ad SDK configuration: application identity, feature switches and a network
 * setting. The class has getters but no setters and no constructor arguments. Every field
 * therefore keeps its Java default, null, false or 0, unless something outside this class fills
 * it.
 */
package com.hihonor.mms.ads.ipc.bean;

public class PpsHnAdConfig {

	/**
	 * 应用id
	 */
	private String appId;
	/**
	 * 密钥
	 */
	private String appKey;
	/**
	 * 应用名
	 */
	private String appName;
	/**
	 * 是否允许广告通知栏
	 */
	private boolean isAllowShowNotify;

	/**
	 * 测试工具
	 */
	private boolean useTestTools;

	/**
	 * 是否支持多进程
	 */
	private boolean supportMultiProcess = false;

	/**
	 * 是否使用染色
	 */
	private boolean useDyeing;

	/**
	 * 是否使用Mock
	 */
	private boolean useMock;

	/**
	 * 网络配置
	 */
	private int networkType;

	/**
	 * 微信开放平台ID
	 */
	private String wxOpenAppId;

	public String getAppId() {
		return appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAppName() {
		return appName;
	}

	public int getNetworkType() {
		return networkType;
	}

	public String getWxOpenAppId() {
		return wxOpenAppId;
	}

	public boolean isAllowShowNotify() {
		return isAllowShowNotify;
	}

	public boolean isSupportMultiProcess() {
		return supportMultiProcess;
	}

	public boolean isUseDyeing() {
		return useDyeing;
	}

	public boolean isUseMock() {
		return useMock;
	}

	public boolean isUseTestTools() {
		return useTestTools;
	}
}
