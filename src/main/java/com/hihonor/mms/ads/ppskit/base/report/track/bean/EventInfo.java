package com.hihonor.mms.ads.ppskit.base.report.track.bean;

/**
 * Plain holder with no checks. time is a boxed Long and stays null until set, so unboxing
 * getTime() then throws NullPointerException. nType defaults to 0.
 */
public class EventInfo {

    private int nType;
    private String pkgName;
    private String ppsChannelInfo;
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

    public void setExtraJson(String str) {
        this.extraJson = str;
    }

    public void setNType(int i) {
        this.nType = i;
    }

    public void setOaid(String str) {
        this.oaid = str;
    }

    public void setPkgName(String str) {
        this.pkgName = str;
    }

    public void setPpsChannelInfo(String str) {
        this.ppsChannelInfo = str;
    }

    public void setTime(Long l) {
        this.time = l;
    }
}
