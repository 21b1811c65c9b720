/*
 * Defines int status codes for reserving, downloading and installing an ad's app. Reservation
 * codes sit in the 3000s, download codes run 2002 to 2009, install codes 2011 to 2013, 2100 marks
 * the app as already installed, and -1 is the default.
 */
package com.hihonor.mms.ads.ipc.bean.download;

/**
 * Interface fields are implicitly public static final compile-time constants, so their values are
 * inlined into callers, and callers must be recompiled after a change.
 */
public interface AdDIStatus {
    /**
     * 默认
     */
    int STATUS_NONE = -1;

    /**
     * 应用预约成功
     */
    int RESERVE_SUCCESS = 3000;

    /**
     * 应用预约失败
     */
    int RESERVE_FAIL = 3001;

    /**
     * 应用取消预约
     */
    int RESERVE_CANCEL = 3002;

    /**
     * 待下载
     */
    int DOWNLOAD_INIT = 2002;

    /**
     * 开始下载
     */
    int DOWNLOAD_START = 2003;

    /**
     * 下载中
     */
    int DOWNLOAD_RUNNING = 2004;

    /**
     * 下载成功
     */
    int DOWNLOAD_SUCCESS = 2005;

    /**
     * 下载失败
     */
    int DOWNLOAD_FAIL = 2006;

    /**
     * 暂停下载
     */
    int DOWNLOAD_PAUSE = 2007;

    /**
     * 取消下载
     */
    int DOWNLOAD_CANCEL = 2008;

    /**
     * 等待下载
     */
    int DOWNLOAD_WAIT = 2009;

    /**
     * 安装中
     */
    int INSTALL_RUNNING = 2011;

    /**
     * 安装成功
     */
    int INSTALL_SUCCESS = 2012;

    /**
     * 安装失败
     */
    int INSTALL_FAIL = 2013;

    /**
     * 已安装
     */
    int HAS_INSTALL_SUCCESS = 2100;
}
