/*
 * Static, null-tolerant accessors that read fields from a BaseAdInfoResp response, a single
 * BaseAdInfo or a BaseAd. Missing objects give an empty string, an empty collection, null, false
 * or zero instead of an exception. Response-level helpers prefer the response's own field and fall
 * back to its ad list, using either the first entry or every non-null entry. Ad keys are built by
 * both buildAdKey overloads through joinIds, by plain concatenation of request ID, ad unit ID and
 * ad ID. No state is kept between calls.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.CouponInfo;
import com.hihonor.mms.ads.ipc.bean.DetailPageCtrl;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * BaseAdInfo 相关工具类.
 *
 */
public class BaseAdInfoUtils {

  private static final String TAG = "BaseAdInfoUtils";

  /**
   * 检测广告位ID字符串是否包含多个值（使用 , 分割）.
   *
   * @param adUnitId adUnitId
   * @return 是否包含多个值
   */
  public static boolean hasMultipleIds(String adUnitId) {
    // Only the presence of a comma is checked, so "a," counts as multiple; null or empty gives
    // false.
    return !TextUtils.isEmpty(adUnitId) && adUnitId.contains(",");
  }

  /**
   * 获取请求的广告位ID值.<br/>
   * 如果有多个一字符串表示（使用 , 分割）.
   *
   * @param baseAdInfoResp baseAdInfoResp
   * @return 广告位ID值
   */
  public static String getAdUnitIds(BaseAdInfoResp baseAdInfoResp) {
    if (baseAdInfoResp == null) {
      return "";
    }
    // A non-empty unit ID on the response is returned as is; the per-ad IDs are gathered only when
    // it is absent.
    String adUnitId = baseAdInfoResp.getAdUnitId();
    if (!TextUtils.isEmpty(adUnitId)) {
      return adUnitId;
    }
    List<BaseAdInfo> baseAdInfoList = baseAdInfoResp.getList();
    if (CollectionUtils.isEmpty(baseAdInfoList)) {
      return "";
    }

    // The HashSet drops duplicates, so ads with IDs A, A, B yield two IDs. Its iteration order is
    // unspecified, so the joined text may read "B,A" rather than follow list order.
    HashSet<String> adUnitIds = new HashSet<>();
    for (BaseAdInfo baseAdInfo : baseAdInfoList) {
      if (baseAdInfo != null && !TextUtils.isEmpty(baseAdInfo.getAdUnitId())) {
        adUnitIds.add(baseAdInfo.getAdUnitId());
      }
    }

    // If every ad is null or lacks a unit ID, the set is empty and joins to an empty string.
    return TextUtils.join(",", adUnitIds);
  }

  /**
   * 获取广告对应的包名.
   *
   * @param ad ad
   * @return 包名
   */
  public static String getAppPackage(BaseAd ad) {
    if (ad == null) {
      return null;
    }
    return ad.getAppPackage();
  }

  /**
   * 获取广告的通用上报链接.
   *
   * @param baseAdInfo baseAdInfo
   * @return 通用上报链接集合
   */
  public static List<String> getCommonTrackUrls(BaseAdInfo baseAdInfo) {
    if (baseAdInfo == null) {
      return null;
    }
    TrackUrl trackUrl = baseAdInfo.getTrackUrl();
    // Null comes back both when TrackUrl is missing and when its commons list is null;
    // getAdUnitIdList substitutes an empty list in those cases.
    return trackUrl != null ? trackUrl.getCommons() : null;
  }

  /**
   * 获取响应的请求ID值.<br/>
   * 响应中没有请求ID时，获取第一个广告的请求ID值.
   *
   * @param baseAdInfoResp baseAdInfoResp
   * @return 请求ID值
   */
  public static String getRequestId(BaseAdInfoResp baseAdInfoResp) {
    if (baseAdInfoResp == null) {
      return "";
    }
    // The response-level request ID takes precedence over any ad's own request ID.
    String requestId = baseAdInfoResp.getRequestId();
    if (!TextUtils.isEmpty(requestId)) {
      return requestId;
    }
    List<BaseAdInfo> baseAdInfoList = baseAdInfoResp.getList();
    if (CollectionUtils.isEmpty(baseAdInfoList)) {
      return "";
    }
    // Only the first list entry is consulted, so a null first entry gives "" even if later ads
    // carry a request ID. A non-null entry's getAdRequestId is returned unchecked and may itself
    // be null or empty.
    BaseAdInfo baseAdInfo = baseAdInfoList.get(0);
    if (baseAdInfo == null) {
      return "";
    }
    return baseAdInfo.getAdRequestId();
  }

  /**
   * 获取广告推广目的是否为4.
   *
   * @param baseAd baseAd
   * @return 是否为4
   */
  public static boolean isPromotionPurposeFour(BaseAd baseAd) {
    if (baseAd == null) {
      return false;
    }
    // Compares against the literal 4; a null ad counts as not matching.
    return baseAd.getPromotionPurpose() == 4;
  }

