package com.hihonor.adsdk.common.video.player;

/**
 * The video player the kit plays ads with: the system media player (type 0).
 */
public class PlayerTypeManager {
    public static final int MEDIA_PLAYER = 0;

    public static int getPlayerType() {
        return MEDIA_PLAYER;
    }
}
