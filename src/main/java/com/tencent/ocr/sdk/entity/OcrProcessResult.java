/*
 * Pairs a request id with an image encoded as a Base64 string. Both are set through the
 * constructor, since the class declares no no-arg constructor.
 */
package com.tencent.ocr.sdk.entity;

public class OcrProcessResult {

    public OcrProcessResult(String requestId, String imageBase64Str) {
        this.requestId = requestId;
        this.imageBase64Str = imageBase64Str;
    }

    public String requestId;
    public String imageBase64Str;

    @Override
    public String toString() {
        // Embeds the whole Base64 string, so the output grows with the image size.
        return "OcrProcessResult{" +
                "requestId='" + requestId + '\'' +
                ", imageBase64Str='" + imageBase64Str + '\'' +
                '}';
    }

    public String getImageBase64Str() {
        return imageBase64Str;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setImageBase64Str(String imageBase64Str) {
        this.imageBase64Str = imageBase64Str;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
