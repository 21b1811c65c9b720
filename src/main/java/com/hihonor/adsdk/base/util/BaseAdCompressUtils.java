/*
 * Turns an ad's info object into a compressed JSON string and back, so a BaseAd can travel as
 * text. compressBaseAd converts getAdInfo() to JSON with JsonUtils and then compresses it.
 * uncompressBaseAd decompresses, parses a BaseAdInfo and wraps it in a new BaseAdImpl. Neither
 * method throws: any exception is logged and yields an empty string or null.
 */
package com.hihonor.adsdk.base.util;

import android.text.TextUtils;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.util.DataCompressor;

import java.util.Objects;

public class BaseAdCompressUtils {

    private static final String TAG = "BaseAdCompressUtils";

    public static String compressBaseAd(BaseAd baseAd) {
        // A null ad returns the same empty string as a failed compression.
        if (Objects.isNull(baseAd)) {
            return "";
        }
        try {
            BaseAdInfo baseAdInfo = baseAd.getAdInfo();
            String baseAdInfoStr = JsonUtils.toJson(baseAdInfo);
            return DataCompressor.compress(baseAdInfoStr);
        } catch (Exception e) {
            Logger.error(TAG, "compressBaseAdString error e :" + e.getMessage());
            return "";
        }
    }

    /**
     * Decompression baseAd.
     *
     * @param baseAdContent Zip AdDataString.
     * @return BaseAd.
     */
    public static BaseAd uncompressBaseAd(String baseAdContent) {
        // Null or empty input returns null before the decompressor is called.
        if (TextUtils.isEmpty(baseAdContent)) {
            return null;
        }

        BaseAd baseAd;
        String adUnZipDataString;
        BaseAdInfo adInfo;

        try {
            adUnZipDataString = DataCompressor.decompress(baseAdContent);
            adInfo = JsonUtils.fromJson(adUnZipDataString, BaseAdInfo.class);
            baseAd = new BaseAdImpl(adInfo);
        } catch (Exception exp) {
            baseAd = null;
            Logger.error(TAG, "uncompressBaseAdString error e :" + exp.getMessage());
        }
        return baseAd;
    }
}
