package com.hihonor.mms.ads.ppskit.base.net;

import com.hihonor.mms.ads.ppskit.base.api.AdSdkApi;
import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ppskit.base.net.resp.GameReserveResult;
import com.hihonor.mms.ads.ppskit.base.net.resp.InitResp;
import com.hihonor.mms.ads.ppskit.base.net.retrofit.InnerRetrofitHelper;
import com.hihonor.mms.ads.ppskit.base.net.retrofit.RetrofitHelper;
import com.hihonor.mms.ads.ppskit.base.net.retrofit.UnionRetrofitHelper;

import java.util.Collections;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Finds the ad API of an SDK type (0 inner, else union). The request classes post to it by URL;
 * each URL is the base URL of the type plus the path AdSdkApi declares for that call.
 */
public final class ServiceLocator {
    private static final Map<String, String> NO_HEADERS = Collections.emptyMap();

    private ServiceLocator() {
    }

    public static RetrofitHelper getProvider(int sdkType) {
        return sdkType == 0 ? InnerRetrofitHelper.getInstance() : UnionRetrofitHelper.getInstance();
    }

    public static Api getApi(int sdkType) {
        return new Api(getProvider(sdkType).getApi());
    }

    /**
     * An API on another base URL (the detail pages).
     */
    public static AdSdkApi create(int sdkType, String baseUrl) {
        return getProvider(sdkType).createApi(baseUrl, AdSdkApi.class, false);
    }

    /**
     * The ad API's calls under the request classes' names.
     */
    public static final class Api {
        private final AdSdkApi api;

        Api(AdSdkApi api) {
            this.api = api;
        }

        public NetCall<InitResp> postInit(String url, RequestBody body) {
            return api.init(NO_HEADERS, body);
        }

        public NetCall<BaseAdInfoResp> postAds(String url, RequestBody body) {
            return api.getAds(NO_HEADERS, body);
        }

        public NetCall<BaseAdInfoResp> postBatchAds(String url, RequestBody body) {
            return api.getBatchAds(NO_HEADERS, body);
        }

        public NetCall<BaseAdInfoResp> postCloneApps(String url, RequestBody body) {
            return api.getCloneAds(NO_HEADERS, body);
        }

        public NetCall<BaseAdInfoResp> postSearch(String url, RequestBody body) {
            return api.searchAds(NO_HEADERS, body);
        }

        public NetCall<BaseAdInfoResp> postBatchSearch(String url, RequestBody body) {
            return api.getBatchSearchAds(NO_HEADERS, body);
        }

        public NetCall<BaseAdInfoResp> postAppList(String url, RequestBody body) {
            return api.getAppList(NO_HEADERS, body);
        }

        public Call<GameReserveResult> postReserve(String url) {
            return api.getReserveResult(url);
        }
    }
}
