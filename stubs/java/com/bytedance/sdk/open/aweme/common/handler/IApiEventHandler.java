// Stand-in for the DouYin open SDK (com.bytedance.sdk.open, not served by the registry): the
// callbacks through which DouYinOpenApi.handleIntent reports what an Intent carried.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    /** The Intent carried no request or response of the SDK. */
    void onErrorIntent(Intent intent);
}
