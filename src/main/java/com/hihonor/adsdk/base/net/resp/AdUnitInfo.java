package com.hihonor.adsdk.base.net.resp;

import java.util.List;
import java.util.Map;

/**
 * One ad unit of the init answer and the third-party units that may fill it.
 */
public class AdUnitInfo {
    public String adUnitId;
    public List<ThirdAdUnitInfo> thirdSdkPlatformUnits;

    public static class ThirdAdUnitInfo {
        public String thirdPlatformId;
        public String thirdAdUnitId;
        public Map<String, String> extMap;
    }
}
