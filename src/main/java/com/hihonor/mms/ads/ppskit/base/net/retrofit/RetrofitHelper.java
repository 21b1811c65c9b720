/*
 * Builds and caches a Retrofit AdSdkApi over a configured XHttp and OkHttp client. Subclasses give
 * only a type. getApi resolves the base URL for that type on first use and builds a client that
 * shares one DNS holder between XHttp and OkHttp. It keeps that client so its DNS strategy can be
 * updated later. The base URL is read only once, so later changes to the stored flavor or site do
 * not reach a cached api.
 */
package com.hihonor.mms.ads.ppskit.base.net.retrofit;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.HttpClientConfig;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.api.AdSdkApi;
import com.hihonor.mms.ads.ppskit.base.net.HttpLogger;
import com.hihonor.mms.ads.ppskit.base.net.NetTiming;
import com.hihonor.mms.ads.ppskit.base.net.baseurl.BaseUrlProvider;
import com.hihonor.mms.ads.ppskit.base.net.dns.HttpDnsHolder;
import com.hihonor.mms.ads.ppskit.base.net.interceptor.RequestInterceptor;
import com.hihonor.mms.ads.ppskit.base.net.timing.TimingEventListener;
import com.hihonor.mms.ads.ppskit.base.net.xhttp.XHttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class RetrofitHelper {
    private static final String TAG = "BaseRetrofitHelper";

    private static final int READ_TIMEOUT_SECONDS = 30;
    private static final int CONNECT_TIMEOUT_SECONDS = 10;

    /**
     * Volatile so the double-checked read in getApi sees a fully built instance.
     */
    protected volatile AdSdkApi api;
    private XHttp httpHelper;

    public void reset() {
    }

    private HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    public AdSdkApi getApi() {
        if (api == null) {
            // The lock is the class object, shared by every subclass instance, though each
            // instance still caches its own api.
            synchronized (RetrofitHelper.class) {
                if (api == null) {
                    api = createApi(AdSdkApi.class);
                }
            }
        }

        return api;
    }

    public void updateDnsStrategy() {
        // Null until a client has been built with isXHttp true, for example before the first
        // getApi call.
        if (httpHelper == null){
            Logger.error(TAG,"updateDnsStrategy()...mXHttp is null.");
            return;
        }
        httpHelper.updateDnsStrategy();
    }

    private <T> T createApi(Class<T> cls) {
        String baseUrl = BaseUrlProvider.getBaseUrl(getRetrofitType());
        return createApi(baseUrl,cls,true);
    }

    public <T> T createApi(String baseUrl,Class<T> cls,boolean isXHttp) {
        // The same holder backs both the XHttp builder and, through its adapter, the OkHttp
        // client, so both resolve hosts the same way.
        HttpDnsHolder dns = new HttpDnsHolder(baseUrl);
        XHttp client = new XHttp.Builder(PpsHnAds.get().getContext())
                .baseUrl(baseUrl)
                .addInterceptor(new RequestInterceptor())
                .dns(dns)
                .clientBuilder(createClientBuilder(dns))
                .timing(NetTiming.getInstance())
                .build();
        // Only clients built with isXHttp true become the one updateDnsStrategy acts on, and each
        // such call replaces the previous one.
        if (isXHttp){
            httpHelper = client;
        }
        return client.getRetrofit().create(cls);
    }

    private OkHttpClient.Builder createClientBuilder(HttpDnsHolder dns) {
        // Read and write each wait up to 30 seconds, and connect up to 10.
        OkHttpClient.Builder clientBuilder = new OkHttpClient()
                .newBuilder()
                .dns(dns.getDnsAdapter())
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .eventListener(new TimingEventListener());
        // Runs after the defaults above, so any option it sets on the builder takes the place of
        // the default.
        HttpClientConfig.configure(clientBuilder);
        return clientBuilder;
    }

    protected abstract int getRetrofitType();
}
