/*
 * Request context serialized to JSON with Gson annotations; the three annotated fields use the
 * given key names, while baseMap keeps its field name.
 */
package com.hihonor.mms.ads.ipc;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BaseRemoteContract {
    @SerializedName("key_adtype")
    public int adType;
    @SerializedName("key_scene")
    public int scene;
    @SerializedName("key_sdkcontext")
    public SdkContext sdkContext;
    public Map<String, String> baseMap;
}
