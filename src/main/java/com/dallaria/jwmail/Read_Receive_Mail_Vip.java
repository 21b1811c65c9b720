/*
 * Shows the body of one received mail as HTML, identified by mailbox and datetime. onCreate reads
 * the mailbox, datetime and sender from the intent and titles the toolbar with the sender. If the
 * stored credentials exist, it starts networkTask on a new thread, with no network check or
 * progress dialog. networkTask posts the credentials and passes the reply to handler in a Bundle
 * under "response", and handler renders it in the WebView on the main thread.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Read_Receive_Mail_Vip extends AppCompatActivity {

    private static String unionid;
    private static String nickname;
    private static String token;
    private static String email;
    private static String datetime;
    /**
     * Filled from the intent extra named "form", not "from"; a caller that uses any other key
     * leaves this null.
     */
    private static String form;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_receive_mail_vip);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        datetime = intent.getStringExtra("datetime");
        form = intent.getStringExtra("form");


        SpannableString styledTitle = new SpannableString(form);
        styledTitle.setSpan(
                new AbsoluteSizeSpan(18, true), // 18 表示文本大小
                0,
                styledTitle.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        getSupportActionBar().setTitle(styledTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // Without all three stored values the user is sent to Login and this screen closes before
        // any request is made.
        if(unionid.isEmpty() || nickname.isEmpty() ||token.isEmpty()){
            Intent intent1= new Intent(Read_Receive_Mail_Vip.this,Login.class);
            startActivity(intent1);
            finish();
        }else {

            //调用HttpUtil类
            new Thread(networkTask).start();//开启子线程

        }



    }


    Runnable networkTask= new Runnable() {
        @Override
        public void run() {
            //网络访问
            String urlString = "https://mail.mailservice.example/user/function/user_get_inbox_receive_email_vip_body_token/";
            String data = null;
            try {
                // Values are URL-encoded so characters like & or = cannot break the form body.
                data = "unionid=" + URLEncoder.encode(unionid,"UTF-8") +//指定编码方式
                        "&nickname=" + URLEncoder.encode(nickname,"UTF-8") +
                        "&token=" + URLEncoder.encode(token,"UTF-8") +
                        "&email=" + URLEncoder.encode(email,"UTF-8") +
                        "&datetime=" + URLEncoder.encode(datetime,"UTF-8") ;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            //调用HttpUtil类的方法
            try {
                String response = HttpUtil.sendPostRequest(urlString, data);

                Message sMessage=new Message();
                Bundle bundle=new Bundle();
                // The reply travels inside the message's Bundle, so the main thread gets it
                // without going through a shared field.
                bundle.putString("response",response);
                sMessage.setData(bundle);
                handler.sendMessage(sMessage);

            } catch (IOException e) {
                // 处理异常（网络错误、连接超时等）

                e.printStackTrace();
            }
        }
    };


    /**
     * Built by a field initializer on the main thread, so handleMessage runs there and may touch
     * the WebView.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 此处处理服务器响应数据
            Bundle bundle=msg.getData();
            String response=bundle.getString("response");
            // 使用 WebView 来显示邮件正文
            WebView webView = findViewById(R.id.read_receive_mail_vip_web);
            WebSettings webSettings = webView.getSettings();
            webSettings.setLoadsImagesAutomatically(true);
            // Only images load automatically; with JavaScript off, scripts inside the mail do not
            // run.
            webSettings.setJavaScriptEnabled(false); // 禁用 JavaScript


            // Every reply is rendered as HTML with no length check, and the null base URL leaves
            // relative links and image paths unresolved.
            webView.loadDataWithBaseURL(null, response, "text/html", "utf-8", null);
        }
    };

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // 处理导航按钮的点击事件
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes this
            // screen.
            case android.R.id.home:
                // 用户点击了导航按钮
                finish(); // 关闭当前活动
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
