/*
 * Lifecycle hooks for a transaction, all empty by default, so implementers override only the
 * events they handle.
 */
package com.hihonor.adsdk.base.middleware;

/**
 * 事务回调
 */
public interface TransationCallback {

    default void onStart() {
    }

    default void onSuccess() {
    }

    default void onFailure() {
    }

    default void onComplete() {
    }

    default void onConnectFail() {
    }

    default void onTimeout() {
    }

    default void onFail() {
    }

    default void onError() {
    }
}
