/*
 * Handles WeChat SDK callbacks after a payment and, on success, reports the stored order to a
 * server endpoint chosen by the order type. onCreate loads the login fields into static fields
 * before handing the intent to the SDK, so they are set when a payment response starts the upload.
 * onResp reads the order number and type, then starts networkTask on a new thread. networkTask
 * posts the server's message to handler, which shows it on the main thread and clears the stored
 * order.
 */
package com.dallaria.jwmail.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dallaria.jwmail.HttpUtil;
import com.dallaria.jwmail.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI mIWXAPI;
	private static String unionid;
	private static String nickname;
	private static String token;
	private static String type;
	private static String out_trade_no;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The same instance receives intents both here and in onNewIntent, with this activity as
	    // the event handler each time.
	    mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

		SharedPreferences sharedPreferences = getSharedPreferences("UserInfo",MODE_PRIVATE);
		unionid = sharedPreferences.getString("unionid", "");
		nickname = sharedPreferences.getString("nickname", "");
		token = sharedPreferences.getString("token", "");
	    mIWXAPI.handleIntent(getIntent(), this);

		// The login check only shows a toast; it does not stop handleIntent above from dispatching
		// the response.
		if(unionid.isEmpty() || nickname.isEmpty() || token.isEmpty())
		{
			Toast.makeText(WXPayEntryActivity.this,"请先登录帐号",Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
	    super.onNewIntent(intent);

	    setIntent(intent);
	    mIWXAPI.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		req.getType();
	}


	@Override
	public void onResp(BaseResp resp) {
		// 5: payment response
		if(resp.getType()==5){
			// The string resources show that -1 means a failed payment and -2 a cancelled one;
			// other error codes close the activity without a message.
			if(resp.errCode==0){
				SharedPreferences preferences = getSharedPreferences("WxPayOrder",MODE_PRIVATE);
				out_trade_no =  preferences.getString("out_trade_no", "");
				type =  preferences.getString("type", "");
				// A missing order number or type returns before finish(), so the activity stays
				// open showing the toast.
				if(out_trade_no.isEmpty())
				{
					Toast.makeText(WXPayEntryActivity.this,"订单不能为空",Toast.LENGTH_SHORT).show();
					return;
				}else if(type.isEmpty())
				{
					Toast.makeText(WXPayEntryActivity.this,"订单不能为空",Toast.LENGTH_SHORT).show();
					return;
				} else {
					Thread thread = new Thread(networkTask);
					thread.start();
				}
			}else if(resp.errCode==-1){
				Toast.makeText(this.getApplicationContext(),R.string.User_Pay_Failed, Toast.LENGTH_SHORT).show();
			}else if(resp.errCode==-2){
				Toast.makeText(this.getApplicationContext(),R.string.User_Cancel_Pay_Notice, Toast.LENGTH_SHORT).show();
			}
			// The activity closes right after the upload thread starts, so the server's reply
			// arrives later through handler.
			finish();
		}
	
	}

	/**
	 * Created on the thread that builds the activity, so handleMessage runs there, on the main
	 * thread, while networkTask runs on its own thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			String messages = msg.getData().getString("messages");
			Toast.makeText(WXPayEntryActivity.this,messages,Toast.LENGTH_SHORT).show();
			//清除本地订单信息
			SharedPreferences preferences = getSharedPreferences("WxPayOrder",MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.clear();
			editor.apply();
		}
	};

	Runnable networkTask = new Runnable() {
		@Override
		public void run() {
			String url = null;
			// Each of the three order types maps to its own update endpoint.
			if (type.equals("balance")) {
				url = "https://pay.example/user/function/updatewechatpayment/";
			} else if (type.equals("vip")) {
				url = "https://pay.example/user/function/updatewechatpaymentmailmember/";
			} else if (type.equals("mailbox")) {
				url = "https://pay.example/user/function/updatewechatmymailboxpayment/";
			}
			String params = null;
			try {
				// Builds a form body in which every value is URL-encoded, so a nickname "a b&c" is
				// sent as "a+b%26c".
				params = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&" +
						"nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&" +
						"token=" + URLEncoder.encode(token, "UTF-8") + "&" +
						"out_trade_no=" + URLEncoder.encode(out_trade_no, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// This exception should not occur because "UTF-8" should always be
				// supported
				throw new RuntimeException(e);
			}
			try {
				String response = HttpUtil.sendPostRequest(url, params);
				JSONArray jsonArray = new JSONArray(response);
				String messages = "";
				// Only the last element's "messages" is kept, and an empty array leaves it "".
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					messages = jsonObject.getString("messages");
				}
				Message msg = new Message();
				//在网络请求中获取的数据将值存入到Bundle中
				Bundle data = new Bundle();
				data.putString("messages",messages);
				msg.setData(data);
				handler.sendMessage(msg);
			} catch (IOException | JSONException e) {
				throw new RuntimeException(e);
			}
		}
	};

}
