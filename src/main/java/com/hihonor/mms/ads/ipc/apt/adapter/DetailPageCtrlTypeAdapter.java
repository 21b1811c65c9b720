/*
 * Maps a detail-page control bean to and from a JSON object with seven keys: two Integer fields
 * and five String fields, each handled by the matching adapter taken from the Gson instance passed
 * in. Both adapters are looked up on first use and cached in fields. read fills a fresh bean from
 * whatever known keys appear, in any order, and ignores the rest. write emits all seven keys in a
 * fixed order.
 */
package com.hihonor.mms.ads.ipc.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hihonor.mms.ads.ipc.bean.DetailPageCtrl;

import java.io.IOException;

public class DetailPageCtrlTypeAdapter extends TypeAdapter<DetailPageCtrl> {
    private TypeAdapter<Integer> integerAdapter;

    private TypeAdapter<String> stringAdapter;

    private Gson gson;

    public DetailPageCtrlTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    public TypeAdapter<Integer> getIntegerAdapter() {
        // Resolved on first demand and kept, so the same Integer adapter serves both detailType
        // and downloadType.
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
    public DetailPageCtrl read(JsonReader reader) throws IOException {
        DetailPageCtrl instance = new DetailPageCtrl();
        // The next token must be an object. A bare JSON null never gets here: the factory's
        // nullSafe wrapper reads it as null.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Matching is exact and case-sensitive, so "DetailType" falls to the default branch
            // and is skipped. A duplicated key overwrites the earlier value.
            switch (name) {
                case "detailType":
                    instance.setDetailType(getIntegerAdapter().read(reader));
                    break;
                case "downloadType":
                    instance.setDownloadType(getIntegerAdapter().read(reader));
                    break;
                case "partner":
                    instance.setPartner(getStringAdapter().read(reader));
                    break;
                case "ts":
                    // ts goes through Gson's String adapter, which also accepts a bare JSON
                    // number, so "ts":42 reads back as the string "42".
                    instance.setTs(getStringAdapter().read(reader));
                    break;
                case "sign":
                    instance.setSign(getStringAdapter().read(reader));
                    break;
                case "signNew":
                    instance.setSignNew(getStringAdapter().read(reader));
                    break;
                case "signMapStringCtrl":
                    instance.setSignMapStringCtrl(getStringAdapter().read(reader));
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader stands just after this object, where an
        // enclosing adapter or array reader continues.
        reader.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter writer, DetailPageCtrl info) throws IOException {
        if (info == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Null String or Integer fields are handed to their adapters, which write a JSON null.
        // Whether the key is then kept depends on the writer's serializeNulls setting.
        writer.name("detailType");
        getIntegerAdapter().write(writer, info.getDetailType());
        writer.name("downloadType");
        getIntegerAdapter().write(writer, info.getDownloadType());
        writer.name("partner");
        getStringAdapter().write(writer, info.getPartner());
        writer.name("ts");
        getStringAdapter().write(writer, info.getTs());
        writer.name("sign");
        getStringAdapter().write(writer, info.getSign());
        writer.name("signNew");
        getStringAdapter().write(writer, info.getSignNew());
        writer.name("signMapStringCtrl");
        getStringAdapter().write(writer, info.getSignMapStringCtrl());
        writer.endObject();
    }
}