  /**
   * The tracking URLs an event of this ad (such as its filtering) is sent to: its common ones.
   *
   * @param baseAdInfo baseAdInfo
   * @return URL list, empty without tracking URLs
   */
  public static List<String> getAdUnitIdList(BaseAdInfo baseAdInfo) {
    // Returns the ad's common tracking URL list. A fresh empty ArrayList is returned when the ad,
    // its TrackUrl or the commons list is null, so callers can iterate without null checks.
    TrackUrl trackUrl = baseAdInfo == null ? null : baseAdInfo.getTrackUrl();
    return trackUrl == null || trackUrl.getCommons() == null ? new ArrayList<>() : trackUrl.getCommons();
  }

  /**
   * 转换唯一广告位ID值.
   *
   * @param baseAdInfoList baseAdInfoList
   * @return 唯一的广告位ID集合
   */
  public static Set<String> getUniqueAdUnitIds(List<BaseAdInfo> baseAdInfoList) {
    if (CollectionUtils.isEmpty(baseAdInfoList)) {
      return new HashSet<>();
    }
    // Same de-duplication as getAdUnitIds, but the set is returned unjoined. Null ads and ads
    // without a unit ID are skipped, so the set can be smaller than the list.
    HashSet<String> adUnitIds = new HashSet<>();

    for (BaseAdInfo baseAdInfo : baseAdInfoList) {
      if (baseAdInfo != null && !TextUtils.isEmpty(baseAdInfo.getAdUnitId())) {
        adUnitIds.add(baseAdInfo.getAdUnitId());
      }
    }
    return adUnitIds;
  }

  /**
   * 获取是否自动打开的 Flag 值
   *
   * @param baseAdInfoResp baseAdInfoResp
   * @return List<Boolean>
   */
  public static List<Boolean> getAutoOpenFlags(BaseAdInfoResp baseAdInfoResp) {
    ArrayList<Boolean> autoOpens = new ArrayList<>();
    if (baseAdInfoResp == null) {
      return autoOpens;
    }
    List<BaseAdInfo> baseAdInfoList = baseAdInfoResp.getList();
    if (CollectionUtils.isEmpty(baseAdInfoList)) {
      return autoOpens;
    }
    // Null ads are skipped, so index i of the result matches index i of the ad list only when the
    // list holds no nulls; getMediaBidModes and getAdIds behave the same way.
    for (BaseAdInfo baseAdInfo : baseAdInfoList) {
      if (baseAdInfo == null) {
        continue;
      }
      autoOpens.add(baseAdInfo.isAutoOpen());
    }
    return autoOpens;
  }

  /**
   * 获取 context
   *
   * @param baseAdInfoResp baseAdInfoResp
   * @return SdkContext
   */
  public static SdkContext getSdkContext(BaseAdInfoResp baseAdInfoResp) {
    if (baseAdInfoResp != null) {
      // The first ad's SdkContext stands for the whole response; null if the response, its list or
      // that first entry is missing.
      List<BaseAdInfo> baseAdInfoList = baseAdInfoResp.getList();
      if (CollectionUtils.isNotEmpty(baseAdInfoList)) {
        BaseAdInfo baseAdInfo = baseAdInfoList.get(0);
        if (baseAdInfo != null) {
          return baseAdInfo.getSdkContext();
        }
      }
    }
    return null;
  }

  /**
   * get getMediaBidMode
   *
   * @param baseAdInfoResp baseAdInfoResp
   * @return mediaBidMode 列表
   */
  public static List<Integer> getMediaBidModes(BaseAdInfoResp baseAdInfoResp) {
    ArrayList<Integer> mediaBidModes = new ArrayList<>();
    if (baseAdInfoResp == null) {
      return mediaBidModes;
    }
    List<BaseAdInfo> baseAdInfoList = baseAdInfoResp.getList();
    if (CollectionUtils.isEmpty(baseAdInfoList)) {
      return mediaBidModes;
    }
    for (BaseAdInfo baseAdInfo : baseAdInfoList) {
      if (baseAdInfo == null) {
        continue;
      }
      // Each value is added as getMediaBidMode returns it, boxed into the Integer list.
      mediaBidModes.add(baseAdInfo.getMediaBidMode());
    }
    return mediaBidModes;
  }

  /**
   * 获取 adId 列表
   *
   * @param baseAdInfoResp baseAdInfoResp
   * @return adId list
   */
  public static List<String> getAdIds(BaseAdInfoResp baseAdInfoResp) {
    ArrayList<String> adIds = new ArrayList<>();
    if (baseAdInfoResp == null) {
      return adIds;
    }
    List<BaseAdInfo> baseAdInfoList = baseAdInfoResp.getList();
    if (CollectionUtils.isEmpty(baseAdInfoList)) {
      return adIds;
    }
    for (BaseAdInfo baseAdInfo : baseAdInfoList) {
      if (baseAdInfo == null) {
        continue;
      }
      // getAdId is added as returned, so a null or empty ID still takes a slot in the list.
      adIds.add(baseAdInfo.getAdId());
    }
    return adIds;
  }

