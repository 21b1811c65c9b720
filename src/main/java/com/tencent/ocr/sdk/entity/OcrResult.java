package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

/** Base of the card and document OCR replies: the request id that every reply carries. */
public class OcrResult {
    @SerializedName("RequestId")
    public String requestId;
}
