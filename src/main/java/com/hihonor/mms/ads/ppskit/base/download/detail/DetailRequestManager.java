/*
 * Fetches an app's detail by package name and reports progress to a single RequestCallback.
 * requestAd turns loading on, then fails fast with a coded AdDetailInfo when the network is down
 * or the package name is empty. Otherwise it enqueues a Retrofit call whose callback turns loading
 * off and delivers one AdDetailInfo. Each path therefore calls showLoading(true), then
 * showLoading(false), then onResult once.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.net.NetworkUtils;
import com.hihonor.mms.ads.ppskit.base.net.ServiceLocator;
import com.hihonor.mms.ads.ppskit.base.net.resp.DetailResp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailRequestManager {

    private static final String TAG = "DetailRequestManager";
    /**
     * May be null or cleared at any time; the notify helpers then drop events, so a response that
     * arrives after the owner detaches goes nowhere.
     */
    private RequestCallback listener;

    private void notifyLoading(boolean show) {
        if (listener != null) {
            listener.showLoading(show);
        }
    }

    private void notifyResult(AdDetailInfo info) {
        if (listener != null) {
            listener.onResult(info);
        }
    }

    public void requestAd(String packageName) {
        Logger.i(TAG, "requestAd alreadyRequest=");

        // 显示加载状态
        notifyLoading(true);
        // 无网处理
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger.i(TAG, "network disabled");
            notifyLoading(false);
            notifyResult(new AdDetailInfo(String.valueOf(1012),
                    "The network may appear as error, or you are not connected to the network. Please check "
                            + "the " + "network and try again.", null));
            return;
        }
        // 请求数据
        if (TextUtils.isEmpty(packageName)) {
            Logger.i(TAG, "package is empty");
            notifyLoading(false);
            notifyResult(new AdDetailInfo(
                    String.valueOf(30176),
                    "Detail page package is empty.", null));
            return;
        }
        // Outcomes map to status codes. A transport failure gives 30006 with the exception
        // message, and a non-2xx HTTP response gives its own code (a 404 gives "404"). A null body
        // gives 30175, and a body gives "0" with the response copied into the result.
        Callback<DetailResp> callback = new Callback<DetailResp>() {
            @Override
            public void onFailure(Call<DetailResp> call, Throwable t) {
                notifyLoading(false);
                notifyResult(
                        new AdDetailInfo(String.valueOf(30006),
                                t.getMessage(), null));
            }

            @Override
            public void onResponse(Call<DetailResp> call,
                                   Response<DetailResp> response) {
                // Loading is switched off before any branch, so every response outcome ends the
                // loading state.
                notifyLoading(false);
                Logger.i(TAG, "onResponse :" + response.isSuccessful());
                // 处理结果
                if (!response.isSuccessful()) {
                    notifyResult(new AdDetailInfo(String.valueOf(response.code()), response.message(), null));
                    return;
                }
                DetailResp resp = response.body();
                if (resp == null) {
                    notifyResult(new AdDetailInfo(
                            String.valueOf(30175),
                            "DetailResp is null.", null));
                    return;
                }
                notifyResult(new AdDetailInfo(
                        String.valueOf(0),
                        "success", resp));
            }
        };
        Context context = PpsHnAds.get().getContext();
        // The base URL comes from a string resource resolved through the SDK-wide context.
        String baseUrl = context.getString(R.string.ads_detail_url);
        Logger.d(TAG, "requestAd path=/AdPlatformDelivery/allianceDownloadPagePkgName/{packageName}" + ".json");
        ServiceLocator.create(1, baseUrl)
                .getDetailByPackageName(packageName)
                .enqueue(callback);
    }

    /**
     * Implemented by the page owner: showLoading toggles the loading UI and onResult receives the
     * final result, success or error.
     */
    public interface RequestCallback {

        void showLoading(boolean show);

        void onResult(AdDetailInfo info);
    }

    public void setListener(RequestCallback listener) {
        this.listener = listener;
    }
}
