// Stand-in for the Honor IAP SDK (com.hihonor.iap), which the registry does not serve. This device
// has no Honor payment service: an order request fails, no purchase result is ever read.
package com.hihonor.iap.sdk.tasks;

import com.hihonor.iap.framework.data.ApiException;

/** A finished task: its listeners run as they are added. */
public final class Task<T> {
    private final T result;
    private final ApiException failure;

    private Task(T result, ApiException failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> failed(ApiException failure) {
        return new Task<>(null, failure);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (failure == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
