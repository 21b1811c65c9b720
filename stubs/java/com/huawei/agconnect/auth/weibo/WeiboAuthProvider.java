// Stand-in for AGConnect Auth's Weibo provider (com.huawei.agconnect.auth, not served by the
// registry): its one provider API, which the registrar offers the core.
package com.huawei.agconnect.auth.weibo;

import com.huawei.agconnect.auth.api.AuthApi;

public class WeiboAuthProvider {

    private static final AuthApi API = new AuthApi() {
    };

    public static AuthApi getAuthApi() {
        return API;
    }
}
