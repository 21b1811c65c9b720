package com.hihonor.mms.ads.ipc.bean.download;

/**
 * 下载状态信息
 * @description PpsDownloadInfo
 */
public class PpsDownloadInfo {
    /**
     * Starts at 0, which matches none of the STATUS_TYPE values in PpsDownloadConstant (1 to 7),
     * so an unset type can be told apart.
     */
    private int statusType;
    /**
     * Setters accept null and do no checks; each getter returns exactly what was last set, or the
     * field default.
     */
    private AdDIInfo mAdDIInfo;
    private int code;
    private String msg;

    private InstallNotifyBean mInstallNotifyBean;

    /**
     * getAdDIInfo
     *
     * @return AdDIInfo
     */
    public AdDIInfo getAdDIInfo() {
        return mAdDIInfo;
    }

    /**
     * getCode
     *
     * @return int
     */
    public int getCode() {
        return code;
    }

    /**
     * getInstallNotifyBean
     *
     * @return InstallNotifyBean
     */
    public InstallNotifyBean getInstallNotifyBean() {
        return mInstallNotifyBean;
    }

    /**
     * getMsg
     *
     * @return String
     */
    public String getMsg() {
        return msg;
    }

    /**
     * getStatusType
     *
     * @return int
     */
    public int getStatusType() {
        return statusType;
    }

    /**
     * setAdDIInfo
     *
     * @param adDIInfo
     */
    public void setAdDIInfo(AdDIInfo adDIInfo) {
        mAdDIInfo = adDIInfo;
    }

    /**
     * setCode
     *
     * @param code
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * setInstallNotifyBean
     *
     * @param installNotifyBean
     */
    public void setInstallNotifyBean(InstallNotifyBean installNotifyBean) {
        mInstallNotifyBean = installNotifyBean;
    }

    /**
     * setMsg
     *
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * setStatusType
     *
     * @param statusType
     */
    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }
}
