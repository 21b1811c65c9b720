/*
 * Picks the view holder class for an ad from the page type that DetailUtils resolves.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail.holder;

import android.content.Context;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.download.detail.DetailUtils;

/**
 ViewHolder构造工厂类
 */
public class HolderFactory {

    /**
     根据详情页类型构造对应的holder
     */
    public static DetailHolder create(Context context, BaseAdInfo baseAdInfo) {
        int detailPageType = DetailUtils.getDetailPageType(baseAdInfo);
        // getDetailPageType returns only 3, 4 or 5, so the default branch serves type 5. A null ad
        // resolves to 3 and gets the half-screen holder.
        switch (detailPageType) {
            case 4:
                return new FloatingDetailHolder(context, baseAdInfo);

            case 3:
                return new HalfScreenDetailHolder(context, baseAdInfo);

            default:
                return new BottomDetailHolder(context, baseAdInfo);
        }
    }
}
