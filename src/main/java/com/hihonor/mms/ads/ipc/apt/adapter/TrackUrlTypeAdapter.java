/*
 * Converts a tracking bean whose sixteen fields are all lists of strings to and from a JSON
 * object, with one key per field and each value a JSON array. A single List<String> adapter,
 * obtained from the given Gson instance on first use, handles every field in both directions. read
 * takes keys in any order, skips unknown ones and leaves fields absent from the input untouched.
 * write emits all sixteen keys in a fixed order.
 */
package com.hihonor.mms.ads.ipc.apt.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;

import java.io.IOException;
import java.util.List;

public class TrackUrlTypeAdapter extends TypeAdapter<TrackUrl> {
    /**
     * Null until the first lookup, then cached for every later read and write.
     */
    private TypeAdapter<List<String>> stringListAdapter;

    private Gson gson;

    public TrackUrlTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    public TypeAdapter<List<String>> getStringListAdapter() {
        if (stringListAdapter == null) {
            // getParameterized returns an untyped token, so the adapter comes back as
            // TypeAdapter<?> and needs this unchecked cast. The token itself describes
            // List<String>, so the cast matches the adapter Gson builds.
            this.stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        return stringListAdapter;
    }

    @Override
    public TrackUrl read(JsonReader reader) throws IOException {
        TrackUrl instance = new TrackUrl();
        // The next token must be an object. The factory's nullSafe wrapper reads a bare JSON null.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // If "clicks" appears twice, the second list replaces the first rather than being
            // merged with it.
            switch (name) {
                case "impressions":
                    // Gson's collection adapter reads the array into a new list on each call. A
                    // JSON null gives a null list, and ["a",null] keeps its null element.
                    instance.setImpressions(getStringListAdapter().read(reader));
                    break;
                case "clicks":
                    instance.setClicks(getStringListAdapter().read(reader));
                    break;
                case "downloadStarts":
                    instance.setDownloadStarts(getStringListAdapter().read(reader));
                    break;
                case "downloadSuccess":
                    instance.setDownloadSuccess(getStringListAdapter().read(reader));
                    break;
                case "installSuccess":
                    instance.setInstallSuccess(getStringListAdapter().read(reader));
                    break;
                case "dpSuccess":
                    instance.setDpSuccess(getStringListAdapter().read(reader));
                    break;
                case "commons":
                    instance.setCommons(getStringListAdapter().read(reader));
                    break;
                case "commonFails":
                    instance.setCommonFails(getStringListAdapter().read(reader));
                    break;
                case "comparePrices":
                    instance.setComparePrices(getStringListAdapter().read(reader));
                    break;
                case "feedPlay":
                    instance.setFeedPlay(getStringListAdapter().read(reader));
                    break;
                case "feedAutoPlay":
                    instance.setFeedAutoPlay(getStringListAdapter().read(reader));
                    break;
                case "feedBreak":
                    instance.setFeedBreak(getStringListAdapter().read(reader));
                    break;
                case "feedOver":
                    instance.setFeedOver(getStringListAdapter().read(reader));
                    break;
                case "advancedDp":
                    instance.setAdvancedDp(getStringListAdapter().read(reader));
                    break;
                case "reservations":
                    instance.setReservations(getStringListAdapter().read(reader));
                    break;
                case "feedReach":
                    instance.setFeedReach(getStringListAdapter().read(reader));
                    break;
                // An unknown key, or a known one with different casing such as "Clicks", has its
                // whole value skipped, array and all.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // enclosing read.
        reader.endObject();
        return instance;
    }

    @Override
    public void write(JsonWriter writer, TrackUrl info) throws IOException {
        if (info == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("impressions");
        // A null list goes out as JSON null and an empty list as [], so the two stay distinct when
        // nulls are serialized. When nulls are dropped, the key is absent, and read leaves that
        // field as constructed.
        getStringListAdapter().write(writer, info.getImpressions());
        writer.name("clicks");
        getStringListAdapter().write(writer, info.getClicks());
        writer.name("downloadStarts");
        getStringListAdapter().write(writer, info.getDownloadStarts());
        writer.name("downloadSuccess");
        getStringListAdapter().write(writer, info.getDownloadSuccess());
        writer.name("installSuccess");
        getStringListAdapter().write(writer, info.getInstallSuccess());
        writer.name("dpSuccess");
        getStringListAdapter().write(writer, info.getDpSuccess());
        writer.name("commons");
        getStringListAdapter().write(writer, info.getCommons());
        writer.name("commonFails");
        getStringListAdapter().write(writer, info.getCommonFails());
        writer.name("comparePrices");
        getStringListAdapter().write(writer, info.getComparePrices());
        writer.name("feedPlay");
        getStringListAdapter().write(writer, info.getFeedPlay());
        writer.name("feedAutoPlay");
        getStringListAdapter().write(writer, info.getFeedAutoPlay());
        writer.name("feedBreak");
        getStringListAdapter().write(writer, info.getFeedBreak());
        writer.name("feedOver");
        getStringListAdapter().write(writer, info.getFeedOver());
        writer.name("advancedDp");
        getStringListAdapter().write(writer, info.getAdvancedDp());
        writer.name("reservations");
        getStringListAdapter().write(writer, info.getReservations());
        writer.name("feedReach");
        // The key order here is fixed and matches the read cases one for one. A field added to
        // only one side is lost on a round trip.
        getStringListAdapter().write(writer, info.getFeedReach());
        writer.endObject();
    }
}
