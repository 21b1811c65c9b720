package com.hihonor.adsdk.common.video;

/**
 * A video's or a player's width and height, in pixels.
 */
public class AdVideoSize {
    private final int width;
    private final int height;

    public AdVideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
