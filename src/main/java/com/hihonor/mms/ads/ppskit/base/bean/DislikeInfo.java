/*
 * Keeps text and code in step through NegativeFeedback: setting a code copies the desc of the
 * entry whose reason matches, and setting text copies the reason of the entry whose desc matches.
 * If nothing matches, the other field keeps its old value. The loops never break, so the last
 * matching entry wins.
 */
package com.hihonor.mms.ads.ppskit.base.bean;

import android.text.TextUtils;

import com.hihonor.mms.ads.ppskit.base.NegativeFeedback;

public class DislikeInfo {
    private String text;
    private int code;

    private int id;

    public DislikeInfo() {
    }

    /**
     * Delegates to setText so the code is filled from a matching entry.
     */
    public DislikeInfo(String name) {
        setText(name);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int type) {
        this.code = type;
        for (NegativeFeedback mCloseType : NegativeFeedback.values()) {
            if (mCloseType.getReason() == type) {
                this.text = mCloseType.getDesc();
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        for (NegativeFeedback mCloseType : NegativeFeedback.values()) {
            if (TextUtils.equals(mCloseType.getDesc(), text)) {
                this.code = mCloseType.getReason();
            }
        }
    }
}
