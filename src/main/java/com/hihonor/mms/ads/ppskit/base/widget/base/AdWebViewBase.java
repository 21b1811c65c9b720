package com.hihonor.mms.ads.ppskit.base.widget.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hihonor.mms.ads.ppskit.base.widget.web.jsbridge.MyWebView;

import java.lang.ref.WeakReference;

/**
 * A page that shows an ad's web content in its own web view. Load states: 1 loading, 2 failed,
 * 3 loaded.
 */
public abstract class AdWebViewBase<T> extends Activity {
    protected T ad;
    protected int loadState;

    protected abstract MyWebView createWebView();

    /**
     * Page shows the load in progress; any other value shows the load failed.
     */
    protected abstract void setLoadLayoutVisibility(int isVisibility);

    /**
     * The page's load as its web view reports it; the page is held weakly, as the client can outlive it.
     */
    public static class AdWebClient extends WebViewClient {
        protected final WeakReference<AdWebViewBase<?>> hostRef;

        public AdWebClient(AdWebViewBase<?> host) {
            hostRef = new WeakReference<>(host);
        }

        protected static AdWebViewBase<?> getHost(WeakReference<AdWebViewBase<?>> ref) {
            return ref == null ? null : ref.get();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            AdWebViewBase<?> host = getHost(hostRef);
            if (host != null) {
                host.loadState = 1;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            AdWebViewBase<?> host = getHost(hostRef);
            if (host != null && host.loadState == 1) {
                host.loadState = 3;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            AdWebViewBase<?> host = getHost(hostRef);
            if (host != null && request.isForMainFrame()) {
                host.loadState = 2;
                host.setLoadLayoutVisibility(android.view.View.GONE);
            }
        }
    }
}
