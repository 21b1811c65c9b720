package com.hihonor.adsdk.base.net.resp;

import java.util.List;

/**
 * The init answer: the media and its ad units.
 */
public class InitResp {
    public Media media;
    public List<AdUnitInfo> adUnitInfos;

    public static class Media {
        public String mediaId;
        public int expire;
        /** The ad server address to fall back to when its host does not resolve. */
        public String hardIp;
    }
}
