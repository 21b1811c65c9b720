/*
 * Wraps a BaseAdInfo in BaseAdImpl without adding any behavior.
 */
package com.hihonor.mms.ads.ppskit.base.bean;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;

public class EventAdImpl extends BaseAdImpl {
    public EventAdImpl(BaseAdInfo baseAdInfo) {
        super(baseAdInfo);
    }
}
