package com.hihonor.mms.ads.ppskit.base.widget.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.hihonor.mms.ads.ppskit.base.AdScreen;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;

/**
 * Shows one of the six facts of an ad's app as a web page: 1 its introduction, 2 its
 * permissions, 4 its privacy policy (other types: the permissions).
 */
public class WebPermissionsActivity extends AdScreen {
    private static String pendingUrl;

    public static void start(BaseAd ad, int type) {
        BaseAdImpl impl = ad instanceof BaseAdImpl ? (BaseAdImpl) ad : new BaseAdImpl(ad.getAdInfo());
        pendingUrl = type == 1 ? impl.getIntroUrl() : type == 4 ? impl.getPrivacyAgreementUrl() : impl.getPermissionsUrl();
        launch(WebPermissionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!TextUtils.isEmpty(pendingUrl)) {
            WebView webView = new WebView(this);
            webView.loadUrl(pendingUrl);
            setContentView(webView);
        }
    }

    @Override
    protected CharSequence getText() {
        return pendingUrl == null ? "" : pendingUrl;
    }
}
