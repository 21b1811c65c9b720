/*
 * Sends one stored track over HTTP through the shared OkHttp client and reports the outcome to an
 * optional callback. reportTrack builds the request and enqueues it. The network result then flows
 * to onReportResult or onReportFailure, and the callback is told false on any failure. Every
 * failure path goes through recordError, which raises the track's report count and sets its report
 * time, so a caller that persists the track sees one more attempt.
 */
package com.hihonor.mms.ads.ppskit.base.report;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.bean.ResultCallback;
import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;
import com.hihonor.mms.ads.ppskit.base.net.HttpClientManager;
import com.hihonor.mms.ads.ppskit.base.net.request.RequestBodyFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one track to its own URL, GET or POST with its body, and tells the callback whether it
 * arrived (flag true) or not (false). A failed track counts one more report attempt.
 */
public class TrackReporter {

    public void report(AdTrack track, ResultCallback<AdTrack> callback) {
        reportTrack(track, callback);
    }

    protected void reportTrack(AdTrack track, ResultCallback<AdTrack> callback) {
        try {
            Request.Builder request = new Request.Builder().url(track.getTrackUrl());
            // The comparison is case-sensitive, so any other method, including null, leaves the
            // builder's default GET.
            if ("POST".equals(track.getMethod())) {
                request.post(RequestBodyFactory.create(track.getBody()));
            }
            HttpClientManager.getInstance().getClient().newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    onReportFailure(track, String.valueOf(30006), e.getMessage(), callback);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is never read, so closing at once frees the connection; the status
                    // code and message are still read afterwards.
                    response.close();
                    onReportResult(track, response.isSuccessful(), String.valueOf(response.code()),
                            response.message(), callback);
                }
            });
        } catch (Exception e) {
            // Reached when building or enqueuing throws, for example when Request.Builder.url
            // rejects a malformed track URL; the callback is still told false.
            recordError(track, 100002, "report before fail. " + e.getMessage());
            notifyFailed(track, callback);
        }
    }

    protected String getLogTag() {
        return "TrackReporter";
    }

    protected void onReportResult(AdTrack track, boolean success, String code, String msg,
            ResultCallback<AdTrack> callback) {
        if (!success) {
            onReportFailure(track, code, msg, callback);
            return;
        }
        Logger.info(getLogTag(), "report track success, type " + track.getUrlType());
        if (callback != null) {
            callback.onResult(track, true);
        }
    }

    /**
     * An HTTP code such as "404" parses to 404, while a non-numeric code becomes -1 before it is
     * logged.
     */
    protected void onReportFailure(AdTrack track, String code, String msg, ResultCallback<AdTrack> callback) {
        int errorCode;
        try {
            errorCode = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            errorCode = -1;
        }
        recordError(track, errorCode, msg);
        notifyFailed(track, callback);
    }

    protected void recordError(AdTrack track, int code, String msg) {
        Logger.error(getLogTag(), "report track fail, code " + code + ", msg " + msg);
        track.setReportCnt(track.getReportCnt() + 1);
        track.setReportTime(System.currentTimeMillis());
    }

    protected void notifyFailed(AdTrack track, ResultCallback<AdTrack> callback) {
        if (callback != null) {
            callback.onResult(track, false);
        }
    }
}
