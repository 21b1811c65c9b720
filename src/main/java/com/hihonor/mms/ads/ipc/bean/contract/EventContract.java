/*
 * Carries an event report for an ad. Only eventMap has a fixed JSON key, "key_map"; Gson keys the
 * other fields by their Java names.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import com.google.gson.annotations.SerializedName;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.LinkedHashMap;

public class EventContract extends BaseRemoteContract {
    public String eventId;
    /**
     * LinkedHashMap keeps its entries in insertion order when iterated.
     */
    public LinkedHashMap<String, String> trackEventMap;
    public BaseAdInfo ad;
    public int trackType;
    public String mediaLocation;

    @SerializedName("key_map")
    public LinkedHashMap<String, String> eventMap;
}
