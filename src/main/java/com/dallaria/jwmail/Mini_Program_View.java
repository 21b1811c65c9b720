package com.dallaria.jwmail;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows a mini program: the page at extra "url" in a WebView, titled with extra "name". The
 * previews and the mini game player show pages the same way, each in its own layout and under
 * its own extras, so they set these fields before onCreate runs.
 */
public class Mini_Program_View extends AppCompatActivity {
    int layout = R.layout.activity_mini_program_view;
    int web = R.id.mini_program_web;
    String urlExtra = "url";
    String nameExtra = "name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra(nameExtra));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView mWebView = findViewById(web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links inside the program stay in this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra(urlExtra));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
