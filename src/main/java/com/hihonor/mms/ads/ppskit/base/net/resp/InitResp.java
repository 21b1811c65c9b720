package com.hihonor.mms.ads.ppskit.base.net.resp;

/**
 * The init answer of the ad server, as the kit receives it and hands it to the client.
 */
public class InitResp extends com.hihonor.adsdk.base.net.resp.InitResp {
}
