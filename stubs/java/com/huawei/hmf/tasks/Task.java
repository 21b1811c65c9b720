// Stand-in for Huawei HMS IAP (com.huawei.hms.iap, its task API com.huawei.hmf.tasks and
// com.huawei.hms.support.api.client.Status), which the registry does not serve. This device has no
// HMS Core payment service: a purchase request fails, nothing is ever bought or consumed.
package com.huawei.hmf.tasks;

/** A finished task: its listeners run as they are added. */
public final class Task<T> {
    private final T result;
    private final Exception failure;

    private Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> Task<T> failed(Exception failure) {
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
