/*
 * Converts a Video to and from a flat JSON object with fifteen fixed keys, as a Gson TypeAdapter.
 * Each value is handed to Gson's own String, Integer or Double adapter, which this class looks up
 * from the supplied Gson on first use and then keeps. Reading fills a fresh Video key by key and
 * skips keys it does not know. Writing emits every key in one fixed order. The key strings in read
 * and write must stay in step, or a value written under one name will be skipped when read back.
 */
package com.hihonor.mms.ads.ipc.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hihonor.mms.ads.ipc.bean.Video;

import java.io.IOException;

public class VideoTypeAdapter extends TypeAdapter<Video> {
    /**
     * Supplies the built-in value adapters; each of the three adapter fields below stays null
     * until its getter first asks this Gson for it.
     */
    private Gson gson;

    private TypeAdapter<String> stringAdapter;

    private TypeAdapter<Integer> integerAdapter;

    private TypeAdapter<Double> doubleAdapter;

    /**
     * Stores the Gson only; every adapter lookup is deferred to the getters below.
     */
    public VideoTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Video read(JsonReader in) throws IOException {
        Video mVideo = new Video();
        in.beginObject();
        while (in.hasNext()) {
            // Example: {"videoUrl":"a","mute":1,"extra":{"x":2}} sets videoUrl to "a" and mute to
            // 1, and the default branch consumes the whole nested "extra" object.
            switch (in.nextName()) {
                case "videoUrl":
                    String videoUrl = getStringAdapter().read(in);
                    mVideo.setVideoUrl(videoUrl);
                    break;
                case "coverUrl":
                    String coverUrl = getStringAdapter().read(in);
                    mVideo.setCoverUrl(coverUrl);
                    break;
                case "coverWidth":
                    // A JSON null yields a null Integer; a fraction such as 1.5 is not truncated
                    // but makes the Integer adapter throw.
                    Integer coverWidth = getIntegerAdapter().read(in);
                    mVideo.setCoverWidth(coverWidth);
                    break;
                case "coverHeight":
                    Integer coverHeight = getIntegerAdapter().read(in);
                    mVideo.setCoverHeight(coverHeight);
                    break;
                case "videoWidth":
                    Integer videoWidth = getIntegerAdapter().read(in);
                    mVideo.setVideoWidth(videoWidth);
                    break;
                case "videoHeight":
                    Integer videoHeight = getIntegerAdapter().read(in);
                    mVideo.setVideoHeight(videoHeight);
                    break;
                case "videoDuration":
                    Integer videoDuration = getIntegerAdapter().read(in);
                    mVideo.setVideoDuration(videoDuration);
                    break;
                case "mute":
                    Integer mute = getIntegerAdapter().read(in);
                    mVideo.setMute(mute);
                    break;
                case "autoPlay":
                    Integer autoPlay = getIntegerAdapter().read(in);
                    mVideo.setAutoPlay(autoPlay);
                    break;
                case "orientation":
                    Integer orientation = getIntegerAdapter().read(in);
                    mVideo.setOrientation(orientation);
                    break;
                case "reward":
                    Integer reward = getIntegerAdapter().read(in);
                    mVideo.setReward(reward);
                    break;
                case "rewardingName":
                    String rewardingName = getStringAdapter().read(in);
                    mVideo.setRewardingName(rewardingName);
                    break;
                case "rewardingNum":
                    // rewardingNum is the only key read as Double, so both 2 and 2.5 are accepted
                    // here.
                    Double rewardingNum = getDoubleAdapter().read(in);
                    mVideo.setRewardingNum(rewardingNum);
                    break;
                case "rewardingDuration":
                    Integer rewardingDuration = getIntegerAdapter().read(in);
                    mVideo.setRewardingDuration(rewardingDuration);
                    break;
                case "landingPagePlay":
                    Integer landingPagePlay = getIntegerAdapter().read(in);
                    mVideo.setLandingPagePlay(landingPagePlay);
                    break;
                default:
                    // Consumes the unknown value, including any nested array or object; without it
                    // the next nextName call would land mid-value and fail.
                    in.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left just past this object.
        in.endObject();
        return mVideo;
    }

    /**
     * Looks up Gson's Integer adapter on the first call and returns the cached one after that;
     * read and write share it.
     */
    public TypeAdapter<Integer> getIntegerAdapter() {
        if(integerAdapter == null) {
            integerAdapter = gson.getAdapter(TypeToken.get(Integer.class));
        }
        return integerAdapter;
    }

    public TypeAdapter<String> getStringAdapter() {
        if(stringAdapter == null) {
            stringAdapter = gson.getAdapter(TypeToken.get(String.class));
        }
        return stringAdapter;
    }

    @Override
    public void write(JsonWriter out, Video mVideo) throws IOException {
        // A null Video is written as the JSON null literal rather than as an empty object.
        if (mVideo == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("videoUrl");
        // A null field value goes to the adapter, which writes a JSON null; whether the key then
        // appears or is dropped follows the writer's serializeNulls setting.
        getStringAdapter().write(out, mVideo.getVideoUrl());
        out.name("coverUrl");
        getStringAdapter().write(out, mVideo.getCoverUrl());
        out.name("coverWidth");
        getIntegerAdapter().write(out, mVideo.getCoverWidth());
        out.name("coverHeight");
        getIntegerAdapter().write(out, mVideo.getCoverHeight());
        out.name("videoWidth");
        getIntegerAdapter().write(out, mVideo.getVideoWidth());
        out.name("videoHeight");
        getIntegerAdapter().write(out, mVideo.getVideoHeight());
        out.name("videoDuration");
        getIntegerAdapter().write(out, mVideo.getVideoDuration());
        out.name("mute");
        getIntegerAdapter().write(out, mVideo.getMute());
        out.name("autoPlay");
        getIntegerAdapter().write(out, mVideo.getAutoPlay());
        out.name("orientation");
        getIntegerAdapter().write(out, mVideo.getOrientation());
        out.name("reward");
        getIntegerAdapter().write(out, mVideo.getReward());
        out.name("rewardingName");
        getStringAdapter().write(out, mVideo.getRewardingName());
        out.name("rewardingNum");
        getDoubleAdapter().write(out, mVideo.getRewardingNum());
        out.name("rewardingDuration");
        getIntegerAdapter().write(out, mVideo.getRewardingDuration());
        out.name("landingPagePlay");
        getIntegerAdapter().write(out, mVideo.getLandingPagePlay());
        out.endObject();
    }

    /**
     * Same lazy lookup as the other two getters, here for the Double used only by rewardingNum.
     */
    public TypeAdapter<Double> getDoubleAdapter() {
        if(doubleAdapter == null) {
            doubleAdapter = gson.getAdapter(TypeToken.get(Double.class));
        }
        return doubleAdapter;
    }
}
