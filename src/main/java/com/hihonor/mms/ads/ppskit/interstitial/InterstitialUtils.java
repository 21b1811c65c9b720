/*
 * Static helpers that turn a BaseAd's fields into values an interstitial ad view needs: a mm:ss
 * countdown, a coupon width, the material's aspect ratio, screen sizes and yes/no display flags.
 * Every method taking an ad handles a null ad without throwing, most by logging and returning a
 * fixed fallback such as 0, 0.0F, false, an empty string or 160. Aspect ratio goes through
 * getVideoOrPicProportion, which takes either the video path (width over height of the ad's Video)
 * or the picture path (the ad's stored proportion), each falling back to 16:9 when its value is
 * not positive. Screen width depends on the ad's orientation field and on whether the navigation
 * bar shows, and getAdHeight takes the smaller of that width and the screen height.
 */
package com.hihonor.mms.ads.ppskit.interstitial;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.Video;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.util.ScreenUtilsForKit;

import java.util.Objects;

/***
 * 插屏广告相关的工具类
 */
public class InterstitialUtils {
    /**
     * Orientation value meaning "not set"; isOrientationSet treats any other value, including
     * negatives, as set.
     */
    public static final int NONE = 0;

    private static final String TAG = "InterstitialUtils";

    /**
     * Minute part used when less than a full minute remains, so the result stays in mm:ss form.
     */
    private static final String ZERO = "00";

    private static final String COLON = ":";

    /**
     * One of the two template IDs that make getCouponDp return the wider 300 instead of 160.
     */
    private static final String TEMPLATE_ID_PRIMARY = "411030001";

    private static final String TEMPLATE_ID_SECONDARY = "401030001";

    /**
     * 格式化剩余时间
     * Format remaining time
     *
     * @param currTime 当前时间
     * @param totalTime 总时长
     * @return 剩余时间，格式为 mm:ss
     */
    public static String formatDuration(long currTime, long totalTime) {
        // No clamping is done, so the caller must pass currTime no greater than totalTime to get a
        // normal countdown.
        long remainTime = totalTime - currTime;
        if (remainTime >= 60000L) {
            // Integer division truncates: with totalTime 125000 and currTime 0, remainTime is
            // 125000, min is 2 and sec is (125000 - 120000) / 1000 = 5, giving "02:05". Minutes
            // are not capped at two digits, so 6000000 ms gives "100:00".
            long min = remainTime / 60000L;
            long sec = (remainTime - 60000L * min) / 1000L;
            String minStr = min < 10L ? "0" + min : min + "";
            String secStr = sec < 10L ? "0" + sec : sec + "";
            return minStr + InterstitialUtils.COLON + secStr;
        } else {
            // Sub-second remainders are dropped: 9500 ms gives sec 9 and the string "00:09".
            long sec = remainTime / 1000L;
            String secStr = sec < 10L ? "0" + sec : sec + "";
            return InterstitialUtils.ZERO + InterstitialUtils.COLON + secStr;
        }
    }

    /**
     * 获取优惠券宽度
     *
     * @param mBaseAd ad数据
     * @return 优惠券宽度
     */
    public static int getCouponDp(BaseAd mBaseAd) {
        if (Objects.isNull(mBaseAd)) {
            Logger.d(TAG, "getCouponDpByTemplateId mBaseAd is null");
            return 160;
        }
        Logger.d(TAG, "getCouponDpByTemplateId " + "templateId = " + mBaseAd.getTemplateId());
        // Objects.equals keeps a null template ID from throwing; a null ID simply gets the default
        // width.
        if (Objects.equals(mBaseAd.getTemplateId(), TEMPLATE_ID_SECONDARY) || Objects
            .equals(mBaseAd.getTemplateId(), TEMPLATE_ID_PRIMARY)) {
            return 300;
        }
        return 160;
    }

    /**
     * 获取模板id
     *
     * @param mBaseAd mBaseAd
     * @return 模板id，为空时返回空字符串
     */
    public static String getTemplateId(BaseAd mBaseAd) {
        if (Objects.isNull(mBaseAd)) {
            Logger.d(TAG, "isImage mBaseAd is null");
            return "";
        }
        String templateId = mBaseAd.getTemplateId();
        // Returns an empty string instead of null so callers can compare or concatenate without a
        // null check.
        return templateId != null ? templateId : "";
    }

    /**
     * 获取素材宽高比
     *
     * @param mBaseAd mBaseAd
     * @return 宽高比
     */
    public static float getPicProportion(BaseAd mBaseAd) {
        if (Objects.isNull(mBaseAd)) {
            Logger.d(TAG, "getPicProportion mBaseAd is null");
            return 0.0F;
        }
        // A zero or negative stored proportion is replaced by the 16:9 default (1.7777778F); only
        // a null ad yields 0.0F.
        return mBaseAd.getProportion() <= 0.0F ? 1.7777778F : mBaseAd.getProportion();
    }

    /**
     * 获取屏幕宽度
     * 判断是否为横版半屏，如果是就按显示导航栏时的屏幕宽度返回
     *
     * @param mBaseAd mBaseAd
     * @return 屏幕宽度
     */
    public static int getScreenWidth(BaseAd mBaseAd) {
        // 横版半屏素材且导航栏显示时，使用显示导航栏时的屏幕宽度作为最大宽度
        boolean navigationBarShow = ScreenUtilsForKit.isNavigationBarShow();
        // isOrientationSet returns false for a null ad, so a null ad falls through to the plain
        // screen width.
        if (isOrientationSet(mBaseAd) && navigationBarShow) {
            Logger.d(TAG, "getScreenWidth navigationBarShow");
            return ScreenUtilsForKit.getScreenWidthByWindow();
        } else {
            return ScreenUtilsForKit.getScreenWidth();
        }
    }

