/*
 * Holds the fields of a permit recognition response, each filled by Gson from the JSON key in its
 * @SerializedName, and inherits the request id from OcrResult.
 */
package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

public class PermitOcrResult extends OcrResult {

    /**
     * Every field here is a String defaulting to "", so a key missing from the response gives an
     * empty string rather than null from its getter. A setter called with null replaces that
     * default.
     */
    @SerializedName("Name")
    public String name = "";

    @SerializedName("EnglishName")
    public String englishName = "";

    /**
     * Kept as text, so any characters the service returns in Number are stored unchanged.
     */
    @SerializedName("Number")
    public String number = "";

    @SerializedName("Sex")
    public String sex = "";

    @SerializedName("ValidDate")
    public String validDate = "";

    @SerializedName("IssueAuthority")
    public String issueAuthority = "";

    @SerializedName("IssueAddress")
    public String issueAddress = "";

    @SerializedName("Birthday")
    public String birthday = "";

    @Override
    public String toString() {
        // Quotes every string and appends the inherited requestId last, so an empty field prints
        // as name='', which reads differently from name='null'.
        return "PermitOcrResult{" +
                "name='" + name + '\'' +
                ", englishName='" + englishName + '\'' +
                ", number='" + number + '\'' +
                ", sex='" + sex + '\'' +
                ", validDate='" + validDate + '\'' +
                ", issueAuthority='" + issueAuthority + '\'' +
                ", issueAddress='" + issueAddress + '\'' +
                ", birthday='" + birthday + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getIssueAddress() {
        return issueAddress;
    }

    public String getIssueAuthority() {
        return issueAuthority;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getSex() {
        return sex;
    }

    public String getValidDate() {
        return validDate;
    }

    /**
     * Setters store the value as given, with no trimming or format checks; for example, a birthday
     * string is never parsed as a date.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setIssueAddress(String issueAddress) {
        this.issueAddress = issueAddress;
    }

    public void setIssueAuthority(String issueAuthority) {
        this.issueAuthority = issueAuthority;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
