/*
 * Registers the app with the WeChat open SDK and starts WeChat Pay payments. initWx must be called
 * before payWx, which uses the activity and IWXAPI that initWx stores. payWx saves the order
 * number and type in "WxPayOrder" first. It then builds a form from the UserInfo identity and the
 * order fields and posts it on a worker thread. Back on the main thread, it turns the last
 * returned object into a PayReq and sends it to WeChat.
 */
package com.dallaria.jwmail;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat for the app: registers it with the WeChat open SDK, and WeChat Pay. payWx keeps the order
 * in the "WxPayOrder" preferences, which wxapi.WXPayEntryActivity reads when WeChat reports the
 * result, gets the order's pay request from the backend and hands it to WeChat.
 */
public class WxLoginUtil {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Kept from initWx; payWx uses it for preferences, toasts and runOnUiThread.
     */
    private static Activity activity;
    private static IWXAPI api;

    public static void initWx(Activity act) {
        activity = act;
        // The third argument asks the SDK to check the app's signature.
        api = WXAPIFactory.createWXAPI(act, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static void payWx(String subject, String price, String out_trade_no, String type, String paymethod, String attach) {
        // Copied into a final local so the inner runnables can use it.
        final Activity act = activity;
        // Saved before the request starts so the order can be looked up when the payment result
        // arrives; apply() writes asynchronously.
        act.getSharedPreferences("WxPayOrder", Context.MODE_PRIVATE).edit()
                .putString("out_trade_no", out_trade_no).putString("type", type).apply();
        SharedPreferences user = act.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        final String data;
        try {
            // Every value is URL-encoded; a missing identity key is sent as an empty string.
            data = "unionid=" + URLEncoder.encode(user.getString("unionid", ""), "UTF-8") + "&nickname=" + URLEncoder.encode(user.getString("nickname", ""), "UTF-8") + "&token=" + URLEncoder.encode(user.getString("token", ""), "UTF-8") + "&out_trade_no=" + URLEncoder.encode(out_trade_no, "UTF-8") + "&subject=" + URLEncoder.encode(subject, "UTF-8") + "&price=" + URLEncoder.encode(price, "UTF-8") + "&type=" + URLEncoder.encode(type, "UTF-8") + "&paymethod=" + URLEncoder.encode(paymethod, "UTF-8") + "&attach=" + URLEncoder.encode(attach, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new RuntimeException(e);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray jsonArray = new JSONArray(HttpUtil.sendPostRequest("https://pay.example/user/function/createwechatpayment/", data));
                    // Only the last element is used; an empty array makes getJSONObject(-1) throw
                    // a JSONException, which the catch below receives.
                    final JSONObject order = jsonArray.getJSONObject(jsonArray.length() - 1);
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only "1" means an order was created; any other value, including a
                            // missing key (optString gives ""), shows the backend's messages text
                            // instead.
                            if (!order.optString("isorder").equals("1")) {
                                Toast.makeText(act, order.optString("messages"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Each PayReq field is copied unchanged from the key of the same
                            // meaning in the reply.
                            PayReq req = new PayReq();
                            req.appId = order.optString("appid");
                            req.partnerId = order.optString("partnerid");
                            req.prepayId = order.optString("prepayid");
                            req.nonceStr = order.optString("noncestr");
                            req.timeStamp = order.optString("timestamp");
                            req.packageValue = order.optString("package");
                            req.sign = order.optString("sign");
                            // sendReq returning false is reported with the WeChat-not-installed
                            // notice.
                            if (!api.sendReq(req)) {
                                Toast.makeText(act, R.string.WeChat_Not_Installed_Notice, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } catch (IOException | JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }).start();
    }
}
