/*
 * Shows the privacy policy from a bundled text file chosen by the device language and records the
 * user's consent. Agreeing with the checkbox ticked stores isFirstRun as false in the share
 * preferences and opens MainActivity; refusing just closes the screen.
 */
package com.dallaria.jwmail;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

public class Privacy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        WebView privacy_web = findViewById(R.id.privacy_web);
        WebSettings webSettings = privacy_web.getSettings();
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Only Chinese and English have a policy file; for any other language nothing is loaded
        // and the WebView stays blank.
        if (language.equals("zh")) {
            privacy_web.loadUrl("file:///android_asset/privacy_zh_CN.txt");
        } else if (language.equals("en")) {
            privacy_web.loadUrl("file:///android_asset/privacy_EN.txt");
        }

        SharedPreferences sharedPreferences = getSharedPreferences("share", MODE_PRIVATE);

        Button agree_button=findViewById(R.id.agree_button);
        agree_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox privacy_select=findViewById(R.id.privacy_select);
                // Consent is recorded only with the box ticked; otherwise a toast asks the user to
                // agree and the screen stays open.
                if (privacy_select.isChecked()){
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Storing false marks the first run as done; apply writes in the background.
                    // MainActivity is then opened and this screen finished, so back does not
                    // return here.
                    editor.putBoolean("isFirstRun", false);
                    editor.apply();
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    Toast.makeText(Privacy.this, R.string.Agree_User_Privacy_Policy, Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button refuse_button=findViewById(R.id.refuse_button);
        refuse_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing stores nothing, so isFirstRun keeps its earlier value.
                finish();
            }
        });

    }
}
