package com.hihonor.mms.ads.ppskit.base.bean;

/**
 * The media's location under the kit's name: the same bean the client sends.
 */
public class Address extends com.hihonor.adsdk.base.bean.Address {
}
