/*
 * Serializes the SDK context bean as a flat JSON object of twenty keys and rebuilds it from one,
 * handing each value to the String, Integer or Boolean adapter of the Gson instance it was built
 * with. The three adapters are resolved on first use and cached, so one instance reuses them
 * across calls. read accepts keys in any order, skips unknown ones and leaves absent fields as the
 * no-arg constructor set them. write emits all twenty keys in a fixed order that matches the read
 * cases, so a new field needs both a read case and a write pair to survive a round trip.
 */
package com.hihonor.mms.ads.ipc.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hihonor.mms.ads.ipc.SdkContext;

import java.io.IOException;

public class SdkContextTypeAdapter extends TypeAdapter<SdkContext> {
    private TypeAdapter<String> stringAdapter;

    private TypeAdapter<Integer> integerAdapter;

    private TypeAdapter<Boolean> booleanAdapter;

    private Gson gson;

    public SdkContextTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    public TypeAdapter<String> getStringAdapter() {
        // The lookup is deferred because the constructor only stores gson. The first String field
        // read or written triggers it, and later calls reuse the result.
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

    public TypeAdapter<Boolean> getBooleanAdapter() {
        // Only useDyeing uses this adapter, in both read and write.
        if (booleanAdapter == null) {
            this.booleanAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
        }
        return booleanAdapter;
    }

    @Override
    public SdkContext read(JsonReader reader) throws IOException {
        SdkContext instance = new SdkContext();
        // The next token must be an object. The factory's nullSafe wrapper reads a bare JSON null.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched exactly, so their casing must agree with the names write emits. A
            // key seen twice keeps its last value.
            switch (name) {
                case "appId":
                    instance.setAppId(getStringAdapter().read(reader));
                    break;
                case "appKey":
                    instance.setAppKey(getStringAdapter().read(reader));
                    break;
                case "sdkVersionName":
                    instance.setSdkVersionName(getStringAdapter().read(reader));
                    break;
                case "sdkVersionCode":
                    // Version codes are read as strings, and Gson's String adapter also accepts a
                    // bare number, so "sdkVersionCode":30 reads as "30". sdkType, by contrast,
                    // needs a value that parses as an integer.
                    instance.setSdkVersionCode(getStringAdapter().read(reader));
                    break;
                case "sdkType":
                    instance.setSdkType(getIntegerAdapter().read(reader));
                    break;
                case "mediaPackageName":
                    instance.setMediaPackageName(getStringAdapter().read(reader));
                    break;
                case "mediaVersionCode":
                    instance.setMediaVersionCode(getStringAdapter().read(reader));
                    break;
                case "mediaVersionName":
                    instance.setMediaVersionName(getStringAdapter().read(reader));
                    break;
                case "installType":
                    instance.setInstallType(getStringAdapter().read(reader));
                    break;
                case "cpPackageName":
                    instance.setCpPackageName(getStringAdapter().read(reader));
                    break;
                case "mediaEnable":
                    instance.setMediaEnable(getIntegerAdapter().read(reader));
                    break;
                case "mediaLocation":
                    instance.setMediaLocation(getStringAdapter().read(reader));
                    break;
                case "mmsData":
                    instance.setMmsData(getStringAdapter().read(reader));
                    break;
                case "sdkVisitSrc":
                    instance.setSdkVisitSrc(getStringAdapter().read(reader));
                    break;
                case "visitSource":
                    instance.setVisitSource(getStringAdapter().read(reader));
                    break;
                case "useDyeing":
                    // Gson's Boolean adapter takes true or false, and also parses a quoted string,
                    // so "TRUE" reads as true and any other string reads as false.
                    instance.setUseDyeing(getBooleanAdapter().read(reader));
                    break;
                case "wechatVersion":
                    instance.setWechatVersion(getIntegerAdapter().read(reader));
                    break;
                case "wechatOpenSdkVersion":
                    instance.setWechatOpenSdkVersion(getIntegerAdapter().read(reader));
                    break;
                case "mediaAppName":
                    instance.setMediaAppName(getStringAdapter().read(reader));
                    break;
                case "dpMethod":
                    instance.setDpMethod(getIntegerAdapter().read(reader));
                    break;
                // skipValue discards the whole value of an unknown key. For
                // {"appId":"a","extra":{"k":1},"dpMethod":2} the nested object is dropped, and
                // dpMethod is still read.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader stands after this object, where the caller's
        // next token follows.
        reader.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter writer, SdkContext info) throws IOException {
        if (info == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Every key is written, with null fields handed to their adapters as JSON null. The
        // writer's serializeNulls setting decides whether such keys appear.
        writer.name("appId");
        getStringAdapter().write(writer, info.getAppId());
        writer.name("appKey");
        getStringAdapter().write(writer, info.getAppKey());
        writer.name("sdkVersionName");
        getStringAdapter().write(writer, info.getSdkVersionName());
        writer.name("sdkVersionCode");
        getStringAdapter().write(writer, info.getSdkVersionCode());
        writer.name("sdkType");
        getIntegerAdapter().write(writer, info.getSdkType());
        writer.name("mediaPackageName");
        getStringAdapter().write(writer, info.getMediaPackageName());
        writer.name("mediaVersionCode");
        getStringAdapter().write(writer, info.getMediaVersionCode());
        writer.name("mediaVersionName");
        getStringAdapter().write(writer, info.getMediaVersionName());
        writer.name("installType");
        getStringAdapter().write(writer, info.getInstallType());
        writer.name("cpPackageName");
        getStringAdapter().write(writer, info.getCpPackageName());
        writer.name("mediaEnable");
        getIntegerAdapter().write(writer, info.getMediaEnable());
        writer.name("mediaLocation");
        getStringAdapter().write(writer, info.getMediaLocation());
        writer.name("mmsData");
        getStringAdapter().write(writer, info.getMmsData());
        writer.name("sdkVisitSrc");
        getStringAdapter().write(writer, info.getSdkVisitSrc());
        writer.name("visitSource");
        getStringAdapter().write(writer, info.getVisitSource());
        writer.name("useDyeing");
        // useDyeing is fetched through isUseDyeing rather than a get- accessor, and it is written
        // with the same Boolean adapter that read uses.
        getBooleanAdapter().write(writer, info.isUseDyeing());
        writer.name("wechatVersion");
        getIntegerAdapter().write(writer, info.getWechatVersion());
        writer.name("wechatOpenSdkVersion");
        getIntegerAdapter().write(writer, info.getWechatOpenSdkVersion());
        writer.name("mediaAppName");
        getStringAdapter().write(writer, info.getMediaAppName());
        writer.name("dpMethod");
        getIntegerAdapter().write(writer, info.getDpMethod());
        writer.endObject();
    }
}
