package com.hihonor.mms.ads.ppskit.base.api;

import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ppskit.base.net.NetCall;
import com.hihonor.mms.ads.ppskit.base.net.resp.DetailResp;
import com.hihonor.mms.ads.ppskit.base.net.resp.GameReserveResult;
import com.hihonor.mms.ads.ppskit.base.net.resp.InitResp;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.SkipCallbackExecutor;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * AdSdkApi base service
 *
 */
public interface AdSdkApi {
    /**
     * Init media info
     *
     * @param headerMap header
     * @param request request
     * @return init response
     */
    @POST("/api/ad-media/v1/sdk/init")
    NetCall<InitResp> init(@HeaderMap Map<String, String> headerMap, @Body RequestBody request);

    /**
     * Get ads
     *
     * @param headerMap header
     * @param request request
     * @return AD resp
     */
    @POST("/api/ad-media/v2/sdk/ads")
    NetCall<BaseAdInfoResp> getAds(@HeaderMap Map<String, String> headerMap, @Body RequestBody request);

    /**
     * Get batch ads
     *
     * @param headerMap header
     * @param request request
     * @return AD resp
     */
    @POST("/api/ad-media/v1/sdk/batch/ads")
    NetCall<BaseAdInfoResp> getBatchAds(@HeaderMap Map<String, String> headerMap, @Body RequestBody request);

    /**
     * Get clone app ads
     *
     * @param headerMap header
     * @param request request
     * @return AD resp
     */
    @POST("/api/ad-media/v2/sdk/ads-cloneapps")
    NetCall<BaseAdInfoResp> getCloneAds(@HeaderMap Map<String, String> headerMap, @Body RequestBody request);

    /**
     * 根据包名拉取推广详情信息
     *
     * @param packageName packageName
     * @return call detail response
     */
    @GET("/AdPlatformDelivery/allianceDownloadPagePkgName/{packageName}.json")
    Call<DetailResp> getDetailByPackageName(@Path("packageName") String packageName);

    /**
     * Get the reserve call
     *
     * @param url url
     * @return reserve response
     */
    @GET
    Call<GameReserveResult> getReserveResult(@Url String url);


    /**
     * Batch search ads
     *
     * @param headerMap header
     * @param request request
     * @return AD resp
     */
    @POST("/api/ad-media/v1/sdk/batch/search/ads")
    NetCall<BaseAdInfoResp> getBatchSearchAds(@HeaderMap Map<String, String> headerMap, @Body RequestBody request);

    /**
     * Get app-list
     *
     * @param headerMap header
     * @param request request
     * @return AD resp
     */
    @POST("/api/ad-media/v1/sdk/ext/app-list")
    NetCall<BaseAdInfoResp> getAppList(@HeaderMap Map<String, String> headerMap, @Body RequestBody request);

    /**
     * Search ads
     *
     * @param headerMap header
     * @param request request
     * @return resp
     */
    @POST("/api/ad-media/v2/sdk/search/ads")
    NetCall<BaseAdInfoResp> searchAds(@HeaderMap Map<String, String> headerMap, @Body RequestBody request);

    /**
     * Report media conversion
     *
     * @param request request
     * @return resp
     */
    @POST("/api/ad-tracking/v1/adsKit-conversion")
    NetCall<String> reportConversion(@Body RequestBody request);

    /**
     * Report workflow log
     *
     * @param headerMap header
     * @param request request
     * @return resp
     */
    @POST("/api/ad-bizlog/v1/media/workflow")
    NetCall<String> reportWorkflow(@HeaderMap Map<String, String> headerMap, @Body RequestBody request);

    /**
     * Fetch url
     *
     * @param url url
     * @return resp
     */
    @SkipCallbackExecutor
    @GET
    Call<ResponseBody> fetchUrl(@Url String url);
}
