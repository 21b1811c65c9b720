/*
 * Contract for controlling one ad's playback: configure duration, position, delay, mute and ad,
 * then start and release.
 */
package com.hihonor.adsdk.base.promotion;

import com.hihonor.adsdk.base.api.BaseAd;

public interface AdController {
    void setDuration(long duration);

    void setPosition(int position);

    void setDelay(long delay);

    void setMuted(boolean needMute);

    void setAd(BaseAd baseAd);

    String getSource();

    void start();

    void release();
}
