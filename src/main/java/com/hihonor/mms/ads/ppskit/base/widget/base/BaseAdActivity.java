package com.hihonor.mms.ads.ppskit.base.widget.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdCompressUtils;
import com.hihonor.mms.ads.ppskit.base.widget.web.jsbridge.MyWebView;

/**
 * An ad's landing page: the ad comes with the intent ("jump_key_base_ad"), the page builds its
 * views, puts the web view into its container and loads the ad's URL.
 */
public abstract class BaseAdActivity extends AdWebViewFactory {
    protected String url;
    private MyWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The kit's own start hands the ad as a Parcelable, a start through the SDK compressed.
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("jump_key_base_ad");
        ad = extra instanceof String ? BaseAdCompressUtils.uncompressBaseAd((String) extra) : (BaseAd) extra;
        setContentView(getLayoutId());
        initWidget();
        webView = createWebView();
        getWebContainer().addView(webView);
        webView.setWebViewClient(createWebClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                onLoadProgress(newProgress);
            }
        });
        url = getUrl();
        loadUrl(url);
    }

    protected void loadUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            setLoadLayoutVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }

    protected void onLoadProgress(int newProgress) {
    }

    protected abstract AdWebViewBase.AdWebClient createWebClient();

    protected abstract String getUrl();

    protected abstract int getLayoutId();

    protected abstract void initWidget();

    protected abstract FrameLayout getWebContainer();

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
