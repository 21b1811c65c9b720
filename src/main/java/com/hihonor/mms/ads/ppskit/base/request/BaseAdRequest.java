/*
 * Runs one ad request from start to result and owns its timeout. request checks the network and
 * init state. startRequest then records slot data, arms a timeout on the main-thread handler,
 * builds the JSON body with any aggregation platforms, and hands the call to the subclass through
 * enqueueCall. The response listener from sendRequest cancels the pending timeout, asks isTimeout
 * whether the timeout fired first, and forwards the result to a ResponseDispatcher. Subclasses
 * supply only the path, the API call and the batch flag.
 */
package com.hihonor.mms.ads.ppskit.base.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ipc.bean.AdSlotWrap;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.PpsHnAdsConstants;
import com.hihonor.mms.ads.ppskit.base.agg.AggSdkPlatform;
import com.hihonor.mms.ads.ppskit.base.bean.AdRequest;
import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ppskit.base.callback.DataListener;
import com.hihonor.mms.ads.ppskit.base.callback.ResponseDispatcher;
import com.hihonor.mms.ads.ppskit.base.slot.AdSlotUtil;
import com.hihonor.mms.ads.ppskit.base.init.InitManager;
import com.hihonor.mms.ads.ppskit.base.net.ApiListener;
import com.hihonor.mms.ads.ppskit.base.net.ApiResult;
import com.hihonor.mms.ads.ppskit.base.net.HttpCall;
import com.hihonor.mms.ads.ppskit.base.net.NetworkUtils;
import com.hihonor.mms.ads.ppskit.base.net.request.BaseRequest;
import com.hihonor.mms.ads.ppskit.base.net.request.MediaData;
import com.hihonor.mms.ads.ppskit.base.net.request.RequestBodyFactory;
import com.hihonor.mms.ads.ppskit.base.net.timing.ReportManager;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.RequestBody;

public abstract class BaseAdRequest implements AdRequestHandler {
    private static final String TAG = "AdRequest";

    /**
     * requestState stays INIT until either the timeout runnable or a response claims it with
     * compareAndSet, so only one of TIMEOUT or FINISHED wins.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_TIMEOUT = 1;
    private static final int STATE_FINISHED = 2;
    /**
     * In this code the handler only carries the timeout runnable; removeCallbacksAndMessages(null)
     * clears everything on it, so at most one timeout is pending per instance.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final AtomicInteger requestState = new AtomicInteger(STATE_INIT);
    /**
     * Flag used when timeoutOptSwitch is off; the runnable sets it whenever it fires, even after a
     * response.
     */
    protected final AtomicBoolean timedOut = new AtomicBoolean(false);
    protected int requestType;
    protected String clientReqId;
    protected long startTime;
    /**
     * Null until startRequest runs; getSdkType and fillMediaType read it.
     */
    private SdkContext sdkContext;
    /**
     * The caller's listener, used by reportError and handed to the ResponseDispatcher.
     */
    private DataListener<BaseAdInfoResp> callback;
    private boolean multipleSlot;

    public BaseAdRequest(int requestType) {
        this.requestType = requestType;
    }

    /**
     * Order matters here. multipleSlot and sdkContext are stored before createCall and enqueueCall
     * read them through getApiPath and getSdkType. The state is reset before the timeout is armed.
     * Aggregation data is attached to requestBody before its JSON is taken for both the body and
     * the call.
     */
    private void startRequest(AdRequest adRequest) {
        int adCount = adRequest.getCount();
        AdSlot adSlot = adRequest.getAdSlot();

        multipleSlot = adSlot.isMultipleSlotId();
        sdkContext = adSlot.getSdkContext();
        startTime = System.currentTimeMillis();

        // Reset both flags so values left from an earlier request on this object cannot mark the
        // new one as timed out.
        requestState.set(STATE_INIT);
        timedOut.set(false);
        Logger.info(TAG, "StartRequest clientReqId:" + clientReqId + " ; slotId:" + adSlot.getReportAdSlotId());
        long timeout = adSlot.getTimeOutMillis();
        scheduleTimeout(timeout);

        BaseRequest requestBody = RequestBodyFactory.buildRequest(adSlot, adCount);
        requestBody.setAdType(adRequest.getAdType());
        Context context = PpsHnAds.get().getContext();
        RequestBodyFactory.attachContext(requestBody, context, sdkContext);
        // 聚合参数
        attachAggPlatforms(adRequest.extras, requestBody);
        RequestBody body = RequestBody.create(RequestBodyFactory.JSON_MEDIA_TYPE, requestBody.getJsonCache());
        HttpCall call = createCall(sdkContext, requestBody);
        sendRequest(call, body, buildReportInfo(adCount, adSlot));
    }

