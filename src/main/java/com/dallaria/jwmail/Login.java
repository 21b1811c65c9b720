/*
 * Offers sign-in choices and loads banner and interstitial ads as soon as the screen is created.
 * When the DouYin option is checked, pressing the button starts DouYin's authorization with the
 * "user_info" scope.
 */
package com.dallaria.jwmail;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * Sign-in: the user picks a way to sign in. DouYin's answer to the authorization request goes to
 * douyinapi.DouYinEntryActivity, which trades it for a token with the server, stores UserInfo
 * and opens MainActivity.
 */
public class Login extends AppCompatActivity {

    /**
     * This client key is passed to DouYinOpenConfig on each press of the sign-in button.
     */
    private static final String DOUYIN_CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.login_button));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadAD.loadBannerAD(this);
        loadAD.loadInterstitial(this);

        RadioButton login_tiktok = findViewById(R.id.login_tiktok);
        Button login_button = findViewById(R.id.login_button);
        login_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only DouYin has a sign-in path; the other options do nothing.
                if (login_tiktok.isChecked()) {
                    // init runs on every press, before create, so the API object is always built
                    // with this key.
                    DouYinOpenApiFactory.init(new DouYinOpenConfig(DOUYIN_CLIENT_KEY));
                    DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(Login.this);
                    Authorization.Request request = new Authorization.Request();
                    // The only permission requested from DouYin is this scope.
                    request.scope = "user_info";
                    douYinOpenApi.authorize(request);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes sign-in without authorizing.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
