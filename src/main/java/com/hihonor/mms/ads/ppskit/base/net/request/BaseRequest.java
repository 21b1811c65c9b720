package com.hihonor.mms.ads.ppskit.base.net.request;

import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

/**
 * The JSON body of an ad server call: the media, the device, the SDK version and, for loads, the
 * slot, the kind of ad and how many. getJsonCache writes the body once; fill it in before.
 */
public class BaseRequest {
    private final MediaData media = new MediaData();
    private String oaid;
    private String sdkVersion;
    private String slotId;
    private int adType;
    private int adCount;
    private transient String jsonCache;

    public MediaData getMediaData() {
        return media;
    }

    void setSlot(AdSlot slot, int count) {
        slotId = slot.getSlotId();
        adCount = count;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    void setDevice(String oaid, String sdkVersion) {
        this.oaid = oaid;
        this.sdkVersion = sdkVersion;
    }

    public String getJsonCache() {
        if (jsonCache == null) {
            jsonCache = JsonUtil2.toJson(this);
        }
        return jsonCache;
    }
}
