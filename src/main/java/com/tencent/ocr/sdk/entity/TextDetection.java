/*
 * Holds one line of recognized text and its confidence score, mapped by Gson from the DetectedText
 * and Confidence keys.
 */
package com.tencent.ocr.sdk.entity;

import com.google.gson.annotations.SerializedName;

public class TextDetection {
    @SerializedName("DetectedText")
    public String detectedText;
    /**
     * With no initializer, this int is 0 when the key is absent, which cannot be told apart from a
     * reported score of 0.
     */
    @SerializedName("Confidence")
    public int confidence;

    @Override
    public String toString() {
        return "TextDetection{" +
                "detectedText='" + detectedText + '\'' +
                ", confidence=" + confidence +
                '}';
    }

    public int getConfidence() {
        return confidence;
    }

    public String getDetectedText() {
        return detectedText;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    public void setDetectedText(String detectedText) {
        this.detectedText = detectedText;
    }
}
