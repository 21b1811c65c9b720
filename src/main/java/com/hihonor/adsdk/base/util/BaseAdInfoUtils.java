/*
 * Static helpers that read fields from ad responses and single ads, guarding most nested getter
 * chains against null. The two id getters prefer the value on the response and fall back to the
 * first ad in its list. The channel helpers turn channel ids into short names. No method keeps
 * state, so they can be called in any order.
 */
package com.hihonor.adsdk.base.util;

import android.text.TextUtils;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.CouponInfo;
import com.hihonor.mms.ads.ipc.bean.ExpandAsset;
import com.hihonor.mms.ads.ipc.bean.Img;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;
import com.hihonor.mms.ads.ipc.bean.Video;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BaseAdInfoUtils {

    private static final String TAG = "BaseAdInfoUtils";

    /**
     * StringBuilder.append writes a null argument as the text "null", so concat(null, "a", "b")
     * gives "nullab".
     */
    public static String concat(String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    /**
     * 获取广告单元id<br>
     * 响应中无广告单元id时，取第一条广告的广告单元id。
     *
     * @param baseAdInfoRes 广告响应
     * @return 广告单元id
     */
    public static String getAdUnitId(BaseAdInfoResp baseAdInfoRes) {
        if (baseAdInfoRes == null) {
            return "";
        }
        String adUnitId = baseAdInfoRes.getAdUnitId();
        if (!TextUtils.isEmpty(adUnitId)) {
            return adUnitId;
        }
        List<BaseAdInfo> list = baseAdInfoRes.getList();
        if (CollectionUtils.isEmpty((Collection<?>) list)) {
            return "";
        }
        // Only the first entry is consulted. A null first element yields "" even if later entries
        // carry an id, and the first ad's own id may still be null or empty.
        BaseAdInfo baseAdInfo = list.get(0);
        if (baseAdInfo == null) {
            return "";
        }
        return baseAdInfo.getAdUnitId();
    }

    /**
     * 获取广告请求id <br>
     * 响应中无广告请求id时，取第一条广告的广告请求id
     *
     * @return 广告请求id
     */
    public static String getRequestId(BaseAdInfoResp baseAdInfoRes) {
        if (baseAdInfoRes == null) {
            return "";
        }
        String requestId = baseAdInfoRes.getRequestId();
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        }
        // Same fallback order as getAdUnitId, but the ad-level value comes from getAdRequestId.
        List<BaseAdInfo> list = baseAdInfoRes.getList();
        if (CollectionUtils.isEmpty((Collection<?>) list)) {
            return "";
        }
        BaseAdInfo baseAdInfo = list.get(0);
        if (baseAdInfo == null) {
            return "";
        }
        return baseAdInfo.getAdRequestId();
    }

    public static List<String> getThirdPlatformIds(BaseAdInfoResp baseAdInfoRes) {
        if (baseAdInfoRes == null || CollectionUtils.isEmpty((Collection<?>) baseAdInfoRes.getList())) {
            // A missing response or an empty list gives a new empty list, never null.
            return new ArrayList<>(0);
        }
        List<String> thirdPlatformIds = new ArrayList<>(baseAdInfoRes.getList().size());
        // One entry per ad in list order, so indexes line up with the response list. A null ad or
        // one without a third-party extension gets "1000", e.g. an ad whose extension holds "2"
        // followed by a null ad gives ["2", "1000"].
        for (BaseAdInfo baseAdInfo : baseAdInfoRes.getList()) {
            thirdPlatformIds.add((baseAdInfo == null || baseAdInfo.getThirdAdExt() == null) ? "1000" : baseAdInfo
                    .getThirdAdExt().getThirdPlatformId());
        }
        return thirdPlatformIds;
    }

    public static Video getExpandVideo(BaseAd baseAd) {
        if (baseAd == null) {
            return null;
        }
        // Null when either the ad or its expand asset is missing. getExpandImage below follows the
        // same path for the image.
        ExpandAsset expandAsset = baseAd.getExpandAsset();
        if (expandAsset == null) {
            return null;
        }
        return expandAsset.getExpandVideo();
    }

    public static Img getExpandImage(BaseAd baseAd) {
        if (baseAd == null) {
            return null;
        }
        ExpandAsset expandAsset = baseAd.getExpandAsset();
        if (expandAsset == null) {
            return null;
        }
        return expandAsset.getExpandImage();
    }

    public static boolean hasTrackUrls(TrackUrl trackUrl) {
        if (trackUrl == null) {
            return false;
        }
        // Clicks and impressions must both be non-empty. For example, clicks ["u"] with an empty
        // impressions list gives false.
        boolean noClicks = CollectionUtils.isEmpty((Collection<?>) trackUrl.getClicks());
        if (noClicks) {
            return false;
        }
        boolean noImpressions = CollectionUtils.isEmpty((Collection<?>) trackUrl.getImpressions());
        if (noImpressions) {
            return false;
        }
        return true;
    }

    /**
     * 判断广告主推广目的是否为4
     *
     * @return baseAd.getPromotionPurpose() == 4
     */
    public static boolean isSpecialPurpose(BaseAd baseAd) {
        if (baseAd == null) {
            return false;
        }
        // A null ad counts as false.
        return baseAd.getPromotionPurpose() == 4;
    }

    public static String getChannelName(String channelId) {
        // Only the id "2" maps to "csj". Every other value, including null and the empty string,
        // maps to "hn".
        if ("2".equals(channelId)) {
            return "csj";
        }
        return "hn";
    }

    public static List<String> toChannelNames(List<String> channelIds) {
        if (CollectionUtils.isEmpty((Collection<?>) channelIds)) {
            return new ArrayList<>(0);
        }
        List<String> names = new ArrayList<>(channelIds.size());
        for (String channelId : channelIds) {
            // Null or empty ids become "" here rather than "hn", so the output keeps one entry per
            // input. For example, ["2", "", "7"] gives ["csj", "", "hn"].
            String name = TextUtils.isEmpty(channelId) ? "" : getChannelName(channelId);
            names.add(name);
        }
        return names;
    }

    /**
     * 获取应用包名
     *
     * @param baseAd baseAd
     * @return 应用包名
     */
    public static String getAppPackage(BaseAd baseAd) {
        if (baseAd == null) {
            return null;
        }
        return baseAd.getAppPackage();
    }

    /**
     * 获取优惠券类型，无优惠券信息时返回0
     *
     * @return couponInfo.getCouponType()
     */
    public static int getCouponType(BaseAd baseAd) {
        if (baseAd == null) {
            return 0;
        }
        CouponInfo couponInfo = baseAd.getCouponInfo();
        if (couponInfo == null) {
            return 0;
        }
        return couponInfo.getCouponType();
    }


    /**
     * 获取监测链接中的commons列表
     */
    public static List<String> getTrackCommons(BaseAdInfo baseAdInfo) {
        // Returns null rather than an empty list when the ad or its track url is missing, so
        // callers must check for null.
        if (baseAdInfo == null) {
            return null;
        }
        TrackUrl trackUrl = baseAdInfo.getTrackUrl();
        if (trackUrl != null) {
            return trackUrl.getCommons();
        }
        return null;
    }
}
