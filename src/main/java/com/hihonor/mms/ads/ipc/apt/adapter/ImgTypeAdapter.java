/*
 * Reads and writes an image bean as a JSON object with a URL string and an integer width and
 * height. Each value is passed to the String or Integer adapter of the Gson instance given to the
 * constructor, and those two adapters are fetched on first use and then reused. read takes keys in
 * any order and skips unknown ones. write emits imgUrl, imgWidth and imgHeight in that order.
 */
package com.hihonor.mms.ads.ipc.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hihonor.mms.ads.ipc.bean.Img;

import java.io.IOException;

public class ImgTypeAdapter extends TypeAdapter<Img> {
    private TypeAdapter<String> stringAdapter;

    private TypeAdapter<Integer> integerAdapter;

    private Gson gson;

    public ImgTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    public TypeAdapter<String> getStringAdapter() {
        if (stringAdapter == null) {
            this.stringAdapter = gson.getAdapter(TypeToken.get(String.class));
        }
        return stringAdapter;
    }

    public TypeAdapter<Integer> getIntegerAdapter() {
        if (integerAdapter == null) {
            this.integerAdapter = gson.getAdapter(TypeToken.get(Integer.class));
        }
        return integerAdapter;
    }

    @Override
    public Img read(JsonReader reader) throws IOException {
        Img instance = new Img();
        // Expects an object token. The factory's nullSafe wrapper reads a bare JSON null first.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "imgUrl":
                    instance.setImgUrl(getStringAdapter().read(reader));
                    break;
                case "imgWidth":
                    // Width and height go through Gson's Integer adapter, so a fractional value
                    // such as 12.5 makes the read throw, and no partial Img is returned.
                    instance.setImgWidth(getIntegerAdapter().read(reader));
                    break;
                case "imgHeight":
                    instance.setImgHeight(getIntegerAdapter().read(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter writer, Img info) throws IOException {
        if (info == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("imgUrl");
        getStringAdapter().write(writer, info.getImgUrl());
        writer.name("imgWidth");
        // A null width makes the adapter write a JSON null, and the writer's serializeNulls
        // setting decides whether imgWidth is kept.
        getIntegerAdapter().write(writer, info.getImgWidth());
        writer.name("imgHeight");
        getIntegerAdapter().write(writer, info.getImgHeight());
        writer.endObject();
    }
}
