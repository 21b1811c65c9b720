/*
 * Serializable reply object pairing a sequence string and request code with a result string and a
 * result code. The three constructors fill progressively more fields, and setters update them
 * afterwards. Two replies are equal only when seq, requestCode, result and resultCode all match,
 * and the hash is built from the same four values.
 */
package com.hihonor.appmarketjointsdk.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * Api返回对象
 */
public class ApiResult implements Serializable {

    private static final long serialVersionUID = -8825642948574895639L;
    public String seq;
    public int requestCode;
    public String result;
    /**
     * Only the four-argument constructor or setResultCode changes this from -1, so replies built
     * with two or three arguments report -1.
     */
    public int resultCode = -1;

    public ApiResult(String seq,int requestCode){
        this.seq = seq;
        this.requestCode = requestCode;
    }

    public ApiResult(String seq,int requestCode,String result){
        this.seq = seq;
        this.requestCode = requestCode;
        this.result = result;
    }

    public ApiResult(String seq,int requestCode,String result,int resultCode){
        this.seq = seq;
        this.requestCode = requestCode;
        this.result = result;
        this.resultCode = resultCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApiResult that = (ApiResult) o;
        return Objects.equals(seq, that.seq) &&
                requestCode == that.requestCode &&
                resultCode == that.resultCode &&
                Objects.equals(result, that.result);
    }

    @Override
    public int hashCode() {

        // The hash depends on mutable public fields, so a reply changed after insertion into a
        // HashSet or HashMap key can no longer be found by lookup.
        return Objects.hash(seq, requestCode, result,resultCode);
    }


    @Override
    public String toString() {
        return "ApiRequest{" +
                "seq=" + seq +
                ", requestCode=" + requestCode +
                ", params='" + result + '\'' +
                ", resultCode=" + resultCode +
                '}';
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }
}
