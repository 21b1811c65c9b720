/*
 * Shows one mail's HTML body using only data already in the launching intent. The recipient
 * becomes the toolbar title, and the "messagecontent" extra is rendered in a WebView. No network
 * request is made; the stored credentials are only checked, and if any is missing the user is sent
 * to Login.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Read_Receive_Send_Mail extends AppCompatActivity {
    private static String unionid;
    private static String nickname;
    private static String token;
    private static String messagecontent;
    private static String recipient;
    private static String create_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_receive_send_mail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        messagecontent = intent.getStringExtra("messagecontent");
        recipient = intent.getStringExtra("recipient");

        // The recipient is the title here, sized to 18dp across its full length.
        SpannableString styledTitle = new SpannableString(recipient);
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
        // Missing stored credentials open Login and close this screen before the body is shown.
        if(unionid.isEmpty() || nickname.isEmpty() ||token.isEmpty()){
            Intent intent1= new Intent(Read_Receive_Send_Mail.this,Login.class);
            startActivity(intent1);
            finish();
        }else {
            loadAD.loadBannerAD(this);
            loadAD.loadInterstitial(this);

            WebView webView = findViewById(R.id.read_receive_send_mail_web);
            WebSettings webSettings = webView.getSettings();
            webSettings.setLoadsImagesAutomatically(true);
            // Images load automatically while JavaScript stays off, so scripts in the body do not
            // run.
            webSettings.setJavaScriptEnabled(false); // 禁用 JavaScript


            // A null base URL means only absolute links and image sources in the body can load.
            webView.loadDataWithBaseURL(null, messagecontent, "text/html", "utf-8", null);

        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // 处理导航按钮的点击事件
        switch (item.getItemId()) {
            // The up arrow from setDisplayHomeAsUpEnabled closes the screen.
            case android.R.id.home:
                // 用户点击了导航按钮
                finish(); // 关闭当前活动
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
