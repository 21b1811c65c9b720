/*
 * Carries an ad load request as public fields. The @SerializedName annotations fix the JSON keys
 * Gson uses, so renaming a Java field leaves the wire format alone, but editing an annotation
 * changes it.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import com.google.gson.annotations.SerializedName;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.bean.AdSlotWrap;

import java.util.Map;

public class AdLoadContract extends BaseRemoteContract {

    @SerializedName("ad_slot")
    public AdSlotWrap slot;

    @SerializedName("extra_data")
    public Map<String, String> extraParam;

    @SerializedName("is_support_pre_cache")
    public boolean isSupportPreCache;

    @SerializedName("client_request_id")
    public String clientRequestId;

    @SerializedName("if_only_one_ad_info")
    public boolean ifOnlyOneAdInfo;
}
