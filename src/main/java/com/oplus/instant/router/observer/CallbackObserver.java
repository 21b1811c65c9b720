/*
 * Implements a one-shot observer: when the watched uri changes, it loads the response through
 * RequestLoader, passes it with the original params to the callback, and unregisters itself. Every
 * instance delivers on one shared background HandlerThread, which is created lazily.
 */
package com.oplus.instant.router.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.oplus.instant.router.callback.Callback;
import com.oplus.instant.router.loader.RequestLoader;

import java.util.Map;

public class CallbackObserver extends ContentObserver {

    private static final Object lock = new Object();
    private static HandlerThread handlerThread;
    private static Handler handler;

    private Context context;
    private Uri uri;
    private Callback callback;
    private Map<String, Object> params;

    public CallbackObserver(Context context, Map<String, Object> params, Callback callback, Uri uri) {
        super(getHandler());
        this.context = context;
        this.params = params;
        this.callback = callback;
        this.uri = uri;
    }

    /**
     * The lock makes concurrent constructors share one thread. A new thread is started if none
     * exists or the old one has died.
     */
    protected static Handler getHandler() {
        synchronized (lock) {
            if (handlerThread == null || !handlerThread.isAlive()) {
                handlerThread = new HandlerThread("instant_callback");
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                // Falls back to a Handler on the calling thread if no looper is available.
                handler = (looper != null) ? new Handler(looper) : new Handler();
            }

            return handler;
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        // The uri-less callback is forwarded with the stored uri. With no uri to check, it only
        // unregisters.
        if (uri != null) {
            onChange(selfChange, uri);
        } else if (context != null) {
            context.getContentResolver().unregisterContentObserver(this);
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // Changes to any other uri are ignored, and the observer stays registered.
        if (this.uri == null || !this.uri.equals(uri)) {
            return;
        }
        if (context != null) {
            if (callback != null)
                callback.onResponse(params, RequestLoader.getResponse(context, uri));
            // Unregistering after the first matching change makes the callback fire at most once.
            context.getContentResolver().unregisterContentObserver(this);
        }
    }
}
