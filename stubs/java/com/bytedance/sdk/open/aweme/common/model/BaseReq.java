// Stand-in for the DouYin open SDK (com.bytedance.sdk.open, not served by the registry): the base
// of a request that the app sends to DouYin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {

    /** The kind of request; an authorization request is of type 1. */
    public abstract int getType();
}
