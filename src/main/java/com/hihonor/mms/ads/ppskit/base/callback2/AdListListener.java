package com.hihonor.mms.ads.ppskit.base.callback2;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.List;

/**
 *  广告列表回调
 */
public interface AdListListener {

    /**
     * @param ads  响应广告集合
     */
    void onAdsReceived(List<BaseAdInfo> ads);

}
