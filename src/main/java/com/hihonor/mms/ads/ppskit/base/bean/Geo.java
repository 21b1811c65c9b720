package com.hihonor.mms.ads.ppskit.base.bean;

/**
 * A position under the kit's name: the same bean the client sends.
 */
public class Geo extends com.hihonor.adsdk.base.bean.Geo {
}
