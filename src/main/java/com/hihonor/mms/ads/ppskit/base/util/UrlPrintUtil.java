package com.hihonor.mms.ads.ppskit.base.util;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;

import java.net.URI;

/**
 * UrlPrintUtil
 */
public class UrlPrintUtil {
    private static final String TAG = "UrlPrintUtil";

    private static final String BRAND_KEYWORD = "examplebrand";

    private static final String MASK = "***";

    /**
     * getPrintUrl
     *
     * @param url the url to print
     * @return the url with a matching host masked, or "" when empty or on error
     */
    public static String getPrintUrl3(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                Logger.i(TAG,"getPrintUrl()...url is empty.");
                return "";
            }

            // URI.create throws IllegalArgumentException on malformed input, which is caught below
            // and yields "".
            URI uri = URI.create(url);
            String host = uri.getHost();

            String result = url;
            if (!TextUtils.isEmpty(host) && host.toLowerCase().contains(BRAND_KEYWORD)) {
                // String.replace masks every occurrence of the host text in the whole url,
                // including any copy inside the path or query.
                result = url.replace(host, MASK);
            }
            return result;
        } catch (Throwable e) {
            Logger.e(TAG,"getPrintUrl()...error = " + e);
            return "";
        }
    }
}