    /**
     * 获取素材实际宽高比
     *
     * @param mBaseAd mBaseAd
     * @return 宽高比
     */
    public static float getVideoOrPicProportion(BaseAd mBaseAd) {
        if (Objects.isNull(mBaseAd)) {
            Logger.d(TAG, "getVideoOrPicProportion mBaseAd is null");
            return 0.0F;
        }
        // The choice rests on the material format: only format 1 takes the video path, and every
        // other format, including 0, uses the stored picture proportion.
        return isVideo(mBaseAd) ? getVideoProportion(mBaseAd) : getPicProportion(mBaseAd);
    }

    /**
     * 获取视频实际宽高比，无法计算时返回默认 16:9
     *
     * @param baseAd baseAd
     * @return 视频实际宽高比
     */
    public static float getVideoProportion(BaseAd baseAd) {
        float proportion = calculateVideoProportion(baseAd);
        // calculateVideoProportion returns 0.0F for a null ad, a null Video or a zero dimension,
        // and each of these becomes the 16:9 default here.
        return proportion > 0.0F ? proportion : 1.7777778F;
    }

    /**
     * 判断是否是应用下载推广广告
     *
     * @param mBaseAd mBaseAd
     * @return 是否是appDirectAd
     */
    public static boolean isAppDirectAd(BaseAd mBaseAd) {
        if (Objects.isNull(mBaseAd)) {
            Logger.d(TAG, "isAppDirectAd mBaseAd is null");
            return false;
        }
        return mBaseAd.getPromotionPurpose() == 2;
    }

    /**
     * 判断关闭按钮是否显示
     *
     * @param mBaseAd mBaseAd
     * @return 关闭按钮是否显示
     */
    public static boolean isCloseShow(BaseAd mBaseAd) {
        if (Objects.isNull(mBaseAd)) {
            Logger.d(TAG, "isCloseShow mBaseAd is null");
            return false;
        }
        return mBaseAd.getCloseFlag() == 1;
    }

    /**
     * 是否有角标
     *
     * @param mBaseAd mBaseAd
     * @return 是否有角标
     */
    public static boolean isFlagShow(BaseAd mBaseAd) {
        if (Objects.isNull(mBaseAd)) {
            Logger.d(TAG, "isFlagShow mBaseAd is null");
            return false;
        }
        return mBaseAd.getAdFlag() == 1;
    }

    /**
     * 是否是图片
     *
     * @param mBaseAd mBaseAd
     * @return 是否是图片
     */
    public static boolean isImage(BaseAd mBaseAd) {
        if (Objects.isNull(mBaseAd)) {
            Logger.d(TAG, "isImage mBaseAd is null");
            return false;
        }
        return mBaseAd.getMaterialFormat() == 0;
    }

    /**
     * 图片是否设置了 orientation，并且设置为横版半屏
     *
     * @param baseAd baseAd
     * @return 是否设置了 orientation
     */
    public static boolean isOrientationSet(BaseAd baseAd) {
        if (baseAd == null) {
            Logger.d(TAG, "baseAd is null");
            return false;
        }
        return baseAd.getOrientation() != NONE;
    }

    /**
     * 是否是视频
     *
     * @param mBaseAd mBaseAd
     * @return 是否是视频
     */
    public static boolean isVideo(BaseAd mBaseAd) {
        if (Objects.isNull(mBaseAd)) {
            Logger.d(TAG, "isVideo mBaseAd is null");
            return false;
        }
        return mBaseAd.getMaterialFormat() == 1;
    }

    /**
     * 获取导航栏高度
     *
     * @return 导航栏高度
     */
    public static int getNavigationBarHeight() {
        return ScreenUtilsForKit.getNavigationBarHeight();
    }

    /**
     * 获取屏幕高度
     *
     * @return 屏幕高度
     */
    public static int getScreenHeight() {
        return ScreenUtilsForKit.getScreenHeight();
    }

    /**
     * The height the ad's template sizes from: the screen's shorter side, so that the template
     * fits upright and sideways alike.
     *
     * @param mBaseAd mBaseAd
     * @return 广告高度
     */
    public static int getAdHeight(BaseAd mBaseAd) {
        // Uses getScreenWidth rather than the raw width, so the window width applies when the
        // orientation is set and the navigation bar shows.
        return Math.min(getScreenWidth(mBaseAd), getScreenHeight());
    }

    /**
     * 计算视频实际宽高比
     *
     * @param baseAd baseAd
     * @return 视频宽高比
     */
    private static float calculateVideoProportion(BaseAd baseAd) {
        if (Objects.isNull(baseAd)) {
            Logger.d(TAG, "calculateProportion mBaseAd is null");
            return 0.0F;
        }
        Video video = baseAd.getVideo();
        if (Objects.isNull(video)) {
            Logger.d(TAG, "calculateProportion video is null");
            return 0.0F;
        }
        int videoWidth = video.getVideoWidth();
        int videoHeight = video.getVideoHeight();
        // Guards the division below: a zero height would otherwise give an infinite or NaN ratio.
        if (videoWidth == 0 || videoHeight == 0) {
            return 0.0F;
        }
        // Multiplying by 1.0f forces float division: a 1080 by 1920 video gives 0.5625 rather than
        // 0.
        return videoWidth * 1.0f / videoHeight;
    }

    /**
     * 判断是否是特殊广告样式
     *
     * @param templateId templateId
     * @return true or false
     */
    public static boolean isSpecialStyle(int templateId) {
        // Takes an int, unlike the string template IDs the other methods read from BaseAd.
        return templateId == 14 || templateId == 15;
    }
}
