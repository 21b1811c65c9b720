/*
 * Receives a login authorization result from the open-platform SDK and turns it into a saved app
 * session. onCreate hands the launching intent to the SDK, which calls back onResp. On success the
 * code is kept in authcode and networkTask runs on a new thread, posting three form requests in
 * turn: the code for an access token and open id, those two for a profile with avatar, open_id and
 * nickname, and that profile for the app's own user records. Each record with a nickname is sent
 * to handler, which stores unionid, nickname and token under UserInfo, closes this screen and
 * opens MainActivity.
 */
package com.dallaria.jwmail.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.dallaria.jwmail.HttpUtil;
import com.dallaria.jwmail.MainActivity;
import com.dallaria.jwmail.R;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    /**
     * Created in onCreate; its handleIntent call is what leads to onResp or onErrorIntent being
     * called.
     */
    DouYinOpenApi douYinOpenApi;
    /**
     * These fields are written by onResp and by the background thread; handler receives its values
     * through the Message bundle, not through these fields.
     */
    private String authcode = null;
    private String open_id = null;
    private String access_token = null;
    private String unionid = null;
    private String nickname = null;
    private String face_pic_path = null;
    private String token = null;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only a response of type 2 is treated as an authorization result and cast accordingly; any
     * other type is ignored, and the screen stays open.
     */
    @Override
    public void onResp(BaseResp resp) {
        //针对操作回调
        if (resp.getType() == 2) {
            //授权回调
            Authorization.Response response = (Authorization.Response) resp;
            // A refused authorization shows a notice and closes the screen; only a successful one
            // goes on to the network steps.
            if (resp.isSuccess()) {
                authcode = response.authCode;
                // Network calls run off the main thread, and their results come back through
                // handler or runOnUiThread; authcode must already be set before this thread
                // starts.
                new Thread(networkTask).start();
            } else {
                Toast.makeText(this, "授权失败", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }
    /**
     * Runs on the thread started in onResp and does nothing when authcode is null.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            if (authcode != null) {
                try {
                    // Values are URL-encoded as UTF-8 so they can sit in a form body; the first
                    // body is code=<authcode>.
                    String accessTokenUrl = "code=" + URLEncoder.encode(authcode, "UTF-8");
                    String loginResponse = HttpUtil.sendPostRequest("https://service.example/login/app-toutiao/", accessTokenUrl);
                    JSONObject jsonObject = new JSONObject(loginResponse);
                    // getString throws JSONException when a key is absent, so a reply without
                    // access_token or open_id ends in the catch block below.
                    access_token=jsonObject.getString("access_token");
                    open_id=jsonObject.getString("open_id");
                    if (access_token != null) {
                        accessTokenUrl = "access_token=" + URLEncoder.encode(access_token, "UTF-8") + "&open_id=" + URLEncoder.encode(open_id, "UTF-8");
                        String userInfoResponse = HttpUtil.sendPostRequest("https://service.example/login/mp-toutiao-userinfo/", accessTokenUrl);
                        JSONObject userInfo = new JSONObject(userInfoResponse);
                        face_pic_path=userInfo.getString("avatar");
                        // The profile reply's open_id is kept as unionid, which is sent in the
                        // next request and later stored.
                        unionid=userInfo.getString("open_id");
                        nickname=userInfo.getString("nickname");
                        // The third request sends unionid, nickname and face_pic_path; its reply
                        // must parse as a JSON array, not an object.
                        accessTokenUrl = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8")+ "&face_pic_path=" + URLEncoder.encode(face_pic_path, "UTF-8");
                        String userQuickLoginResponse = HttpUtil.sendPostRequest("https://service.example/login/toutiaoquicklogin/", accessTokenUrl);
                        JSONArray quickLoginUserInfo = new JSONArray(userQuickLoginResponse);
                        // Each array element with a nickname produces its own message, so an array
                        // of two users sends two messages to handler.
                        for (int i = 0; i < quickLoginUserInfo.length(); i++) {
                            JSONObject userObject = quickLoginUserInfo.getJSONObject(i);
                            if (userObject != null) {
                                nickname=userObject.getString("nickname");
                                token=userObject.getString("token");
                                if(nickname!=null){
                                    Message msg = new Message();
                                    Bundle data = new Bundle();
                                    data.putString("unionid",unionid);
                                    data.putString("nickname",nickname);
                                    data.putString("token", token);
                                    msg.setData(data);
                                    handler.sendMessage(msg);
                                }
                            }
                        }

                    }
                } catch (IOException | JSONException e) {
                    // A failed exchange shows a notice and closes this screen, as a refused
                    // authorization does.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DouYinEntryActivity.this, R.string.Network_Unable_Connect, Toast.LENGTH_LONG).show();
                            finish();
                        }
                    });
                }
            }
        }
    };

    /**
     * Built without a Looper argument, the Handler uses the looper of the thread that creates it,
     * here the main thread along with the activity, so handleMessage can touch the UI.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String unionid=data.getString("unionid");
            String nickname=data.getString("nickname");
            String token=data.getString("token");
            // UserInfo is opened in private mode; apply updates the in-memory values at once and
            // writes to disk later, so MainActivity can already read them.
            SharedPreferences myFavorite = getSharedPreferences("UserInfo", MODE_PRIVATE);
            SharedPreferences.Editor editor = myFavorite.edit();
            editor.putString("unionid",unionid);
            editor.putString("nickname",nickname);
            editor.putString("token",token);
            editor.apply();
            // finish only marks this screen to close, so startActivity below still runs from it.
            finish();
            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Shows a notice but, unlike a refused authorization in onResp, leaves the screen open.
     */
    @Override
    public void onErrorIntent(Intent intent) {
        //错误intent处理相关逻辑
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
    }
}
