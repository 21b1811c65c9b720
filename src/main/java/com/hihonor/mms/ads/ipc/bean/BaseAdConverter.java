package com.hihonor.mms.ads.ipc.bean;

import androidx.room.TypeConverter;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.util.GsonHelper;

import java.util.List;

/**
 * base type converter
 */
public class BaseAdConverter {

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringSdkContext(SdkContext sdkContext) {
		// Every pair goes through GsonHelper.getInstance(). A string from one converter reads back
		// with its partner only while that instance keeps the same settings.
		return GsonHelper.getInstance().toJson(sdkContext);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static SdkContext stringToObjectSdkContext(String sdkContext) {
		return GsonHelper.getInstance().fromJson(sdkContext, SdkContext.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringStyle(Style style) {
		return GsonHelper.getInstance().toJson(style);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static Style stringToObjectStyle(String style) {
		return GsonHelper.getInstance().fromJson(style, Style.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToIntArray(List<Integer> displayTimes) {
		// Both list converters are named objectToIntArray, and the argument type picks the
		// overload. A bare null argument is ambiguous and does not compile.
		return GsonHelper.getInstance().toJson(displayTimes);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static List<Integer> objectToIntArray(String displayTimes) {
		// The element class is passed separately because erasure leaves no List<Integer> class to
		// hand to the parser.
		return GsonHelper.getInstance().fromJsonList(displayTimes, Integer.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringImgUrls(List<String> imageInfos) {
		return GsonHelper.getInstance().toJson(imageInfos);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static List<String> stringToObjectImgUrls(String imageInfos) {
		return GsonHelper.getInstance().fromJsonList(imageInfos, String.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringVideoUrl(Video video) {
		// Despite the name, this serializes the whole Video, not just its URL.
		return GsonHelper.getInstance().toJson(video);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static Video stringToObjectVideoUrl(String videoInfos) {
		// Expects the full Video object JSON, such as the output of objectToStringVideoUrl, not a
		// bare URL string.
		return GsonHelper.getInstance().fromJson(videoInfos, Video.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringTrackUrl(TrackUrl trackUrl) {
		return GsonHelper.getInstance().toJson(trackUrl);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static TrackUrl stringToObjectTrackUrl(String trackUrl) {
		return GsonHelper.getInstance().fromJson(trackUrl, TrackUrl.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringExpandAsset(ExpandAsset expandAsset) {
		return GsonHelper.getInstance().toJson(expandAsset);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static ExpandAsset stringToObjectExpandAsset(String expandAsset) {
		return GsonHelper.getInstance().fromJson(expandAsset,ExpandAsset.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringCouponInfo(CouponInfo couponInfo) {
		return GsonHelper.getInstance().toJson(couponInfo);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static CouponInfo stringToObjectCouponInfo(String couponInfo) {
		return GsonHelper.getInstance().fromJson(couponInfo,CouponInfo.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringThirdAdExt(ThirdAdExt thirdAdExt) {
		return GsonHelper.getInstance().toJson(thirdAdExt);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static ThirdAdExt stringToObjectThirdAdExt(String thirdAdExt) {
		return GsonHelper.getInstance().fromJson(thirdAdExt,ThirdAdExt.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringDetailPageCtrl(DetailPageCtrl detailPageCtrl) {
		return GsonHelper.getInstance().toJson(detailPageCtrl);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static DetailPageCtrl stringToObjectDetailPageCtrl(String detailPageCtrl) {
		return GsonHelper.getInstance().fromJson(detailPageCtrl,DetailPageCtrl.class);
	}

	/**
	 * object convert to string
	 */
	@TypeConverter
	public static String objectToStringImages(List<Img> images) {
		return GsonHelper.getInstance().toJson(images);
	}

	/**
	 * string convert to object
	 */
	@TypeConverter
	public static List<Img> stringToObjectImages(String images) {
		return GsonHelper.getInstance().fromJsonList(images, Img.class);
	}
}
