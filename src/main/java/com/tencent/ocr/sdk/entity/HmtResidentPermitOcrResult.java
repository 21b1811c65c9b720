/*
 * Holds the fields of a resident permit recognition response, filled by Gson through the
 * @SerializedName keys, with the request id inherited from OcrResult. Strings default to "" and
 * the card type to -1, so keys the response omits keep those values.
 */
package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

public class HmtResidentPermitOcrResult extends OcrResult {
    @SerializedName("Name")
    public String name = "";

    @SerializedName("Sex")
    public String sex = "";

    @SerializedName("Birth")
    public String birth = "";

    @SerializedName("Address")
    public String address = "";

    @SerializedName("IdCardNo")
    public String idCardNo = "";

    /**
     * As a primitive int this cannot hold null, and the -1 start value lets a caller tell an
     * absent key from a real 0. For example, a response without CardType leaves getCardType()
     * returning -1.
     */
    @SerializedName("CardType")
    public int cardType = -1;

    @SerializedName("ValidDate")
    public String validDate = "";

    @SerializedName("Authority")
    public String authority = "";

    @SerializedName("VisaNum")
    public String visaNum = "";

    /**
     * Separate from idCardNo; both are plain strings, and nothing here checks which one the
     * response filled.
     */
    @SerializedName("PassNo")
    public String passNo = "";      // 证件号

    @Override
    public String toString() {
        // Prints the card type unquoted under the label "CardType", so an absent key shows as
        // "CardType=-1", and appends the inherited requestId last.
        return "HmtResidentPermitOcrResult{" +
                "name='" + name + '\'' +
                ", sex='" + sex + '\'' +
                ", birth='" + birth + '\'' +
                ", address='" + address + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", CardType=" + cardType +
                ", validDate='" + validDate + '\'' +
                ", authority='" + authority + '\'' +
                ", visaNum='" + visaNum + '\'' +
                ", passNo='" + passNo + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }

    public String getAddress() {
        return address;
    }

    public String getAuthority() {
        return authority;
    }

    public String getBirth() {
        return birth;
    }

    public int getCardType() {
        return cardType;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getName() {
        return name;
    }

    public String getPassNo() {
        return passNo;
    }

    public String getSex() {
        return sex;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getVisaNum() {
        return visaNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    /**
     * Accepts any int, so setting -1 makes the card type look absent again to callers that test
     * for -1.
     */
    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassNo(String passNo) {
        this.passNo = passNo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setVisaNum(String visaNum) {
        this.visaNum = visaNum;
    }
}
