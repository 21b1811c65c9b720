package com.hihonor.adsdk.base.callback;

/**
 * Common base of the load listeners: every load can end in a failure with a code and a message.
 */
public interface BaseListener {
    void onFailed(String code, String msg);
}
