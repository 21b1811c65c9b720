/*
 * Dispatches an ad tracking event, received as an EventContract, to a tracker bean chosen by its
 * integer track type. reportEvent runs a fixed chain of category helpers. Each helper returns true
 * once it has claimed the type, which stops the chain, and false to let the next helper try. The
 * checks are staged: batch request bodies need no ad, auction results need the ad but no TrackUrl,
 * and every later group needs both. Each helper copies named string values from the event map into
 * a track bean and reports it against a URL list, and types that no helper claims are forwarded to
 * AdTrackReporter.
 */
package com.hihonor.mms.ads.ppskit.base.track;

import android.text.TextUtils;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;
import com.hihonor.mms.ads.ipc.bean.contract.EventContract;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.AppClickTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.BiddingLossTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.BiddingWinTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.ClickTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.CloseButtonClickTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.DeepLinkAdvancedTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.DeepLinkErrorTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.DeepLinkSuccessTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.DislikeTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.DurationTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.EmptyTrackThirtyOne;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.EmptyTrackTwentyNine;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.EventBatchTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.ExposureTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.FeedBreakTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.SceneStartTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.ScenePlayTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.SceneStopTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.AdShowTrack;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.StringPairTrackEight;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.StringPairTrackFifteen;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.SkipClickTrack;
import com.hihonor.mms.ads.ppskit.client.AdTrackReporter;

