/*
 * Shows a bundled HTML page from the app's assets in a WebView with JavaScript and file access
 * turned on, after sending users with any empty stored credential to Login.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Mini_Game_Dev_Doc extends AppCompatActivity {

    private static String unionid;
    private static String nickname;
    private static String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_game_dev_doc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("小游戏开发文档");
        // 给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = sharedPreferences.getString("unionid", "");
        nickname = sharedPreferences.getString("nickname", "");
        token = sharedPreferences.getString("token", "");
        // finish() does not end onCreate, so the WebView set-up below still runs before the screen
        // closes.
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            Intent intent5 = new Intent(this, Login.class);
            startActivity(intent5);
            finish();
        }

        WebView myWebView = findViewById(R.id.mini_game_dev_doc_web);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        myWebView.loadUrl("file:///android_asset/mini_game_open_api.html");
    }


    /**
     * The toolbar's up arrow closes the page; other items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 判断左上角图标的id
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
