/*
 * Holds a passport recognition response, with Gson copying each JSON key named in @SerializedName
 * into its field and OcrResult supplying the request id. String fields start as "", so omitted
 * keys read as empty, while the warning list has no default and stays null when absent. Getters
 * and setters read and replace fields directly, without validation.
 */
package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MLIDPassportOcrResult extends OcrResult {
    /**
     * Gson maps the key "ID" here; the field and getter use lower-case id, while toString labels
     * it "iD".
     */
    @SerializedName("ID")
    public String id = "";

    @SerializedName("Name")
    public String name = "";

    @SerializedName("IssuingCountry")
    public String issuingCountry = "";

    @SerializedName("Nationality")
    public String nationality = "";

    @SerializedName("DateOfBirth")
    public String dateOfBirth = "";

    @SerializedName("Sex")
    public String sex = "";

    @SerializedName("DateOfExpiration")
    public String dateOfExpiration = "";

    /**
     * Null when the response has no Warn key, so code iterating getWarn() must check for null
     * first.
     */
    @SerializedName("Warn")
    public List<Integer> warn;

    /**
     * Stores whatever text the service sends under Image; nothing here decodes or trims it, and
     * toString prints it in full.
     */
    @SerializedName("Image")
    public String image = "";

    @SerializedName("AdvancedInfo")
    public String advancedInfo = "";

    @SerializedName("CodeSet")
    public String codeSet = "";

    @SerializedName("CodeCrc")
    public String codeCrc = "";

    @Override
    public String toString() {
        // Lists every field, including image and advancedInfo, in full. Strings are quoted, and
        // the warn list prints through its own toString, for example "warn=null" when absent;
        // requestId comes last.
        return "MLIDPassportOcrResult{" +
                "iD='" + id + '\'' +
                ", name='" + name + '\'' +
                ", issuingCountry='" + issuingCountry + '\'' +
                ", nationality='" + nationality + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", sex='" + sex + '\'' +
                ", dateOfExpiration='" + dateOfExpiration + '\'' +
                ", warn=" + warn +
                ", image='" + image + '\'' +
                ", advancedInfo='" + advancedInfo + '\'' +
                ", codeSet='" + codeSet + '\'' +
                ", codeCrc='" + codeCrc + '\'' +
                ", requestId='" + requestId + '\'' +
                '}';
    }

    public String getAdvancedInfo() {
        return advancedInfo;
    }

    public String getCodeCrc() {
        return codeCrc;
    }

    public String getCodeSet() {
        return codeSet;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfExpiration() {
        return dateOfExpiration;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this object.
     */
    public List<Integer> getWarn() {
        return warn;
    }

    public void setAdvancedInfo(String advancedInfo) {
        this.advancedInfo = advancedInfo;
    }

    public void setCodeCrc(String codeCrc) {
        this.codeCrc = codeCrc;
    }

    public void setCodeSet(String codeSet) {
        this.codeSet = codeSet;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfExpiration(String dateOfExpiration) {
        this.dateOfExpiration = dateOfExpiration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIssuingCountry(String issuingCountry) {
        this.issuingCountry = issuingCountry;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setWarn(List<Integer> warn) {
        this.warn = warn;
    }
}
