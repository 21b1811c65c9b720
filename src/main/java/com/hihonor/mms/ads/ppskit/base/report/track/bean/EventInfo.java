/*
 * A mutable holder with one getter and one setter for each of its six fields. The setters store
 * values as given, with no checks or other logic.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

public class EventInfo {

    private int nType;
    private String pkgName;
    private String ppsChannelInfo;
    /**
     * Boxed Long, so an unset time reads back as null rather than 0, while nType defaults to 0.
     */
    private Long time;
    private String oaid;
    private String extraJson;

    public String getExtraJson() {
        return extraJson;
    }

    public int getNType() {
        return nType;
    }

    public String getOaid() {
        return oaid;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getPpsChannelInfo() {
        return ppsChannelInfo;
    }

    public Long getTime() {
        return time;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public void setNType(int nType) {
        this.nType = nType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPpsChannelInfo(String ppsChannelInfo) {
        this.ppsChannelInfo = ppsChannelInfo;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
