/*
 * Gson adapter that reads and writes BaseAdInfoResp by field name instead of reflection. read
 * walks one JSON object, hands each known key to a delegate adapter obtained from the shared Gson,
 * and skips unknown keys. write emits the same five keys in a fixed order. Each delegate is
 * fetched on first use and kept in a field, so later calls on this instance reuse it.
 */
package com.hihonor.adsdk.base.bean.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.io.IOException;
import java.util.List;

/**
 * gson struct into java bean.
 */
public class BaseAdInfoRespTypeAdapter extends TypeAdapter<BaseAdInfoResp> {
    private Gson gson;

    public BaseAdInfoRespTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A JSON null yields a null result. Otherwise keys may come in any order, and a repeated key
     * overwrites the earlier value. For example, {"requestId":"r1","x":5} sets requestId to r1,
     * skips x, and leaves the other setters uncalled.
     */
    @Override
    public BaseAdInfoResp read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        BaseAdInfoResp baseAdInfoResp = new BaseAdInfoResp();
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();

            switch (name) {
                case "list":
                    // Nested BaseAdInfo entries are parsed by whatever adapter the shared Gson
                    // holds for that type.
                    baseAdInfoResp.setList(getListAdapter().read(in));
                    break;

                case "requestId":
                    baseAdInfoResp.setRequestId(getStringAdapter().read(in));
                    break;

                case "adUnitId":
                    baseAdInfoResp.setAdUnitId(getStringAdapter().read(in));
                    break;

                case "responseTimeMillis":
                    baseAdInfoResp.setResponseTimeMillis(getLongAdapter().read(in));
                    break;

                case "isCachedData":
                    baseAdInfoResp.setCachedData(getBooleanAdapter().read(in));
                    break;

                default:
                    // Skipping the whole value keeps the reader at the next name, so extra fields
                    // do not break the loop.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return baseAdInfoResp;
    }

    private TypeAdapter<List<BaseAdInfo>> listAdapter;

    /**
     * The cast is unchecked because getParameterized returns a token of unknown type, and Gson's
     * adapter for it is typed to match.
     */
    public TypeAdapter<List<BaseAdInfo>> getListAdapter() {
        if (listAdapter == null) {
            listAdapter = (TypeAdapter<List<BaseAdInfo>>) gson
                    .getAdapter(TypeToken.getParameterized(List.class, BaseAdInfo.class));
        }
        return listAdapter;
    }

    private TypeAdapter<String> stringAdapter;

    public TypeAdapter<String> getStringAdapter() {
        if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(TypeToken.get(String.class));
        }
        return stringAdapter;
    }

    private TypeAdapter<Long> longAdapter;

    public TypeAdapter<Long> getLongAdapter() {
        if (longAdapter == null) {
            longAdapter = gson.getAdapter(TypeToken.get(Long.class));
        }
        return longAdapter;
    }

    private TypeAdapter<Boolean> booleanAdapter;

    /**
     * Writes all five names in a fixed order and passes each value, null included, to its
     * delegate. The names match the keys that read accepts, so output from write can be parsed
     * back by read.
     */
    @Override
    public void write(JsonWriter out, BaseAdInfoResp value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("list");
        getListAdapter().write(out, value.getList());
        out.name("requestId");
        getStringAdapter().write(out, value.getRequestId());
        out.name("adUnitId");
        getStringAdapter().write(out, value.getAdUnitId());
        out.name("responseTimeMillis");
        getLongAdapter().write(out, value.getResponseTimeMillis());
        out.name("isCachedData");
        getBooleanAdapter().write(out, value.isCachedData());
        out.endObject();
    }

    public TypeAdapter<Boolean> getBooleanAdapter() {
        if (booleanAdapter == null) {
            booleanAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
        }
        return booleanAdapter;
    }
}
