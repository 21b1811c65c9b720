/*
 * Carries setup data: a media id, timing values and a PpsHnAdConfig. Only the config has a fixed
 * JSON key; the rest serialize under their field names.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import com.google.gson.annotations.SerializedName;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.bean.PpsHnAdConfig;

public class InitContract extends BaseRemoteContract {
    public String mediaId;
    public long lastInitRequestTime;
    public int expire;

    @SerializedName("key_hn_adconfig")
    public PpsHnAdConfig hnAdConfig;
}
