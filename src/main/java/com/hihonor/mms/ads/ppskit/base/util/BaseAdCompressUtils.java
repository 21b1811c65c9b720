/*
 * Turns a BaseAd into a compact string and back. To encode, the ad's BaseAdInfo is serialized to
 * JSON with JsonUtil2 and passed through DataCompressor. To decode, those steps run in reverse and
 * the result is wrapped in a new BaseAdImpl. Both directions catch every exception, log it, and
 * return an empty string or null instead.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.util.DataCompressor;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;

import java.util.Objects;

/*
 * 复用 DataCompressor 对 BaseAd 的广告信息进行压缩/解压
 */
public class BaseAdCompressUtils {

  private static final String TAG = "BaseAdCompressUtils";

  /**
   * 压缩 BaseAd
   *
   * @param baseAd BaseAd
   * @return 压缩字符串
   */
  public static String compressBaseAd(BaseAd baseAd) {
    if (Objects.isNull(baseAd)) {
      return "";
    }
    try {
      // Only the value returned by getAdInfo is encoded, so the string carries that BaseAdInfo and
      // nothing else from the ad.
      return DataCompressor.compress(JsonUtil2.toJson(baseAd.getAdInfo()));
    } catch (Exception e) {
      Logger.error(TAG, "compressBaseAdString error e :" + e.getMessage());
    }
    return "";
  }

  /**
   * 解压 BaseAd
   *
   * @param baseAdString 压缩字符串
   * @return BaseAd
   */
  public static BaseAd uncompressBaseAd(String baseAdString) {
    // Null or empty input returns null without reaching the decompressor. Input that fails to
    // decompress or parse also ends as null.
    if (TextUtils.isEmpty(baseAdString)) {
      return null;
    }
    try {
      BaseAdInfo baseAdInfo = JsonUtil2.fromJson(DataCompressor.decompress(baseAdString),
          BaseAdInfo.class);
      return new BaseAdImpl(baseAdInfo);
    } catch (Exception e) {
      Logger.error(TAG, "uncompressBaseAdString error e :" + e.getMessage());
    }
    return null;
  }
}