  /**
   * 从详情页控制参数中解析调用方包名
   *
   * @param baseAdInfo baseAdInfo
   * @return callerPkgName
   */
  public static String getCallerPkgName(BaseAdInfo baseAdInfo) {
    if (baseAdInfo == null) {
      Logger.info(TAG, "getCallerPkgName baseAdInfo is null");
      return "";
    }
    DetailPageCtrl detailPageCtrl = baseAdInfo.getDetailPageCtrl();
    if (detailPageCtrl == null) {
      Logger.info(TAG, "getCallerPkgName detailPageCtrl is null");
      return "";
    }
    // This control string is expected to be a JSON object holding a callerPkgName key.
    String signMapStringCtrl = detailPageCtrl.getSignMapStringCtrl();
    if (TextUtils.isEmpty(signMapStringCtrl)) {
      Logger.info(TAG, "getCallerPkgName signMapStringCtrl is empty");
      return "";
    }
    try {
      // Text that is not a JSON object makes the constructor throw; that exception is caught below
      // and the method returns an empty string. optString yields "" for an absent key, so no path
      // returns null.
      JSONObject jsonObject = new JSONObject(signMapStringCtrl);
      String callerPkgName = jsonObject.optString("callerPkgName");
      Logger.info(TAG, "getCallerPkgName callerPkgName = %s", callerPkgName);
      return callerPkgName;
    } catch (Exception e) {
      Logger.error(TAG, "getCallerPkgName error msg = " + e.getMessage());
    }
    return "";
  }

  /**
   * 获取广告的优惠券类型
   *
   * @param baseAd baseAd
   * @return 优惠券类型
   */
  public static int getCouponType(BaseAd baseAd) {
    if (baseAd == null) {
      // Zero is returned for a null ad and for an ad without CouponInfo, which callers cannot tell
      // apart from a coupon type that is itself 0.
      return 0;
    }
    CouponInfo couponInfo = baseAd.getCouponInfo();
    if (couponInfo == null) {
      return 0;
    }
    return couponInfo.getCouponType();
  }

  /**
   * 获取广告对应的 context
   *
   * @param baseAd baseAd
   * @return SdkContext
   */
  public static SdkContext getSdkContext(BaseAd baseAd) {
    if (baseAd != null) {
      return baseAd.getSdkContext();
    }
    return null;
  }

  /**
   * 获取广告对应的包名
   *
   * @param baseAd baseAd
   * @return 包名
   */
  public static String getAppPackage(BaseAdInfo baseAd) {
    // Mirrors the BaseAd overload: null in, null out, otherwise the ad's own package value.
    if (baseAd == null) {
      return null;
    }
    return baseAd.getAppPackage();
  }

  /**
   * The media app of the ad (its SDK context's package), null without one.
   *
   * @param baseAdInfo baseAdInfo
   * @return package name
   */
  public static String getMediaPackageName(BaseAdInfo baseAdInfo) {
    // The variable's static type BaseAdInfo selects that overload of getSdkContext, not the BaseAd
    // or BaseAdInfoResp ones. A missing ad or context gives null.
    SdkContext sdkContext = getSdkContext(baseAdInfo);
    return sdkContext == null ? null : sdkContext.getMediaPackageName();
  }

  /**
   * 获取广告对应的 context
   *
   * @param baseAd baseAd
   * @return SdkContext
   */
  public static SdkContext getSdkContext(BaseAdInfo baseAd) {
    if (baseAd != null) {
      return baseAd.getSdkContext();
    }
    return null;
  }

  /**
   * 获取广告对应的广告位ID
   *
   * @param baseAd baseAd
   * @return adUnitId
   */
  public static String getAdUnitId(BaseAd baseAd) {
    // Unlike getAppPackage, which returns null for a null ad, this returns an empty string.
    if (baseAd != null) {
      return baseAd.getAdUnitId();
    }
    return "";
  }

  /**
   * 构造 requestId + adUnitId + AdId
   *
   * @param ad ad
   * @return 字符串ID
   */
  public static String buildAdKey(BaseAd ad) {
    if (ad == null) {
      return "";
    }
    // The BaseAd overload reads getRequestId, while the BaseAdInfo overload reads getAdRequestId.
    // Both pass the parts to joinIds in the same order, so keys built from either form line up
    // when those values agree.
    String requestId = ad.getRequestId();
    String adUnitId = ad.getAdUnitId();
    String adId = ad.getAdId();

    return joinIds(requestId, adUnitId, adId);
  }

  /**
   * Concatenation with no separator: "r1", "u2", "a3" give "r1u2a3", and the parts cannot be split
   * back out of the result. A null part becomes the text "null" through string concatenation.
   */
  public static String joinIds(String requestId, String adUnitId, String adId) {
    return requestId + adUnitId + adId;
  }

  /**
   * 构造 requestId + adUnitId + AdId
   *
   * @param ad ad
   * @return 字符串ID
   */
  public static String buildAdKey(BaseAdInfo ad) {
    if (ad == null) {
      return "";
    }
    // The request ID comes from getAdRequestId on BaseAdInfo; a null ad returns "" before any part
    // is read.
    String requestId = ad.getAdRequestId();
    String adUnitId = ad.getAdUnitId();
    String adId = ad.getAdId();

    return joinIds(requestId, adUnitId, adId);
  }
}
