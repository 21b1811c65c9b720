/*
 * Lets a signed-in user send a complaint or suggestion text to the service and shows the server's
 * reply as a toast. onCreate loads unionid, nickname and token from the UserInfo preferences and
 * redirects to Login when any of them is empty. The button handler copies the typed text into the
 * static content field and starts networkTask on a new thread. networkTask form-encodes the
 * credentials, two fixed category values and the text, then posts them. Through handler it sends
 * the reply's messages value, or a connection notice on failure, back to the main thread to be
 * shown.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 功能或充值投诉建议
 *
 * */
public class Complaint_Suggestions extends AppCompatActivity {

    /**
     * Static, so all instances share these values and they outlive the activity; onCreate
     * overwrites the first three each time, and the click handler sets content before networkTask
     * reads it.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_complaint_suggestions);

        //添加toolbar标题
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Complaint_Suggestions).toString());

        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = prefs.getString("unionid","");
        nickname = prefs.getString("nickname","");
        token = prefs.getString("token","");

        //检测非空
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()){
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            // No return follows finish(), so the rest of onCreate still runs and the button
            // listener is attached anyway.
            finish();
        }else {
            //顶部和底部广告加载
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);
        }

        //功能或充值投诉
        Button complaintbutton = (Button)findViewById(R.id.complaintbutton);
        complaintbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //检测用户身份信息
                if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()){
                    //用户未登录，跳转至登录页面
                    Intent intent = new Intent(getApplicationContext(), Login.class);
                    startActivity(intent);
                    finish();
                }else {
                    // The text box is read at tap time, so each tap sends whatever is typed at
                    // that moment.
                    EditText text = (EditText)findViewById(R.id.editTextTextMultiLine);
                    content = text.getText().toString();
                    // Texts shorter than six characters only show a notice: "hello" (5) is
                    // refused, "hello!" (6) is sent.
                    if (content.length() < 6){
                        Toast.makeText(Complaint_Suggestions.this, R.string.Complaint_Suggestion_Notice, Toast.LENGTH_LONG).show();
                    }else {
                        new Thread(networkTask).start();
                    }
                }
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages are handled
     * there, where a Toast can be shown; the worker thread only posts to it.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String messages = b.getString("messages");
            Toast.makeText(Complaint_Suggestions.this, messages, Toast.LENGTH_SHORT).show();
        }
    };

    Runnable networkTask = new Runnable() {

        @Override
        public void run() {

            String data = "";
            try {
                // Each value is URL-encoded as UTF-8 so characters such as & or = in the text
                // cannot split the key=value pairs; reason and complaint are fixed literals, not
                // user input.
                data = "unionid="+URLEncoder.encode(unionid, "UTF-8")+"&nickname="+URLEncoder.encode(nickname, "UTF-8")+"&token="+URLEncoder.encode(token, "UTF-8")+"&reason="+URLEncoder.encode("建议", "UTF-8")+"&complaint="+URLEncoder.encode("功能或充值", "UTF-8")+"&messagecontent="+URLEncoder.encode(content, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw new RuntimeException(e);
            }

            String json = null;
            try {
                json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_send_complaint_suggestion_token/", data);
            } catch (IOException e) {
                // Failures here end the worker thread, and handler shows a failure notice.
                showMessage(getString(R.string.Network_Unable_Connect));
                return;
            }

            JSONArray array = null;
            try {
                // A reply that does not parse as a JSON array gets the same connection notice as a
                // network failure.
                array = new JSONArray(json);
            } catch (JSONException e) {
                showMessage(getString(R.string.Network_Unable_Connect));
                return;
            }

            String messages = "";

            // With several objects the last one's messages wins; an empty array leaves messages
            // empty, so an empty toast is shown.
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                    messages = jsonObject.getString("messages");
                } catch (JSONException e) {
                    // A missing messages key is rethrown unchecked on the worker thread, which
                    // then ends without posting to handler.
                    throw new RuntimeException(e);
                }
            }

            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("messages", messages);
            msg.setData(b);
            handler.sendMessage(msg);
        }
    };

    /**
     * Uses the same messages key that handleMessage reads, so failure notices follow the same
     * display path as server replies.
     */
    private void showMessage(String messages) {
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putString("messages", messages);
        msg.setData(b);
        handler.sendMessage(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and just closes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
