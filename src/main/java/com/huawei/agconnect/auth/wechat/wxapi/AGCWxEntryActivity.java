/*
 * Receives WeChat SDK callback intents and passes login results to WechatAuthProvider's auth API.
 * onCreate and onNewIntent both give the intent to the provider's WXAPI object, with this activity
 * as the event handler, and the SDK then calls onReq or onResp. onResp forwards the code and state
 * of a type 1 response to handleAuthResponse, then closes the activity.
 */
package com.huawei.agconnect.auth.wechat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.agconnect.auth.wechat.WechatAuthProvider;
import com.huawei.agconnect.common.api.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class AGCWxEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "AGCWxEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(TAG, "wechat onCreate");
        // Any exception here is logged rather than thrown, so the activity is not finished on this
        // path.
        try {
            Intent intent = this.getIntent();
            WechatAuthProvider.getAuthApi().getWxApi().handleIntent(intent, this);
        } catch (Exception e) {
            Logger.e(TAG, "handle intent fail : " + e.getMessage());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.i(TAG, "wechat onNewIntent");
        // setIntent makes later getIntent() calls return this newer intent. Unlike onCreate, this
        // call is not wrapped in a try.
        setIntent(intent);
        WechatAuthProvider.getAuthApi().getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.i(TAG, "wechat onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.i(TAG, "wechat onResp");
        // type 1 is the SendAuth (login) response
        if (baseResp.getType() == 1) {
            SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
            WechatAuthProvider.getAuthApi().handleAuthResponse(authResp.code, authResp.state);
        }
        // Runs for every response type, so the activity closes even when the response is not a
        // login result.
        finish();
    }
}
