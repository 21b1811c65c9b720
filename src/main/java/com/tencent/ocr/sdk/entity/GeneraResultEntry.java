/*
 * Holds a parsed recognition response: a request id plus a list of detected text lines. Gson maps
 * the capitalized JSON keys onto the fields.
 */
package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneraResultEntry {
    @SerializedName("RequestId")
    public String requestId;

    /**
     * This field has no initializer, so an absent key leaves it null and toString prints
     * "textDetections=null". Each element prints through its own toString.
     */
    @SerializedName("TextDetections")
    public List<TextDetection> textDetections;

    @Override
    public String toString() {
        return "GeneraResultEntry{" +
                "requestId='" + requestId + '\'' +
                ", textDetections=" + textDetections +
                '}';
    }

    public String getRequestId() {
        return requestId;
    }

    public List<TextDetection> getTextDetections() {
        return textDetections;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTextDetections(List<TextDetection> textDetections) {
        this.textDetections = textDetections;
    }
}
