// Stand-in for the vivo ads SDK, com.vivo.mobilead: a load fills or not, at a price, per the
// one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoPlay();

    void onVideoError(VivoAdError error);

    void onVideoCompletion();

    void onVideoCached();
}
