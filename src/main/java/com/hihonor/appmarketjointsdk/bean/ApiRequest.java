/*
 * Serializable value object for one call into the SDK, holding a numeric request code, an optional
 * sequence string, a parameter string and a result code. The constructors cover three cases: a
 * code alone, a code with params, or seq, code and params together. Setters fill or change fields
 * later, and equals and hashCode compare all four fields.
 */
package com.hihonor.appmarketjointsdk.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * api request class
 */
public class ApiRequest implements Serializable {

    private static final long serialVersionUID = -5450273332617811458L;
    public int requestCode;
    public String seq;
    public String params;
    /**
     * Stays at -1 until setResultCode stores a value. Because equals and hashCode include it,
     * changing it after the object is put into a hash-based collection stops lookups from finding
     * it there.
     */
    public int resultCode = -1;

    public ApiRequest(int requestCode){
        this.requestCode = requestCode;
    }

    public ApiRequest(int requestCode,String params){
        this.requestCode = requestCode;
        this.params = params;
    }

    public ApiRequest(String seq,int requestCode, String params){
        this.seq = seq;
        this.requestCode = requestCode;
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiRequest that = (ApiRequest) o;
        return Objects.equals(seq, that.seq) &&
                requestCode == that.requestCode &&
                resultCode == that.resultCode &&
                Objects.equals(params, that.params);
    }

    @Override
    public int hashCode() {

        return Objects.hash(seq, requestCode, params,resultCode);
    }


    @Override
    public String toString() {
        return "ApiRequest{" +
                "seq=" + seq +
                ", requestCode=" + requestCode +
                ", params='" + params + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }


}
