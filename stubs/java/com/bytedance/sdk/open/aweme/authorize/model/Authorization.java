// Stand-in for the DouYin open SDK (com.bytedance.sdk.open, not served by the registry): the
// authorization request the app sends and the response its callback activity receives.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static final int TYPE_REQUEST = 1;
    public static final int TYPE_RESPONSE = 2;

    public static class Request extends BaseReq {

        /** The permissions asked for, comma separated, for example "user_info". */
        public String scope;

        @Override
        public int getType() {
            return TYPE_REQUEST;
        }
    }

    public static class Response extends BaseResp {

        /** The one-time code the app's server trades for an access token. */
        public String authCode;

        @Override
        public int getType() {
            return TYPE_RESPONSE;
        }
    }
}
