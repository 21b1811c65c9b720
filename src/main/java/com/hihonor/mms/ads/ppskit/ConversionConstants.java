package com.hihonor.mms.ads.ppskit;

import com.hihonor.mms.ads.ppskit.base.net.baseurl.UnionBaseUrl;

public interface ConversionConstants {
   interface Urls {
      /**
       * Built once, when Urls is first loaded, so later base URL changes are not picked up. The
       * base URL ends in the slash Retrofit needs, which the path here already starts with.
       */
      String conversionUrl = new UnionBaseUrl().getBaseUrl().replaceFirst("/$", "") + "/api/ad-tracking/v1/adsKit-conversion";
   }
}
