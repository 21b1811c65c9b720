package com.hihonor.adsdk.common.video.cache;

/**
 * Holds the SDK's video cache: one preloader for the whole process.
 */
public final class VideoCacheManager {
    private final VideoPreloader preloader = new VideoPreloader();

    private static final class InstanceHolder {
        private static final VideoCacheManager INSTANCE = new VideoCacheManager();
    }

    private VideoCacheManager() {
    }

    public static VideoCacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public VideoPreloader getPreloader() {
        return preloader;
    }

    /**
     * The cache's downloads, to cancel one.
     */
    public VideoPreloader getVideoCache() {
        return preloader;
    }
}
