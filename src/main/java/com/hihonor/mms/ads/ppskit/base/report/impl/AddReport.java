/*
 * Sends one stored ad track as a POST to the conversion URL through the shared HTTP client and
 * routes the asynchronous outcome back into the TrackReporter hooks. Network failures, HTTP
 * responses and errors raised while building the request each end in a different base-class call,
 * all with the same track and callback.
 */
package com.hihonor.mms.ads.ppskit.base.report.impl;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.ConversionConstants.Urls;
import com.hihonor.mms.ads.ppskit.base.bean.ResultCallback;
import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;
import com.hihonor.mms.ads.ppskit.base.report.TrackReporter;
import com.hihonor.mms.ads.ppskit.base.net.HttpClientManager;
import com.hihonor.mms.ads.ppskit.base.net.request.RequestBodyFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AddReport extends TrackReporter {

    /**
     * Posts the track body asynchronously and forwards the outcome to the base reporter.
     */
    @Override
    protected void reportTrack(AdTrack track, ResultCallback<AdTrack> callback) {
        Logger.info(getLogTag(), "reportUrl, QuickAppAddReport");
        try {
            // The request body comes from the track's stored body string, and the URL is always
            // the fixed conversion URL rather than the track's own URL.
            RequestBody body = RequestBodyFactory.create(track.getBody());
            Request request = new Request.Builder().url(Urls.conversionUrl).post(body).build();
            // enqueue returns at once, so reportTrack finishes before any outcome is known and the
            // callbacks below run later on OkHttp's thread.
            HttpClientManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport-level failure passes the code 30006 as the string "30006" along
                    // with the IOException message.
                    AddReport.this.onReportFailure(track, String.valueOf(30006), e.getMessage(), callback);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // Both 2xx and error responses go through onReportResult, and isSuccessful
                        // tells them apart; a 404, for example, arrives as success false with code
                        // "404".
                        AddReport.this.onReportResult(track, response.isSuccessful(), String.valueOf(response.code()),
                                response.message(), callback);
                    } finally {
                        // Closing in finally frees the connection even when onReportResult throws.
                        response.close();
                    }
                }
            });
        } catch (Exception e) {
            // Only errors thrown while setting up the call land here; network errors after enqueue
            // arrive in onFailure instead.
            Logger.error(getLogTag(), "reportTrackerUrl, start report track url error " + e.getMessage());
            recordError(track, 100002, "report before fail. " + e.getMessage());
            // The error is recorded before the callback is told of the failure, and both calls get
            // the same track.
            notifyFailed(track, callback);
        }
    }

    @Override
    protected String getLogTag() {
        return "QuickAppAddReport";
    }
}
