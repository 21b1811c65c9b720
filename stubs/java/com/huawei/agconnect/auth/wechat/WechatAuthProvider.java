// Stand-in for AGConnect Auth's WeChat provider (com.huawei.agconnect.auth, not served by the
// registry): its provider API holds the WeChat open SDK's API object and takes the WeChat sign-in
// reply (code and state) that AGCWxEntryActivity hands it, for the sign-in that waits on it.
package com.huawei.agconnect.auth.wechat;

import android.content.Context;

import com.huawei.agconnect.auth.api.AuthApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatAuthProvider {

    private static final WechatAuthApi API = new WechatAuthApi();

    public static WechatAuthApi getAuthApi() {
        return API;
    }

    public static class WechatAuthApi implements AuthApi {
        private IWXAPI wxApi;
        /** The last WeChat sign-in reply. */
        public volatile String code;
        public volatile String state;

        /** The AGConnect core that would hand over the app's context isn't here: takes the running application's. */
        public synchronized IWXAPI getWxApi() {
            if (wxApi == null) {
                try {
                    Context app = (Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                    wxApi = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            return wxApi;
        }

        public void handleAuthResponse(String code, String state) {
            this.code = code;
            this.state = state;
        }
    }
}
