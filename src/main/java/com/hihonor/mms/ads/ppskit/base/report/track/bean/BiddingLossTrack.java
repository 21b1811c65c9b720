/*
 * Builds a bidding-loss tracking record. Both constructors put rs under __AUCTION_LOSS__ and the
 * loss price under __WIN_PRICE__. Then setExt packs the package name and source into a JSON
 * object, encodes it with EncodeUtils and stores the result under __EXT_DATA__.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.EncodeUtils;
import org.json.JSONObject;

/**
 * 竞价失败上报
 */
public class BiddingLossTrack extends TrackBean {
    private static final String TAG = "BiddingLossTrack";

    public BiddingLossTrack(long auctionLossPrice, int rs,
                            String src, String pkgName) {
        params.put("__AUCTION_LOSS__", "" + rs);
        params.put("__WIN_PRICE__", "" + auctionLossPrice);
        setExt(src, pkgName);
    }

    private void setExt(String src, String pkgName) {
        String ext;
        try {
            JSONObject extJson = new JSONObject();
            extJson.put("pkg", pkgName);
            extJson.put("src", src);
            ext = EncodeUtils.encode(extJson.toString());
        } catch (Throwable e) {
            Logger.error(TAG, "setExt error: " + e.getMessage());
            ext = "{}";
        }
        params.put("__EXT_DATA__", ext);
    }
    public BiddingLossTrack(String auctionLossPrice,
                            String rs, String src, String pkgName) {
        params.put("__AUCTION_LOSS__", rs);
        params.put("__WIN_PRICE__", auctionLossPrice);
        setExt(src, pkgName);
    }

    @Override
    public int getTrackType() {
        return 40;
    }
}
