// Stand-in for the DouYin open SDK (com.bytedance.sdk.open, not served by the registry): the base
// of a response that DouYin hands back to the app's callback activity.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {

    /** 0 on success, else the reason the operation failed. */
    public int errorCode;

    /** The kind of response; an authorization response is of type 2. */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
