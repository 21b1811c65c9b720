package com.hihonor.mms.ads.ppskit;

import com.hihonor.mms.ads.ppskit.base.net.baseurl.UnionBaseUrl;

public interface ConversionConstants {
   interface Urls {
      /**
       * Built once, when Urls is first loaded, so later base URL changes are not picked up.
       */
      String conversionUrl = new UnionBaseUrl().getBaseUrl() + "/api/ad-tracking/v1/adsKit-conversion";
   }
}
