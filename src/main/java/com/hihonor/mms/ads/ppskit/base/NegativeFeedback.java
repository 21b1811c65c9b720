package com.hihonor.mms.ads.ppskit.base;

/**
 * Why a user closed an ad (the dislike list): each reason's code and text. POOR_CANCEL is the
 * list's cancel row.
 */
public enum NegativeFeedback {
    NOT_INTERESTED(1, "Not interested"),
    SEEN_TOO_OFTEN(2, "Seen too often"),
    POOR_CONTENT(3, "Poor content"),
    POOR_CANCEL(0, "Cancel");

    private final int reason;
    private final String desc;

    NegativeFeedback(int reason, String desc) {
        this.reason = reason;
        this.desc = desc;
    }

    public int getReason() {
        return reason;
    }

    public String getDesc() {
        return desc;
    }
}
