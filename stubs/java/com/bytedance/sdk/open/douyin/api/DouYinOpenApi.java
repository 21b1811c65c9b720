// Stand-in for the DouYin open SDK (com.bytedance.sdk.open, not served by the registry). The SDK
// sends an authorization request to the DouYin app, which asks the user and then starts the
// caller's <package>.douyinapi.DouYinEntryActivity with the response. Here the user is taken to
// agree at once: authorize starts that activity with a success response carrying a fresh auth
// code, and handleIntent there turns the Intent back into the response.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

import java.util.UUID;

public class DouYinOpenApi {

    private static final String KEY_TYPE = "douyin_open_type";
    private static final String KEY_ERROR_CODE = "douyin_open_error_code";
    private static final String KEY_AUTH_CODE = "douyin_open_auth_code";

    private final Activity activity;
    private final String clientKey;

    public DouYinOpenApi(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    /** Sends the request; false when it names no permission. */
    public boolean authorize(Authorization.Request request) {
        if (request == null || request.scope == null || request.scope.isEmpty()) {
            return false;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(activity.getPackageName(),
                activity.getPackageName() + ".douyinapi.DouYinEntryActivity"));
        intent.putExtra(KEY_TYPE, Authorization.TYPE_RESPONSE);
        intent.putExtra(KEY_ERROR_CODE, 0);
        intent.putExtra(KEY_AUTH_CODE, clientKey + "." + UUID.randomUUID().toString().replace("-", ""));
        activity.startActivity(intent);
        return true;
    }

    /** Reports what the Intent carries to the handler; false when it carries nothing of the SDK. */
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(KEY_TYPE)) {
            handler.onErrorIntent(intent);
            return false;
        }
        if (extras.getInt(KEY_TYPE) == Authorization.TYPE_RESPONSE) {
            Authorization.Response response = new Authorization.Response();
            response.errorCode = extras.getInt(KEY_ERROR_CODE);
            response.authCode = extras.getString(KEY_AUTH_CODE);
            handler.onResp(response);
            return true;
        }
        handler.onErrorIntent(intent);
        return false;
    }
}
