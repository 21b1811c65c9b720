/*
 * Contract for starting an ad request; BaseAdRequest implements it.
 */
package com.hihonor.mms.ads.ppskit.base.request;

import com.hihonor.mms.ads.ppskit.base.bean.AdRequest;

interface AdRequestHandler {
    /**
     * 广告请求
     */
    void request(AdRequest adRequest);
}
