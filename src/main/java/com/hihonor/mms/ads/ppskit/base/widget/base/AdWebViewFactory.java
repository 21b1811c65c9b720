/*
 * Supplies the web view for a BaseAd page, building it on a MutableContextWrapper around the
 * application context taken from PpsHnAds, so the base context can later be swapped to this
 * instance, which must itself be a Context.
 */
package com.hihonor.mms.ads.ppskit.base.widget.base;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.util.ContextUtils;
import com.hihonor.mms.ads.ppskit.base.widget.web.jsbridge.MyWebView;

public abstract class AdWebViewFactory extends AdWebViewBase<BaseAd> {

    // Builds the web view on the SDK context, then points its base context at this activity.
    @Override
    protected MyWebView createWebView() {
        MutableContextWrapper applicationContext =
                new MutableContextWrapper(ContextUtils.getAppContext(PpsHnAds.get().getContext()));
        MyWebView webView = new MyWebView(applicationContext);
        final Context webViewContext = webView.getContext();
        // The check guards the cast, because getContext() returns whatever context the view holds;
        // if it is not the wrapper, no rebinding happens.
        if (webViewContext instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webViewContext).setBaseContext(this);
        }
        return webView;
    }
}
