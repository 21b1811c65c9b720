/*
 * Converts Address beans to and from JSON for Gson, field by field and without reflection. Both
 * read and write pass every string value through one String adapter, taken from the Gson instance
 * given to the constructor and kept after first use. Because of that, the adapter needs a Gson
 * before either call.
 */
package com.hihonor.adsdk.base.bean.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.hihonor.adsdk.base.bean.Address;

import java.io.IOException;

/**
 * gson struct into java bean.
 */
public class AddressTypeAdapter extends TypeAdapter<Address> {

    /**
     * Gson adapter for Address that maps the keys "countryName", "provinceName" and "cityName";
     * other keys are skipped, and missing ones leave the Address defaults.
     */
    private Gson gson;

    public AddressTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Address read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields a null Address, rather than failing at beginObject.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Address address = new Address();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Keys are matched exactly and case-sensitively. If a key appears twice, the last
            // value wins, since each setter simply overwrites.
            switch (name) {
                case "countryName":
                    address.setCountryName(getStringAdapter().read(in));
                    break;
                case "provinceName":
                    address.setProvinceName(getStringAdapter().read(in));
                    break;
                case "cityName":
                    address.setCityName(getStringAdapter().read(in));
                    break;
                default:
                    // The unknown value must be consumed so the reader stands on the next name;
                    // otherwise nextName would throw.
                    in.skipValue();
                    break;
            }
        }
        // Closes the object only after every pair is read; input that is not an object already
        // fails at beginObject.
        in.endObject();
        return address;
    }

    private TypeAdapter<String> stringAdapter;

    public TypeAdapter<String> getStringAdapter() {
        // Fetched on first use and kept, so later reads and writes skip the lookup.
        if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(TypeToken.get(String.class));
        }
        return stringAdapter;
    }

    /**
     * Mirrors read with the same three keys, and writes a null Address as JSON null.
     */
    @Override
    public void write(JsonWriter out, Address value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Every call writes all three names, in the same order read accepts them; the String
        // adapter decides how a null field is written.
        out.beginObject();
        out.name("countryName");
        getStringAdapter().write(out, value.getCountryName());
        out.name("provinceName");
        getStringAdapter().write(out, value.getProvinceName());
        out.name("cityName");
        getStringAdapter().write(out, value.getCityName());
        out.endObject();
    }
}
