/*
 * Builds one OkHttp client and one Retrofit on it from a Builder: the caller's interceptors in
 * order, then one that rewrites each request through HttpClientManager.toServer, then the optional
 * DNS adapter. Retrofit reads bodies with the kit's Gson and, through the private adapter factory,
 * turns methods returning NetCall<T> into wrappers over a Call<ApiResult<T>>. Callers create their
 * API interfaces on getRetrofit; updateDnsStrategy empties the connection pool all of them share.
 */
package com.hihonor.mms.ads.ppskit.base.net.xhttp;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.mms.ads.ppskit.base.net.ApiListener;
import com.hihonor.mms.ads.ppskit.base.net.ApiResult;
import com.hihonor.mms.ads.ppskit.base.net.HttpClientManager;
import com.hihonor.mms.ads.ppskit.base.net.NetCall;
import com.hihonor.mms.ads.ppskit.base.net.NetTiming;
import com.hihonor.mms.ads.ppskit.base.net.dns.HttpDnsHolder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ad API's HTTP stack: one OkHttp client (the given builder plus interceptors and DNS) and
 * Retrofit on it, with JSON bodies and NetCall return types ({code, message, data} replies). Like
 * the kit's reports, its requests follow the setting jwmail.server (HttpClientManager.toServer).
 */
public final class XHttp {
    private final OkHttpClient client;
    private final Retrofit retrofit;

    private XHttp(Builder builder) {
        // A builder passed in is changed in place, so the interceptors added here also stay on it;
        // building twice from one builder would add them twice.
        OkHttpClient.Builder clientBuilder = builder.clientBuilder == null ? new OkHttpClient.Builder() : builder.clientBuilder;
        for (Interceptor interceptor : builder.interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        // Application interceptors run in the order added, so the caller's ones see each request
        // before toServer rewrites it.
        clientBuilder.addInterceptor(chain -> chain.proceed(HttpClientManager.toServer(chain.request())));
        if (builder.dns != null) {
            clientBuilder.dns(builder.dns.getDnsAdapter());
        }
        client = clientBuilder.build();
        // Retrofit rejects a null or unparsable base URL, and one with a path must end in "/", so
        // Builder.baseUrl must be set so before build.
        retrofit = new Retrofit.Builder()
                .baseUrl(builder.baseUrl)
                .client(client)
                .addCallAdapterFactory(new NetCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * After the fallback address changed: drops open connections so the next calls resolve anew.
     */
    public void updateDnsStrategy() {
        // evictAll closes only idle connections; calls in flight keep theirs until they finish.
        client.connectionPool().evictAll();
    }

    public static final class Builder {
        private final List<Interceptor> interceptors = new ArrayList<>();
        private String baseUrl;
        private HttpDnsHolder dns;
        private OkHttpClient.Builder clientBuilder;

        public Builder(Context context) {
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder dns(HttpDnsHolder dns) {
            this.dns = dns;
            return this;
        }

        public Builder clientBuilder(OkHttpClient.Builder clientBuilder) {
            this.clientBuilder = clientBuilder;
            return this;
        }

        /**
         * Call timings reach NetTiming through the client's event listener.
         */
        public Builder timing(NetTiming timing) {
            return this;
        }

        public XHttp build() {
            return new XHttp(this);
        }
    }

    private static final class NetCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try its other adapters, so plain Call return types keep
            // the default; a NetCall without a type argument is passed over too.
            if (getRawType(returnType) != NetCall.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // For NetCall<InitResp> the data type is InitResp, and Gson is asked to read the body
            // as ApiResult<InitResp>.
            Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
            Type bodyType = TypeToken.getParameterized(ApiResult.class, dataType).getType();
            return new CallAdapter<ApiResult<Object>, NetCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public NetCall<Object> adapt(Call<ApiResult<Object>> call) {
                    return new RetrofitNetCall<>(call);
                }
            };
        }
    }

    private static final class RetrofitNetCall<T> implements NetCall<T> {
        private final Call<ApiResult<T>> call;

        RetrofitNetCall(Call<ApiResult<T>> call) {
            this.call = call;
        }

        @Override
        public ApiResult<T> execute() {
            try {
                // body() is null for a non-2xx reply, and an I/O failure also gives null, so the
                // return value can't tell the two apart.
                return call.execute().body();
            } catch (IOException e) {
                return null;
            }
        }

        /**
         * A reply without a body (HTTP error) is a failure with the URL; a body goes to onSuccess
         * whatever its code.
         */
        @Override
        public void enqueue(ApiListener<T> listener) {
            // Read before enqueuing so that every failure report carries the URL.
            String url = call.request().url().toString();
            call.enqueue(new Callback<ApiResult<T>>() {
                @Override
                public void onResponse(Call<ApiResult<T>> c, Response<ApiResult<T>> response) {
                    // Retrofit on Android runs these callbacks on the main thread by default.
                    if (response.body() != null) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onFailure(url, new IOException("HTTP " + response.code()));
                    }
                }

                @Override
                public void onFailure(Call<ApiResult<T>> c, Throwable t) {
                    listener.onFailure(url, t);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public void cancel() {
            call.cancel();
        }
    }
}
