/*
 * Static helpers that read an ad's detail-page control data to pick a download type and a page
 * style, turn a download count into short text, and filter package names. Both type lookups prefer
 * the DetailPageCtrl carried by the ad and fall back to fixed values when it is missing.
 * formatDownloadCount reads its unit strings through the context held by PpsHnAds.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail;

import android.content.Context;
import android.icu.text.CompactDecimalFormat;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.DetailPageCtrl;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/** 
 分发详情页工具类
 */
public class DetailUtils {

    private static final String logTag = "DetailUtils";

    /**
     获取分发详情页下载类型
     */
    public static int getDownloadType(BaseAdInfo baseAdInfo) {
        // A null baseAdInfo throws inside the try. That case and a missing DetailPageCtrl both end
        // in the default 2. The control's own value is returned unchecked.
        try {
            DetailPageCtrl detailPageCtrl = baseAdInfo.getDetailPageCtrl();
            Logger.info(logTag, "DownloadType,DetailPageCtrl: " + detailPageCtrl);
            if (detailPageCtrl != null) {
                Logger.info(logTag, "DownloadType,DetailPageCtrl downloadType: " + detailPageCtrl.getDownloadType());
                return detailPageCtrl.getDownloadType();
            }
        } catch (Exception e) {
            Logger.info(logTag, "DownloadType,getAdsDownloadType error e:" + e);
        }
        return 2;
    }

    /**
     获取分发详情页类型(3: 半屏, 4: 浮窗, 5: 底部弹框)
     */
    public static int getDetailPageType(BaseAdInfo baseAdInfo) {
        if (baseAdInfo != null) {
            // The open mode is only the fallback: a non-null DetailPageCtrl overrides it. For
            // example, open mode 4 with a control whose detail type is 0 yields 0, which is then
            // mapped to 3.
            int detailPageType = baseAdInfo.getDetailPageOpenMode();
            DetailPageCtrl detailPageCtrl = baseAdInfo.getDetailPageCtrl();
            Logger.info(logTag, "DetailPageType,DetailPageCtrl: " + detailPageCtrl);
            if (detailPageCtrl != null) {
                detailPageType = detailPageCtrl.getDetailType();
            }
            Logger.info(logTag, "DetailPageType,DetailPageType: " + detailPageType);
            // Only 4 and 5 pass through. Every other value, and the null-input path, becomes 3, so
            // callers see just three values.
            if (detailPageType == 4) {
                return 4;
            }
            if (detailPageType == 5) {
                return 5;
            }
        } else {
            Logger.info(logTag, "DetailPageType,BaseAdInfo is null, DetailPageType: 3");
        }
        return 3;
    }

    /**
     格式化下载次数
     */
    public static String formatDownloadCount(long count) {
        StringBuilder builder = new StringBuilder();
        try {
            // An exception here, such as a failing context lookup, is logged below and the text
            // built so far is returned, which may be empty.
            Context context = PpsHnAds.get().getContext();
            if (count < 1000) {
                builder.append("<")
                    .append(1)
                    .append(context.getResources().getString(R.string.ads_detail_thousand));
            } else if (count < 10000) {
                builder.append("<")
                    .append(1)
                    .append(context.getResources().getString(R.string.ads_detail_ten_thousand));
            } else if (count < 100000000) {
                // The count is divided in float and rounded half up to whole ten-thousands. 125000
                // gives 12.5, then 13, and 124999 gives 12. A count of 99,995,000 rounds to 10000
                // units here instead of reaching the next branch.
                float downloadNum = (float) count / 10000f;
                BigDecimal bigDecimal = new BigDecimal(downloadNum);
                long downloadRound = bigDecimal.setScale(0, RoundingMode.HALF_UP).longValue();
                builder.append(downloadRound).append(context.getResources()
                    .getString(R.string.ads_detail_ten_thousand));
            } else {
                // This branch uses the same rounding in units of 100,000,000. For example,
                // 250,000,000 gives 2.5, then 3, followed by the ads_detail_ten_thousand_thousand
                // string.
                float downloadNum = (float) count / 100000000f;
                BigDecimal bigDecimal = new BigDecimal(downloadNum);
                long downloadRound = bigDecimal.setScale(0, RoundingMode.HALF_UP).longValue();
                builder.append(downloadRound).append(context.getResources()
                    .getString(R.string.ads_detail_ten_thousand_thousand));
            }
        } catch (Exception e) {
            Logger.error(logTag, "formatDownloadCount error e:" + e);
        }
        return builder.toString();
    }

    /**
     * ICU's short compact style for the default locale takes its suffix from locale data, not from
     * the app's string resources.
     */
    private static String formatCompactCount(long count) {
        CompactDecimalFormat compactDecimalFormat = CompactDecimalFormat
            .getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT);
        return compactDecimalFormat.format(count);
    }

    /**
     校验包名合法性
     */
    public static boolean isValidPackageName(String packageName) {
        // TextUtils.isEmpty treats null as empty, so null is invalid. The two listed names are
        // rejected only on an exact match.
        return !TextUtils.isEmpty(packageName) && !TextUtils.equals(packageName, "com.hihonor.id")
            && !TextUtils.equals(packageName, "com.hihonor.mms.ads");
    }

}
