/*
 * Sends an ad tracking event through a track bean chosen by an integer type. Each bean gets either
 * the ad's ids or the whole ad, plus one of the ad's track URL lists. Types 3, 4 and 6 also get a
 * scene number read from an optional string map. Any other type is ignored and nothing is sent.
 */
package com.hihonor.mms.ads.ppskit.client

import com.hihonor.mms.ads.ipc.SdkContext
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo
import com.hihonor.mms.ads.ppskit.base.report.track.bean.EmptyTrackFortyTwo
import com.hihonor.mms.ads.ppskit.base.report.track.bean.EmptyTrackTwentyNine
import com.hihonor.mms.ads.ppskit.base.report.track.bean.FeedBreakTrack
import com.hihonor.mms.ads.ppskit.base.report.track.bean.TypedIntTrackFour
import com.hihonor.mms.ads.ppskit.base.report.track.bean.TypedIntTrackSix
import com.hihonor.mms.ads.ppskit.base.report.track.bean.TypedIntTrackThree

object AdTrackReporter {

    fun reportTrack(trackType: Int, mBaseAd: BaseAdInfo, map: Map<String, String>?, sdkContext: SdkContext) {
        // Scene falls back to 0 when the map is null, has no "scene" key, or holds a non-integer
        // value; for example "7" gives 7 and "abc" gives 0.
        val scene = map?.get("scene")?.toIntOrNull() ?: 0
        // trackType selects which track URL list of the ad is reported
        when (trackType) {
            // Types 3, 4 and 6 build a typed track from the scene and two zero arguments, then
            // report it with the ad, unit and request ids, the matching URL list and the SDK
            // context.
            3 -> {
                TypedIntTrackThree(
                    scene, 0, 0
                ).reportByIds(
                    mBaseAd.adId, mBaseAd.adUnitId, mBaseAd.adRequestId, mBaseAd.trackUrl.downloadStarts, sdkContext
                )
            }
            4 -> {
                TypedIntTrackFour(
                    scene, 0, 0
                ).reportByIds(
                    mBaseAd.adId, mBaseAd.adUnitId, mBaseAd.adRequestId, mBaseAd.trackUrl?.downloadSuccess, sdkContext
                )
            }
            6 -> {
                TypedIntTrackSix(
                    scene, 0, 0
                ).reportByIds(
                    mBaseAd.adId, mBaseAd.adUnitId, mBaseAd.adRequestId, mBaseAd.trackUrl.installSuccess, sdkContext
                )
            }
            // Types 42, 29 and 30 pass the whole ad object instead of separate ids, and use
            // neither the scene nor the SDK context.
            42 -> {
                EmptyTrackFortyTwo().report(
                    mBaseAd, mBaseAd.trackUrl?.feedReach
                )
            }
            29->{
                EmptyTrackTwentyNine().report(
                    mBaseAd, mBaseAd.trackUrl.feedAutoPlay
                )
            }
            30 -> {
                FeedBreakTrack(
                    "0", "0"
                ).report(
                    mBaseAd, mBaseAd.trackUrl.feedBreak
                )
            }
            else -> {
                // do nothing
            }
        }
    }
}
