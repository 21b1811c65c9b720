/*
 * Converts an expandable-asset bean to and from a JSON object holding a nested video under
 * expandVideo and a nested image under expandImage. Each nested value goes through whatever
 * adapter the given Gson instance supplies for Video or Img, looked up once on first use. read
 * ignores unknown keys, and write always emits both keys with the video first.
 */
package com.hihonor.mms.ads.ipc.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hihonor.mms.ads.ipc.bean.ExpandAsset;
import com.hihonor.mms.ads.ipc.bean.Img;
import com.hihonor.mms.ads.ipc.bean.Video;

import java.io.IOException;

public class ExpandAssetTypeAdapter extends TypeAdapter<ExpandAsset> {
    private TypeAdapter<Video> videoAdapter;

    private TypeAdapter<Img> imgAdapter;

    private Gson gson;

    public ExpandAssetTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    public TypeAdapter<Video> getVideoAdapter() {
        if (videoAdapter == null) {
            // If this Gson has GsonTypeAdapterFactory registered, this returns its nullSafe Video
            // adapter, so a JSON null under expandVideo reads back as null.
            this.videoAdapter = gson.getAdapter(TypeToken.get(Video.class));
        }
        return videoAdapter;
    }

    public TypeAdapter<Img> getImgAdapter() {
        if (imgAdapter == null) {
            this.imgAdapter = gson.getAdapter(TypeToken.get(Img.class));
        }
        return imgAdapter;
    }

    @Override
    public ExpandAsset read(JsonReader reader) throws IOException {
        ExpandAsset instance = new ExpandAsset();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "expandVideo":
                    instance.setExpandVideo(getVideoAdapter().read(reader));
                    break;
                case "expandImage":
                    instance.setExpandImage(getImgAdapter().read(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader after this object for whatever encloses
        // it.
        reader.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter writer, ExpandAsset info) throws IOException {
        if (info == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("expandVideo");
        // Both nested values are written even when null, which leaves the null handling to the
        // nested adapter and the writer's serializeNulls setting.
        getVideoAdapter().write(writer, info.getExpandVideo());
        writer.name("expandImage");
        getImgAdapter().write(writer, info.getExpandImage());
        writer.endObject();
    }
}
