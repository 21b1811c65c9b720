/*
 * Converts SdkContext objects to and from JSON strings, delegating both directions to JsonUtil2.
 */
package com.hihonor.mms.ads.ppskit.base.database;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

public class SdkContextUtil {

  public static SdkContext parseSdkContext(String json) {
    return JsonUtil2.fromJson(json, SdkContext.class);
  }

  public static String serializeSdkContext(SdkContext sdkContext) {
    return JsonUtil2.toJson(sdkContext);
  }
}
