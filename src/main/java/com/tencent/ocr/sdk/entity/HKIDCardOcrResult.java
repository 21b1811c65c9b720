/*
 * Carries the fields read from a card recognition response, each filled by Gson from the JSON key
 * named in its @SerializedName, while the request id comes from the OcrResult superclass. String
 * fields start as "", so a key missing from the response reads back as an empty string rather than
 * null. The getters and setters only read or replace these fields, with no checks.
 */
package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HKIDCardOcrResult extends OcrResult {
    @SerializedName("CnName")
    public String cnName = "";

    @SerializedName("EnName")
    public String enName = "";

    @SerializedName("TelexCode")
    public String telexCode = "";

    @SerializedName("Sex")
    public String sex = "";

    @SerializedName("Birthday")
    public String birthday = "";

    @SerializedName("Permanent")
    public String permanent = "";

    @SerializedName("IdNum")
    public String idNum = ""; //证件号码

    @SerializedName("Symbol")
    public String symbol = "";

    @SerializedName("FirstIssueDate")
    public String firstIssueDate = "";

    @SerializedName("CurrentIssueDate")
    public String currentIssueDate = "";

    @SerializedName("FakeDetectResult")
    public String fakeDetectResult = "";

    /**
     * Unlike the string fields, this list has no default, so it is null when the key is missing
     * and callers must check for null before iterating.
     */
    @SerializedName("WarningCode")
    public List<Integer> warningCode;

    @Override
    public String toString() {
        // Strings are quoted and the list prints through its own toString, so an absent list shows
        // as "warningCode=null". The inherited requestId is appended last.
        return "HKIDCardOcrResult{" +
                "cnName='" + cnName + '\'' +
                ", enName='" + enName + '\'' +
                ", telexCode='" + telexCode + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", permanent='" + permanent + '\'' +
                ", idNum='" + idNum + '\'' +
                ", symbol='" + symbol + '\'' +
                ", firstIssueDate='" + firstIssueDate + '\'' +
                ", currentIssueDate='" + currentIssueDate + '\'' +
                ", fakeDetectResult='" + fakeDetectResult + '\'' +
                ", warningCode=" + warningCode +
                ", requestId='" + requestId + '\'' +
                '}';
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCurrentIssueDate() {
        return currentIssueDate;
    }

    public String getEnName() {
        return enName;
    }

    public String getFakeDetectResult() {
        return fakeDetectResult;
    }

    public String getFirstIssueDate() {
        return firstIssueDate;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getPermanent() {
        return permanent;
    }

    public String getSex() {
        return sex;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTelexCode() {
        return telexCode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public List<Integer> getWarningCode() {
        return warningCode;
    }

    /**
     * Setters accept any value, null included, which replaces the empty-string default and then
     * prints as null in toString.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCurrentIssueDate(String currentIssueDate) {
        this.currentIssueDate = currentIssueDate;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFakeDetectResult(String fakeDetectResult) {
        this.fakeDetectResult = fakeDetectResult;
    }

    public void setFirstIssueDate(String firstIssueDate) {
        this.firstIssueDate = firstIssueDate;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setPermanent(String permanent) {
        this.permanent = permanent;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTelexCode(String telexCode) {
        this.telexCode = telexCode;
    }

    public void setWarningCode(List<Integer> warningCode) {
        this.warningCode = warningCode;
    }
}
