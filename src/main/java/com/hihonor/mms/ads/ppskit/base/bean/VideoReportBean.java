package com.hihonor.mms.ads.ppskit.base.bean;

/**
 * Which player played an ad video and what the user did with it, for the video reports.
 */
public class VideoReportBean {
    private final int playerSource;
    private final int playAction;

    public VideoReportBean(int playerSource, int playAction) {
        this.playerSource = playerSource;
        this.playAction = playAction;
    }

    public int getPlayerSource() {
        return playerSource;
    }

    public int getPlayAction() {
        return playAction;
    }
}
