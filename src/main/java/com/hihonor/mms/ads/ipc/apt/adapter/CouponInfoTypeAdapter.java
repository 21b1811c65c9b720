/*
 * Converts a coupon bean to and from a JSON object with five fixed keys, handing each value to the
 * Double, Long, Integer or String adapter of the Gson instance it was built with. Those field
 * adapters are fetched on first use and kept in fields, so later reads and writes reuse them. read
 * accepts the keys in any order and skips unknown ones, while write emits all five in one fixed
 * order.
 */
package com.hihonor.mms.ads.ipc.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hihonor.mms.ads.ipc.bean.CouponInfo;

import java.io.IOException;

public class CouponInfoTypeAdapter extends TypeAdapter<CouponInfo> {
    private TypeAdapter<Double> doubleAdapter;

    private TypeAdapter<Long> longAdapter;

    private TypeAdapter<Integer> integerAdapter;

    private TypeAdapter<String> stringAdapter;

    private Gson gson;

    public CouponInfoTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    public TypeAdapter<Double> getDoubleAdapter() {
        // The lookup is lazy because the constructor only stores gson, so no adapter is requested
        // until a field of that type is first read or written.
        if (doubleAdapter == null) {
            this.doubleAdapter = gson.getAdapter(TypeToken.get(Double.class));
        }
        return doubleAdapter;
    }

    public TypeAdapter<Long> getLongAdapter() {
        if (longAdapter == null) {
            this.longAdapter = gson.getAdapter(TypeToken.get(Long.class));
        }
        return longAdapter;
    }

    public TypeAdapter<Integer> getIntegerAdapter() {
        if (integerAdapter == null) {
            this.integerAdapter = gson.getAdapter(TypeToken.get(Integer.class));
        }
        return integerAdapter;
    }

    public TypeAdapter<String> getStringAdapter() {
        if (stringAdapter == null) {
            this.stringAdapter = gson.getAdapter(TypeToken.get(String.class));
        }
        return stringAdapter;
    }

    @Override
    public CouponInfo read(JsonReader reader) throws IOException {
        CouponInfo instance = new CouponInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A repeated key calls the setter again, so the last value wins. A key that never
            // appears leaves that field as the no-arg constructor set it.
            switch (name) {
                case "couponValue":
                    instance.setCouponValue(getDoubleAdapter().read(reader));
                    break;
                case "couponThreshold":
                    instance.setCouponThreshold(getDoubleAdapter().read(reader));
                    break;
                case "couponTime":
                    instance.setCouponTime(getLongAdapter().read(reader));
                    break;
                case "couponType":
                    instance.setCouponType(getIntegerAdapter().read(reader));
                    break;
                case "couponExt":
                    instance.setCouponExt(getStringAdapter().read(reader));
                    break;
                // skipValue consumes a whole value, nested objects and arrays included. For
                // {"couponValue":5.0,"x":[1,2],"couponType":1} it drops [1,2], and the loop goes
                // on to couponType.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader stands just after this object, where an
        // enclosing adapter or array reader expects to continue.
        reader.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter writer, CouponInfo info) throws IOException {
        if (info == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Null fields are still passed to their adapters, which write a JSON null. Whether the key
        // then appears depends on the writer's serializeNulls setting.
        writer.name("couponValue");
        getDoubleAdapter().write(writer, info.getCouponValue());
        writer.name("couponThreshold");
        getDoubleAdapter().write(writer, info.getCouponThreshold());
        writer.name("couponTime");
        getLongAdapter().write(writer, info.getCouponTime());
        writer.name("couponType");
        getIntegerAdapter().write(writer, info.getCouponType());
        writer.name("couponExt");
        getStringAdapter().write(writer, info.getCouponExt());
        writer.endObject();
    }
}