import com.hihonor.adsdk.common.log.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TrackReportHelper {

    private static final String TAG = "TrackReportHelper";

    /**
     * Entry point for all track types. It returns without reporting when the contract is null,
     * when a type other than 41 has no ad, or when a type other than 39, 40 or 41 has no TrackUrl.
     * For example, type 2 on an ad whose getTrackUrl() returns null is logged and dropped before
     * reportClick runs, and it is never forwarded to AdTrackReporter either.
     */
    public static void reportEvent(EventContract eventContract) {

        if (eventContract == null) {
            Logger.i(TAG, "eventContract is null");
            return;
        }

        // A null map is replaced by an empty one so helpers can call get without null checks. Any
        // missing key then yields null, and that null is passed into the bean constructor or
        // setter as the field value.
        LinkedHashMap<String, String> trackEventMap = eventContract.trackEventMap == null
                ? new LinkedHashMap<>() : eventContract.trackEventMap;

        int trackType = eventContract.trackType;

        Logger.i(TAG, "trackType: " + trackType);

        // Type 41 is checked before the ad null check, so a batch request body is sent even when
        // the contract carries no ad.
        if (reportRequestBody(trackType, trackEventMap)) {
            return;
        }

        BaseAdInfo ad = eventContract.ad;
        if (ad == null) {
            Logger.i(TAG, "adinfo is null");
            return;
        }

        // Types 39 and 40 report to the ad's auction URL rather than to any TrackUrl list, so they
        // are handled before the TrackUrl null check.
        if (reportAuction(trackType, ad, trackEventMap)) {
            return;
        }

        TrackUrl trackUrl = ad.getTrackUrl();
        if (trackUrl == null) {
            Logger.i(TAG, "trackUrl is null");
            return;
        }

        // The order of the helpers below does not change the outcome, because each type value
        // appears in only one helper's switch. Moving a helper above the TrackUrl check would
        // change which events are dropped.
        if (reportImpression(trackType, ad, trackUrl, trackEventMap)) {
            return;
        }

        if (reportClick(trackType, ad, trackUrl, trackEventMap)) {
            return;
        }

        if (reportFeed(trackType, ad, trackUrl, trackEventMap)) {
            return;
        }

        if (reportDeepLink(trackType, ad, trackUrl, trackEventMap)) {
            return;
        }

        if (reportInteraction(trackType, ad, trackUrl, trackEventMap)) {
            return;
        }

        if (reportScene(trackType, ad, trackUrl, trackEventMap)) {
            return;
        }

        if (reportErrorCode(trackType, ad, trackUrl, trackEventMap)) {
            return;
        }

        // Types not handled here are passed on to the reporter
        AdTrackReporter.INSTANCE.reportTrack(trackType, ad, trackEventMap, eventContract.sdkContext);

        // This line runs after the reporter call returns, so every forwarded type is also logged
        // with this message.
        Logger.i(TAG, "not need report tracking");
    }

    /**
     * Claims types 2 and 33. Type 2 sends the full touch data to the click URL list. Type 33 sends
     * only the "type" value to the common URL list.
     */
    private static boolean reportClick(int trackType, BaseAdInfo ad, TrackUrl trackUrl, LinkedHashMap<String, String> trackEventMap) {
        switch (trackType) {
            case 2:
                // The constructor takes nine values. Width, height, and down and up times are
                // applied through chained setters, and these must come before report in the chain
                // so they are included in the sent event.
                new ClickTrack(
                        trackEventMap.get("__DOWN_X__"),
                        trackEventMap.get("__DOWN_Y__"),
                        trackEventMap.get("__UP_X__"),
                        trackEventMap.get("__UP_Y__"),
                        trackEventMap.get("click_type"),
                        trackEventMap.get("__UP_CLICK_PRESSURE__"),
                        trackEventMap.get("__DOWN_CLICK_PRESSURE__"),
                        trackEventMap.get("click_sub_type"),
                        trackEventMap.get("action_Type"))
                        .setWidth(trackEventMap.get("__WIDTH__"))
                        .setHeight(trackEventMap.get("__HEIGHT__"))
                        .setDownTime(trackEventMap.get("__DOWN_TIME__"))
                        .setUpTime(trackEventMap.get("__UP_TIME__"))
                        .report(ad, trackUrl.getClicks());
                return true;
            case 33:
                new AppClickTrack(trackEventMap.get("type"))
                        .report(ad, trackUrl.getCommons());
                return true;
            default:
                return false;
        }
    }

    /**
     * Claims types 24, 12, 23 and 11, all reported to the common URL list. They differ only in the
     * map keys feeding each bean. The skip click reads lowercase touch_point keys, while the close
     * button click reads the same upper-case placeholder keys as a normal click.
     */
    private static boolean reportInteraction(int trackType, BaseAdInfo ad, TrackUrl trackUrl, LinkedHashMap<String, String> trackEventMap) {
        switch (trackType) {
            case 24:
                new DurationTrack(
                        trackEventMap.get("duration"))
                        .report(ad, trackUrl.getCommons());
                return true;
            case 12:
                new DislikeTrack(trackEventMap.get("reason"))
                        .report(ad, trackUrl.getCommons());
                return true;
            case 23:
                new SkipClickTrack(
                        trackEventMap.get("duration"),
                        trackEventMap.get("down_touch_point_x"),
                        trackEventMap.get("down_touch_point_y"),
                        trackEventMap.get("up_touch_point_x"),
                        trackEventMap.get("up_touch_point_y"),
                        trackEventMap.get("touch_pressure_up"),
                        trackEventMap.get("touch_pressure_down"))
                        .report(ad, trackUrl.getCommons());
                return true;
            case 11:
                new CloseButtonClickTrack(
                        trackEventMap.get("__DOWN_X__"),
                        trackEventMap.get("__DOWN_Y__"),
                        trackEventMap.get("__UP_X__"),
                        trackEventMap.get("__UP_Y__"),
                        trackEventMap.get("__UP_CLICK_PRESSURE__"),
                        trackEventMap.get("__DOWN_CLICK_PRESSURE__"))
                        .report(ad, trackUrl.getCommons());
                return true;
            default:
                return false;
        }
    }

    /**
     * Claims types 19, 18 and 17. Each bean takes only the "scene" value and reports to the common
     * URL list.
     */
    private static boolean reportScene(int trackType, BaseAdInfo ad, TrackUrl trackUrl, LinkedHashMap<String, String> trackEventMap) {
        switch (trackType) {
            case 19:
                new SceneStartTrack(trackEventMap.get("scene"))
                        .report(ad, trackUrl.getCommons());
                return true;
            case 18:
                new ScenePlayTrack(trackEventMap.get("scene"))
                        .report(ad, trackUrl.getCommons());
                return true;
            case 17:
                new SceneStopTrack(trackEventMap.get("scene"))
                        .report(ad, trackUrl.getCommons());
                return true;
            default:
                return false;
        }
    }

    /**
     * Claims types 32, 10 and 9. Type 9 goes to the deep link success list and type 10 goes to the
     * common list.
     */
    private static boolean reportDeepLink(int trackType, BaseAdInfo ad, TrackUrl trackUrl, LinkedHashMap<String, String> trackEventMap) {
        switch (trackType) {
            case 32:
                // Unlike the other deep link types, this one passes the ad, unit and request ids
                // explicitly through reportByIds, together with the advanced deep link URL list
                // and the ad's SDK context.
                new DeepLinkAdvancedTrack(
                        trackEventMap.get("dpType"),
                        trackEventMap.get("scene"),
                        trackEventMap.get("resumeTime"),
                        trackEventMap.get("dpMethod"))
                        .reportByIds(
                                ad.getAdId(),
                                ad.getAdUnitId(),
                                ad.getAdRequestId(),
                                trackUrl.getAdvancedDp(),
                                ad.getSdkContext());
                return true;
            case 10:
                new DeepLinkErrorTrack(
                        trackEventMap.get("__CODE__"),
                        trackEventMap.get("__MSG__"),
                        trackEventMap.get("dpType"),
                        trackEventMap.get("dpMethod"))
                        .report(ad, trackUrl.getCommons());
                return true;
            case 9:
                new DeepLinkSuccessTrack(
                        trackEventMap.get("dpType"),
                        trackEventMap.get("dpMethod"))
                        .report(ad, trackUrl.getDpSuccess());
                return true;
            default:
                return false;
        }
    }

    /**
     * Claims types 1 and 8. Type 1 sends width, height, win price and show time to the impression
     * URL list. Type 8 sends a code and message pair to the common list.
     */
    private static boolean reportImpression(int trackType, BaseAdInfo ad, TrackUrl trackUrl, LinkedHashMap<String, String> trackEventMap) {
        switch (trackType) {
            case 1:
                new AdShowTrack(
                        trackEventMap.get("__WIDTH__"),
                        trackEventMap.get("__HEIGHT__"),
                        trackEventMap.get("__WIN_PRICE__"),
                        trackEventMap.get("__SHOW_TIME__"))
                        .report(ad, trackUrl.getImpressions());
                return true;
            case 8:
                new StringPairTrackEight(
                        trackEventMap.get("__CODE__"),
                        trackEventMap.get("__MSG__"))
                        .report(ad, trackUrl.getCommons());
                return true;
            default:
                return false;
        }
    }

    /**
     * Claims types 28 to 31, and each one reports to its own feed URL list. Only type 30 carries
     * map values: the current second and the current percent. Types 28, 29 and 31 build beans with
     * no fields.
     */
    private static boolean reportFeed(int trackType, BaseAdInfo ad, TrackUrl trackUrl, LinkedHashMap<String, String> trackEventMap) {
        switch (trackType) {
            case 29:
                new EmptyTrackTwentyNine().report(ad, trackUrl.getFeedAutoPlay());
                return true;

            case 30:
                new FeedBreakTrack(
                        trackEventMap.get("currentSecond"),
                        trackEventMap.get("currentPercent"))
                        .report(ad, trackUrl.getFeedBreak());
                return true;

            case 28:
                new ExposureTrack().report(ad, trackUrl.getFeedPlay());
                return true;

            case 31:
                new EmptyTrackThirtyOne().report(ad, trackUrl.getFeedOver());
                return true;
            default:
                return false;
        }
    }

    /**
     * Claims type 15 only. The ad, unit and request ids are read from the event map, not from the
     * ad object, and only the SDK context comes from the ad. If a map key is absent, its id is
     * passed as null even though the ad itself has ids.
     */
    private static boolean reportErrorCode(int trackType, BaseAdInfo ad, TrackUrl trackUrl, LinkedHashMap<String, String> trackEventMap) {
        switch (trackType) {
            case 15:
                new StringPairTrackFifteen(
                        trackEventMap.get("__CODE__"),
                        trackEventMap.get("__MSG__"))
                        .reportByIds(
                                trackEventMap.get("ad_id"),
                                trackEventMap.get("adunit_id"),
                                trackEventMap.get("request_id"),
                                trackUrl.getCommons(),
                                ad.getSdkContext());
                return true;
            default:
                return false;
        }
    }

    /**
     * Claims type 41 only. It sends the prebuilt body stored under __REQ_BODY__ through send, with
     * no ad and no URL list.
     */
    private static boolean reportRequestBody(int trackType, LinkedHashMap<String, String> trackEventMap) {
        switch (trackType) {
            case 41:
                new EventBatchTrack(trackEventMap.get("__REQ_BODY__"))
                        .send();
                return true;
            default:
                return false;
        }
    }

    /**
     * Claims types 39 and 40, which both report to the single auction URL wrapped in a one-element
     * list.
     */
    private static boolean reportAuction(int trackType, BaseAdInfo ad, LinkedHashMap<String, String> trackEventMap) {
        switch (trackType) {
            case 40:
                String trackUrlLoss = ad.getAuctionUrl();
                // An empty or null auction URL skips sending, but the case still returns true. As
                // a result, the event ends here instead of falling through to the generic
                // reporter.
                if (!TextUtils.isEmpty(trackUrlLoss)) {
                    ArrayList<String> list = new ArrayList<String>(1);
                    list.add(trackUrlLoss);
                    // The loss bean carries the win price, the __AUCTION_LOSS__ value, the source
                    // and the winning package from the event map.
                    new BiddingLossTrack(
                            trackEventMap.get("__WIN_PRICE__"),
                            trackEventMap.get("__AUCTION_LOSS__"),
                            trackEventMap.get("src"),
                            trackEventMap.get("win_pkg"))
                            .report(ad, list);
                }
                return true;
            // The win case follows the same empty-URL rule as type 40 and sends the win price and
            // the highest losing price.
            case 39:
                String trackUrl = ad.getAuctionUrl();
                if (!TextUtils.isEmpty(trackUrl)) {
                    ArrayList<String> list = new ArrayList<String>(1);
                    list.add(trackUrl);
                    new BiddingWinTrack(
                            trackEventMap.get("__WIN_PRICE__"),
                            trackEventMap.get("__HIGHEST_LOSS_PRICE__"))
                            .report(ad, list);
                }
                return true;
            default:
                return false;
        }
    }
}
