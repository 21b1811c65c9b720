/*
 * Fetches and shows the HTML body of one received mail. onCreate takes the mailbox, time and
 * sender from the Intent and titles the toolbar with the sender. It then checks the UserInfo
 * credentials: an empty one opens Login and finishes, and no network shows a notice without
 * loading. Otherwise a progress dialog opens, and networkTask posts the credentials, mailbox and
 * time as a form on a background thread. The reply, or an empty string after an IOException,
 * reaches handler under "response". handler closes the dialog and loads a non-empty reply into the
 * WebView.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Reads the body (HTML) of one mail received by an enterprise mailbox. Enterprise_Receive_Mail
 * passes the mailbox ("email"), the mail's time ("datetime") and its sender ("form").
 */
public class Enterprise_Read_Receive_Mail extends AppCompatActivity {
    /**
     * Set in onCreate and read by networkTask on its worker thread.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String email;
    private static String datetime;
    private static String form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_read_receive_mail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        email = intent.getStringExtra("email");
        datetime = intent.getStringExtra("datetime");
        form = intent.getStringExtra("form");

        // The span runs from 0 to the full length, so the whole sender name is sized 18; the true
        // flag makes that size in dp.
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
        // One empty credential is enough to count as logged out, and then nothing is fetched.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent1 = new Intent(Enterprise_Read_Receive_Mail.this, Login.class);
            startActivity(intent1);
            finish();
        } else {
            //调用HttpUtil类
            if (HttpUtil.isInternetAvailable(Enterprise_Read_Receive_Mail.this)) {//判断网络是否可用
                // The dialog opened here is closed in handler once networkTask replies.
                ProgressDialogUtils.showProgressDialog(this, getString(R.string.Loading));
                new Thread(networkTask).start();//开启子线程
            } else {
                Toast.makeText(Enterprise_Read_Receive_Mail.this, R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
            }
        }
    }

    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            //网络访问
            String urlString = "https://mail.service.example/user/function/user_get_enterprise_inbox_receive_email_body_token/";
            String data = null;
            try {
                // email and datetime come from the Intent and are encoded like the credentials;
                // URLEncoder.encode needs them non-null.
                data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") +//指定编码方式
                        "&nickname=" + URLEncoder.encode(nickname, "UTF-8") +
                        "&token=" + URLEncoder.encode(token, "UTF-8") +
                        "&email=" + URLEncoder.encode(email, "UTF-8") +
                        "&datetime=" + URLEncoder.encode(datetime, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw new RuntimeException(e);
            }
            try {
                String response = HttpUtil.sendPostRequest(urlString, data);
                Message sMessage = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("response", response);
                sMessage.setData(bundle);
                handler.sendMessage(sMessage);
            } catch (IOException e) {
                // 处理异常（网络错误、连接超时等）
                Message sMessage = new Message();
                Bundle bundle = new Bundle();
                // A network failure is sent as an empty response so that handler still runs and
                // closes the progress dialog.
                bundle.putString("response", "");
                sMessage.setData(bundle);
                handler.sendMessage(sMessage);
            }
        }
    };

    /**
     * Shows the body in the WebView, with JavaScript and file access off. An empty reply (no such
     * mail) only closes the progress dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The same "response" key is used on both the success and failure paths of
            // networkTask.
            String response = msg.getData().getString("response");
            // The dialog is hidden before the empty check, so it also closes when loading failed.
            ProgressDialogUtils.hideProgressDialog();
            if (response.isEmpty()) {
                return;
            }
            WebView webView = findViewById(R.id.read_enterprise_receive_mail_web);
            WebSettings webSettings = webView.getSettings();
            // The settings are applied before loadDataWithBaseURL, so the page renders under them;
            // images still load by themselves.
            webSettings.setJavaScriptEnabled(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
            // Loads the string as text/html in UTF-8, with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, response, "text/html", "utf-8", null);
        }
    };

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // 处理导航按钮的点击事件
        if (item.getItemId() == android.R.id.home) {
            // The toolbar back arrow closes this screen.
            finish(); // 关闭当前活动
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
