package com.hihonor.mms.ads.ppskit.base.bean;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;

/**
 * The ad of a reward event, read under the reward report's names.
 */
public class RewardBean extends BaseAdImpl {
    public RewardBean(BaseAdInfo adInfo) {
        super(adInfo);
    }

    public String getAdRequestId() {
        return getRequestId();
    }

    public boolean getAutoOpen() {
        return isAutoOpen();
    }
}
