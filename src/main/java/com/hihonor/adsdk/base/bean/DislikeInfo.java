package com.hihonor.adsdk.base.bean;

/**
 * The reason the user picked when closing an ad: the kit's dislike info, as the SDK hands it on.
 */
public class DislikeInfo extends com.hihonor.mms.ads.ppskit.base.bean.DislikeInfo {
    public DislikeInfo(String name) {
        super(name);
    }
}
