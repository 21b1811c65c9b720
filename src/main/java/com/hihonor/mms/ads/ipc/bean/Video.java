/*
 * Carries an ad video's URLs, sizes, play flags and reward settings, and flattens them into a
 * Parcel so they can cross a process boundary. writeToParcel and the Parcel constructor walk the
 * fifteen fields in one fixed order: strings go through writeString and readString, numbers
 * through writeValue and readValue. The two methods must stay in step, field for field. Numbers
 * are boxed so that an unset value stays null on both sides instead of turning into zero.
 */
package com.hihonor.mms.ads.ipc.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad's video and its play settings.
 */
public class Video implements Parcelable {
    private String videoUrl;
    private String coverUrl;
    private Integer coverWidth;
    private Integer coverHeight;
    private Integer videoWidth;
    private Integer videoHeight;
    private Integer videoDuration;
    private Integer mute;
    private Integer autoPlay;
    private Integer orientation;
    private Integer reward;
    private Integer rewardingDuration;
    private Integer landingPagePlay;
    private String rewardingName;
    private Double rewardingNum;

    /**
     * Leaves every field null; the setters fill in whatever is known.
     */
    public Video() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field or fails a
     * cast.
     */
    protected Video(Parcel in) {
        videoUrl = in.readString();
        coverUrl = in.readString();
        // readValue returns null when null was written, and otherwise the boxed Integer, so the
        // cast holds as long as the write side used an Integer in this slot.
        coverWidth = (Integer) in.readValue(Integer.class.getClassLoader());
        coverHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        videoWidth = (Integer) in.readValue(Integer.class.getClassLoader());
        videoHeight = (Integer) in.readValue(Integer.class.getClassLoader());
        videoDuration = (Integer) in.readValue(Integer.class.getClassLoader());
        mute = (Integer) in.readValue(Integer.class.getClassLoader());
        autoPlay = (Integer) in.readValue(Integer.class.getClassLoader());
        orientation = (Integer) in.readValue(Integer.class.getClassLoader());
        reward = (Integer) in.readValue(Integer.class.getClassLoader());
        rewardingDuration = (Integer) in.readValue(Integer.class.getClassLoader());
        landingPagePlay = (Integer) in.readValue(Integer.class.getClassLoader());
        // rewardingName is read as a string between the boxed integers and the boxed double,
        // matching its place in writeToParcel.
        rewardingName = in.readString();
        // rewardingNum is written last, so it is read last; a written 2.5 comes back as a boxed
        // 2.5, and a written null comes back as null.
        rewardingNum = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoUrl);
        dest.writeString(coverUrl);
        // writeValue records a type tag before the value, which is how a null Integer crosses the
        // Parcel and comes back as null rather than 0.
        dest.writeValue(coverWidth);
        dest.writeValue(coverHeight);
        dest.writeValue(videoWidth);
        dest.writeValue(videoHeight);
        dest.writeValue(videoDuration);
        dest.writeValue(mute);
        dest.writeValue(autoPlay);
        dest.writeValue(orientation);
        dest.writeValue(reward);
        dest.writeValue(rewardingDuration);
        dest.writeValue(landingPagePlay);
        dest.writeString(rewardingName);
        dest.writeValue(rewardingNum);
    }

    @Override
    public int describeContents() {
        // 0 because the flattened fields include no file descriptors.
        return 0;
    }

    /**
     * Rebuilds a Video on the receiving side through the Parcel constructor; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Integer getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(Integer coverWidth) {
        this.coverWidth = coverWidth;
    }

    public Integer getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(Integer coverHeight) {
        this.coverHeight = coverHeight;
    }

    public Integer getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(Integer videoWidth) {
        this.videoWidth = videoWidth;
    }

    public Integer getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(Integer videoHeight) {
        this.videoHeight = videoHeight;
    }

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(Integer videoDuration) {
        this.videoDuration = videoDuration;
    }

    public Integer getMute() {
        return mute;
    }

    public void setMute(Integer mute) {
        this.mute = mute;
    }

    public Integer getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(Integer autoPlay) {
        this.autoPlay = autoPlay;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public Integer getReward() {
        return reward;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public Integer getRewardingDuration() {
        return rewardingDuration;
    }

    public void setRewardingDuration(Integer rewardingDuration) {
        this.rewardingDuration = rewardingDuration;
    }

    public Integer getLandingPagePlay() {
        return landingPagePlay;
    }

    public void setLandingPagePlay(Integer landingPagePlay) {
        this.landingPagePlay = landingPagePlay;
    }

    public String getRewardingName() {
        return rewardingName;
    }

    public void setRewardingName(String rewardingName) {
        this.rewardingName = rewardingName;
    }

    public Double getRewardingNum() {
        return rewardingNum;
    }

    public void setRewardingNum(Double rewardingNum) {
        this.rewardingNum = rewardingNum;
    }
}
