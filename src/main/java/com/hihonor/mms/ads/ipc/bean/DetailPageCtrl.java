/*
 * Holds seven optional values an ad carries for its detail page, each exposed through a plain
 * getter and setter with no logic.
 */
package com.hihonor.mms.ads.ipc.bean;

/**
 * How an ad's detail page and download are presented.
 */
public class DetailPageCtrl {
    /**
     * Every field is boxed or a String, so each may be null. Unboxing an unset getDetailType() or
     * getDownloadType() into an int throws NullPointerException.
     */
    private Integer detailType;
    private Integer downloadType;
    private String partner;
    /**
     * ts and the three sign fields are kept as opaque strings, which this class neither builds nor
     * checks.
     */
    private String ts;
    private String sign;
    private String signNew;
    private String signMapStringCtrl;

    public Integer getDetailType() {
        return detailType;
    }

    public void setDetailType(Integer detailType) {
        this.detailType = detailType;
    }

    public Integer getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(Integer downloadType) {
        this.downloadType = downloadType;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignNew() {
        return signNew;
    }

    public void setSignNew(String signNew) {
        this.signNew = signNew;
    }

    public String getSignMapStringCtrl() {
        return signMapStringCtrl;
    }

    public void setSignMapStringCtrl(String signMapStringCtrl) {
        this.signMapStringCtrl = signMapStringCtrl;
    }
}
