/*
 * Gson adapter for Geo that maps the JSON keys lat and lng to the matching setters and back. Both
 * use one Double adapter, fetched from the shared Gson on first use and then cached. When reading,
 * other keys are skipped; a JSON null reads as a null Geo, and a null Geo writes as JSON null.
 */
package com.hihonor.adsdk.base.bean.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.hihonor.adsdk.base.bean.Geo;

import java.io.IOException;

/**
 * gson struct into java bean.
 */
public class GeoTypeAdapter extends TypeAdapter<Geo> {

    private Gson gson;

    public GeoTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Example: {"lat":1.5,"lng":2.0,"alt":3} sets lat to 1.5 and lng to 2.0 and skips alt; a
     * missing key leaves its setter uncalled.
     */
    @Override
    public Geo read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Geo geo = new Geo();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "lat":
                    geo.setLat(getDoubleAdapter().read(in));
                    break;
                case "lng":
                    geo.setLng(getDoubleAdapter().read(in));
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return geo;
    }

    private TypeAdapter<Double> doubleAdapter;

    public TypeAdapter<Double> getDoubleAdapter() {
        if (doubleAdapter == null) {
            doubleAdapter = gson.getAdapter(TypeToken.get(Double.class));
        }
        return doubleAdapter;
    }

    /**
     * Both names are written every time, and each value goes through the Double delegate even when
     * it is null.
     */
    @Override
    public void write(JsonWriter out, Geo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("lat");
        getDoubleAdapter().write(out, value.getLat());
        out.name("lng");
        getDoubleAdapter().write(out, value.getLng());
        out.endObject();
    }
}
