/*
 * Warms caches for each ad in a response before it is shown. For each non-null ad it starts
 * preloads for the ad's image URLs, then its video cover image, then its video file. Images and
 * covers go through a GlideLoadBuild preload that carries the ad's event bean from
 * AdRequestFacade. The video goes to the shared VideoCacheManager preloader. Every step uses the
 * context held by HnAds, and the class keeps no state of its own.
 */
package com.hihonor.adsdk.base.cache;

import android.text.TextUtils;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.net.glide.GlideLoadBuild;
import com.hihonor.adsdk.base.request.AdRequestFacade;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.Video;

import java.util.List;

/**
 * 广告位资源预热类
 *
 */
public final class AdPreloader {
    /**
     * Tag shared by every log line in this class.
     */
    private static final String LOG_TAG = "CacheUtils";

    /**
     * Private constructor stops instantiation; every entry point is static.
     */
    private AdPreloader() {
    }

    /**
     * preloadAds
     *
     * @param baseAdInfoResp BaseAdInfoResp
     */
    public static void preloadAds(BaseAdInfoResp baseAdInfoResp) {
        // A null response or an empty ad list ends the call with nothing preloaded.
        if (baseAdInfoResp == null) {
            return;
        }
        List<BaseAdInfo> baseAdInfoList = baseAdInfoResp.getList();
        if (CollectionUtils.isEmpty(baseAdInfoList)) {
            return;
        }
        // The three steps for each ad are independent: a missing video skips only the cover and
        // video steps, and images are still attempted.
        for (BaseAdInfo baseAdInfo: baseAdInfoList) {
            if (baseAdInfo == null) {
                continue;
            }
            preloadImages(baseAdInfo);
            preloadVideoCover(baseAdInfo);
            preloadVideo(baseAdInfo);
        }
    }

    private static void preloadVideo(BaseAdInfo baseAdInfo) {
        Logger.info(LOG_TAG, "preload video.");
        // The video URL is handed on as getVideoUrl returns it; this method adds no check on it.
        Video video = baseAdInfo.getVideo();
        if (video == null) {
            Logger.info(LOG_TAG, "preload video fail. cause by video is null.");
            return;
        }
        Logger.info(LOG_TAG, "preloadVideo");
        com.hihonor.adsdk.common.video.cache.VideoCacheManager.getInstance()
                .getPreloader()
                .preload(HnAds.get().getContext(), video.getVideoUrl());
    }

    private static void preloadVideoCover(BaseAdInfo baseAdInfo) {
        Logger.info(LOG_TAG, "preload video cover.");
        // Cover and video steps each fetch getVideo on their own, so one ad with no video logs
        // this failure once in each step.
        Video video = baseAdInfo.getVideo();
        if (video == null) {
            Logger.info(LOG_TAG, "preload video cover fail. cause by video is null.");
            return;
        }
        new GlideLoadBuild.Builder()
                .setContext(HnAds.get().getContext())
                .setUrl(video.getCoverUrl())
                .setBaseEventBean(AdRequestFacade.forBaseAdInfo(baseAdInfo))
                .build()
                .preload();
    }

    private static void preloadImages(BaseAdInfo baseAdInfo) {
        Logger.info(LOG_TAG, "preload image.");
        List<String> imgUrlList = baseAdInfo.getImgUrls();
        // An empty image list logs an error and returns, and the cover and video steps for the
        // same ad still run afterwards.
        if (CollectionUtils.isEmpty(imgUrlList)) {
            Logger.error(LOG_TAG, "preloadImg fail cause by: ad imgUrls is empty.");
            return;
        }

        // Blank entries are logged with the ad id and skipped, so URLs ["a", "", "b"] start two
        // image preloads.
        for (String url: imgUrlList) {
            if (TextUtils.isEmpty(url)) {
                Logger.info(LOG_TAG,
                        "preloadImg fail cause by: ad imgUrl is empty." + "id: " + baseAdInfo.getAdId());
                continue;
            }
            new GlideLoadBuild.Builder()
                    .setContext(HnAds.get().getContext())
                    .setUrl(url)
                    .setBaseEventBean(AdRequestFacade.forBaseAdInfo(baseAdInfo))
                    .build()
                    .preload();
        }
    }
}
