package com.hihonor.mms.ads.ppskit.base.widget.web.jsbridge;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view of the kit's landing pages, with JavaScript on (the pages' ad bridge needs it).
 */
public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
