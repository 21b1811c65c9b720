package com.hihonor.mms.ads.ipc.bean.download;

/**
 * 下载状态变更监听
 * @description StateChangeListener
 */
public interface StateChangeListener {
    /**
     * onStartDownloadFail
     *
     * @param code
     * @param msg
     */
    void onStartDownloadFail(int code, String msg);

    /**
     * onStartInstallFail
     *
     * @param code
     * @param msg
     */
    void onStartInstallFail(int code, String msg);

    /**
     * onPauseFail
     *
     * @param code
     * @param msg
     */
    void onPauseFail(int code, String msg);

    /**
     * onCancelFail
     *
     * @param code
     * @param msg
     */
    void onCancelFail(int code, String msg);

    /**
     * onGetAppStatusFail
     *
     * @param code
     * @param msg
     */
    void onGetAppStatusFail(int code, String msg);

    /**
     * onStatusChange
     *
     * @param adDIInfo
     */
    void onStatusChange(AdDIInfo adDIInfo);

}
