/*
 * Adapts Retrofit's Callback: onFailure and onResponse are final and forward their arguments
 * unchanged to abstract handlers that subclasses supply.
 */
package com.hihonor.mms.ads.ppskit.base.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 回调
 */
public abstract class RetrofitCallback<T> implements Callback<T> {
    /**
     * These abstract methods are package-private, so only subclasses in this package can implement
     * them.
     */
    abstract void handleFailure(Call<T> call, Throwable throwable);

    abstract void handleResponse(Call<T> call, Response<T> response);

    /**
     * 禁止在继承的时候重写
     */
    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {
        handleFailure(call, throwable);
    }

    /**
     * 禁止在继承的时候重写
     */
    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        handleResponse(call, response);
    }
}