    /**
     * Called by a response. With the switch on, a response that arrives first moves INIT to
     * FINISHED, so a later timeout runnable stays silent. If the runnable won, the state is
     * TIMEOUT and this returns true. Example: with a 3000 ms timeout, a response at 1200 ms gives
     * false; a response at 3500 ms gives true, after the caller already got error 30013.
     */
    private boolean isTimeout() {
        if (PpsHnAdsConstants.timeoutOptSwitch.getValue()) {
            // 如果是初始态，则更新状态为已完成，本次请求没有超时，因为timeout回调并未执行
            requestState.compareAndSet(STATE_INIT, STATE_FINISHED);
            // 如果状态超时则是timeout
            return requestState.get() == STATE_TIMEOUT;
        } else {
            // Without the switch only the plain flag counts, and the runnable and the response act
            // independently of each other.
            return timedOut.get();
        }
    }

    private void scheduleTimeout(long timeoutMillis) {
        Logger.info(TAG, "Send timeout msg, media set ad timeout millis is %s ms", timeoutMillis);
        // A value of 0 or less arms nothing, but it still clears any earlier pending timeout.
        if (timeoutMillis <= 0L) {
            Logger.info(TAG, "timeout millis is 0 ms.");
            handler.removeCallbacksAndMessages(null);
            return;
        }
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            timedOut.set(true);
            requestState.compareAndSet(STATE_INIT, STATE_TIMEOUT);
            // With the switch on, the runnable reports only when its compareAndSet won; with it
            // off, it reports error 30013 whatever the state.
            if (requestState.get() != STATE_TIMEOUT && PpsHnAdsConstants.timeoutOptSwitch.getValue()) {
                Logger.info(TAG, "request finish, don't handle timeout");
                return;
            }
            String errMsg = "Ad response timed out, timeout:" + timeoutMillis + " ms";
            reportError(30013, errMsg);
        }, timeoutMillis);
    }

    @Override
    public void request(AdRequest adRequest) {
        // clientReqId and callback are stored before the network check so that reportError can
        // reach the caller and the report entry can be dropped.
        clientReqId = adRequest.getClientReqId();
        callback = adRequest.getCallback();
        if (!NetworkUtils.isNetworkAvailable()) {
            ReportManager.getInstance().remove(clientReqId);
            reportError(1012,
                "The network may appear as error, or you are not connected to the network. Please check the network and try again.");
            return;
        }
        // Before init completes, the request is deferred, not failed; startRequest runs once
        // InitManager signals readiness.
        if (!InitManager.getInstance().isInitialized()) {
            InitManager.getInstance().runWhenInitialized(() -> startRequest(adRequest));
        } else {
            startRequest(adRequest);
        }
    }

    /**
     * Expects the extras key agg_request_data to hold a JSON array of string maps. The token,
     * version, platFormId and key_ad_unit_id of each map become one AggSdkPlatform, and missing
     * keys stay null. If extras are empty, the JSON yields no entries, or there is no MediaData,
     * the request is sent unchanged.
     */
    private void attachAggPlatforms(Map<String, String> extras, BaseRequest requestBody) {
        if (extras == null || extras.isEmpty()) {
            // 普通请求
            return;
        }
        MediaData mediaData = requestBody.getMediaData();
        String aggRequestDataString = extras.get("agg_request_data");
        ArrayList<Map<String, String>> aggRequestDataList = JsonUtil2.fromJson(
            aggRequestDataString, new TypeToken<ArrayList<Map<String, String>>>() {
        }.getType());

        if (mediaData == null || CollectionUtils.isEmpty(aggRequestDataList)) {
            // 聚合类型传值有误，走普通请求逻辑
            return;
        }
        ArrayList<AggSdkPlatform> platFormList = new ArrayList<>();
        for (Map<String, String> map : aggRequestDataList) {
            String token = map.get("token");
            String version = map.get("version");
            String platFormId = map.get("platFormId");
            String adUnitId = map.get("key_ad_unit_id");
            platFormList.add(new AggSdkPlatform(platFormId, adUnitId, token, version));
            // The same list object is set on each pass, so after the loop MediaData holds every
            // platform.
            mediaData.setAggSdkPlatformList(platFormList);
        }
    }

    /**
     * Fails if called before startRequest, because sdkContext is still null then.
     */
    protected int getSdkType() {
        return sdkContext.getSdkType();
    }

    protected boolean isMultipleSlot() {
        return multipleSlot;
    }

    /**
     * 构建请求上报信息
     */
    private AdRequest2 buildReportInfo(int adCount, AdSlot adSlot) {
        return new AdRequest2.Builder()
            .setMaxCount(adCount)
            .setClientReqId(clientReqId)
            .setExpireTime(startTime)
            .setTimeout((int) adSlot.getTimeOutMillis())
            .setMaxCount(adSlot.getReportAdCount())
            .setReportAdSlotId(adSlot.getReportAdSlotId())
            .setStartTime(startTime)
            .setRenderType(adSlot.getRenderType())
            .setDataType(adSlot.getDataType()).setContext(adSlot.getSdkContext())
            .setAdFormat(AdSlotWrap.getLoadAction(adSlot))
            .setBidInfo(AdSlotUtil.getBidInfo(adSlot))
            .setBoxStyle(AdSlotWrap.getBoxStyle(adSlot))
            .setLoadType(adSlot.getLoadType())
            .setOrientation(adSlot.getOrientation())
            .setDebugMode(isBatchRequest())
            .build();
    }

    /**
     * The default builds the call from getApiPath, the request JSON and clientReqId; subclasses
     * may override it.
     */
    protected HttpCall createCall(SdkContext sdkContext, BaseRequest requestBody) {
        return RequestBodyFactory.createCall(sdkContext, getApiPath(), requestBody.getJsonCache(), clientReqId);
    }

    private void sendRequest(HttpCall call, RequestBody body, final AdRequest2 adRequest2) {
        Logger.info(TAG, "AdRequest开始请求");
        ReportManager manager = ReportManager.getInstance();
        manager.markStart(clientReqId, 1);
        // The dispatcher is built with the callback field before the local ApiListener of the same
        // name shadows it, so results reach the caller's DataListener.
        final ResponseDispatcher dispatcher = new ResponseDispatcher(adRequest2, callback);
        ApiListener<BaseAdInfoResp> callback = new ApiListener<BaseAdInfoResp>() {
            @Override
            public void onSuccess(ApiResult<BaseAdInfoResp> result) {
                // The pending timeout is cancelled first, so no runnable stays queued after the
                // response is handled.
                handler.removeCallbacksAndMessages(null);
                long costTime = System.currentTimeMillis() - startTime;
                boolean isTimeout = isTimeout();
                fillMediaType(result);
                Logger.info(TAG, "Ads response success time consuming is %s. isTimeout= %s", costTime, isTimeout);
                dispatcher.onSuccess(result, isTimeout);
            }

            @Override
            public void onFailure(String code, Throwable throwable) {
                handler.removeCallbacksAndMessages(null);
                long costTime = System.currentTimeMillis() - startTime;
                boolean isTimeout = isTimeout();
                Logger.info(TAG, "Ads response fail time consuming is %s. isTimeout= %s", costTime, isTimeout);
                dispatcher.onError(code, throwable, isTimeout);
            }
        };
        enqueueCall(call, body, callback);
    }

    /**
     * Stamps each returned ad with this request's SDK type and context; a null result, data or
     * list leaves nothing to do.
     */
    private void fillMediaType(ApiResult<BaseAdInfoResp> result) {
        if (result != null && result.data != null && result.data.getList() != null) {
            List<BaseAdInfo> infos = result.data.getList();
            int sdkType = sdkContext.getSdkType();
            for (BaseAdInfo baseAdInfo : infos) {
                baseAdInfo.setMediaType(sdkType);
                baseAdInfo.setSdkContext(sdkContext);
            }
        }
    }

    /**
     * 上外界调用错误
     */
    private void reportError(int code, String msg) {
        // With no listener the error is only logged.
        if (callback != null) {
            callback.onError(String.valueOf(code), new Throwable(msg));
        }
        Logger.error(TAG, msg);
    }

    /**
     * 获取请求api路径
     */
    protected abstract String getApiPath();

    /**
     * Passed as debug mode in the report info.
     */
    protected abstract boolean isBatchRequest();

    /**
     * 发起请求
     */
    protected abstract void enqueueCall(HttpCall call, RequestBody body, ApiListener<BaseAdInfoResp> listener);
}
