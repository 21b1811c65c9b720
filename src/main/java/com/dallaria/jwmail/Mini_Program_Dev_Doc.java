/*
 * Shows the mini program developer documentation, a bundled HTML page, in a WebView under a
 * toolbar with an up arrow. onCreate runs the same credential check as the other screens. finish()
 * does not end onCreate, so when Login is started the WebView below is still set up and loaded.
 */
package com.dallaria.jwmail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Mini_Program_Dev_Doc extends AppCompatActivity {
    private static String unionid;
    private static String nickname;
    private static String token;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_dev_doc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.Mini_Program_Development_Documents);
        // 显示返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences sharedPref = this.getSharedPreferences( "UserInfo",Context.MODE_PRIVATE);
        unionid=sharedPref.getString("unionid","");
        nickname=sharedPref.getString("nickname","");
        token=sharedPref.getString("token","");
        if(unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()){
            //没登录直接跳登录
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
        }
        WebView mWebView;
        mWebView = (WebView) findViewById(R.id.mini_program_dev_doc_web);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("file:///android_asset/mini_program_open_api.html");	//显示本地的html文件
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // 处理返回按钮点击事件
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
