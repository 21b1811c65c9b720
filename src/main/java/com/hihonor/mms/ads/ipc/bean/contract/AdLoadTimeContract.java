/*
 * Holds a timing record tied to a client request id. No field has @SerializedName, so Gson keys
 * each one by its field name, and renaming a field changes the payload.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import com.hihonor.mms.ads.ipc.BaseRemoteContract;

import java.util.Map;

public class AdLoadTimeContract extends BaseRemoteContract {
    public String clientReqId;

    public long timestamp;

    public Map<String, String> eventMap;

    public int timeType;

    public static final String KEY_IPC_RENDER_START = "ipc_render_start";

    public static final String KEY_IPC_RENDER_END = "ipc_render_end";
}
