/*
 * Plain data holder for an ad unit. It carries an id, two int settings and a list of nested
 * per-platform unit entries, each with its own string map.
 */
package com.hihonor.mms.ads.ppskit.base.net.resp;

import java.util.List;
import java.util.Map;

public class AdUnitInfo {

    public String adUnitId;

    public int timeout;

    public int sameShow;

    public List<ThirdAdUnitInfo> thirdSdkPlatformUnits;

    public static class ThirdAdUnitInfo {

        public String adUnitType;

        public int renderType;

        public int level;

        public String thirdPlatformId;

        public String thirdAdUnitId;

        /**
         * Not initialised here, so it stays null unless something fills it in.
         */
        public Map<String, String> extMap;
    }

}
