/*
 * Shows the privacy policy again to a logged-in user. If any part of the stored identity is empty,
 * it sends the user to Login and stops. Otherwise it loads a bundled text asset into a WebView,
 * picked by the system language.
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

import java.util.Locale;

/**
 *
 * 用户隐私政策: the privacy policy that Privacy asks to agree to, for reading again
 *
 * */
public class User_Privacy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_user_privacy);

        //添加toolbar标题
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.User_Privacy_Policy).toString());

        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        // These values are used only for the login check; nothing else on this screen needs them.
        String unionid = prefs.getString("unionid", "");
        String nickname = prefs.getString("nickname", "");
        String token = prefs.getString("token", "");

        //检测非空
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            // After finish(), the return keeps the WebView from being set up for a screen that is
            // closing.
            finish();
            return;
        }

        // The same texts as Privacy, chosen by language the same way.
        WebView privacy_web = findViewById(R.id.privacy_web);
        WebSettings webSettings = privacy_web.getSettings();
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        // getLanguage() gives only the language code, so both zh_CN and zh_TW load the Chinese
        // text. Any other language, such as "fr", matches neither branch, and the WebView stays
        // empty.
        String language = Locale.getDefault().getLanguage();
        if (language.equals("zh")) {
            privacy_web.loadUrl("file:///android_asset/privacy_zh_CN.txt");
        } else if (language.equals("en")) {
            privacy_web.loadUrl("file:///android_asset/privacy_EN.txt");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen when the toolbar's up arrow is pressed.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
