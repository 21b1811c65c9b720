/*
 * Reserves a game for an ad when its reserve button is clicked. handleClick first checks the ad's
 * reservation track URLs and the network, reports a request event, then sends the joined
 * reservation string through GameReserveRepository asynchronously. Each callback outcome ends in
 * either handleSuccess or handleReserveFail. Both paths report a ReserveResultEvent and a
 * TrackEvent, then publish an AdDIInfo with status 3000 on success or 3001 on failure through
 * AdDIHandler and notify DownloadStateNotifier. When validation fails, no request is sent and
 * notifyReserveFail is called directly.
 */
package com.hihonor.mms.ads.ppskit.base.download.click.button;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.StringUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;
import com.hihonor.mms.ads.ipc.bean.contract.ClickContract;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ppskit.base.api.AdEventReporter;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;
import com.hihonor.mms.ads.ppskit.base.download.AdDIHandler;
import com.hihonor.mms.ads.ppskit.base.net.NetworkUtils;
import com.hihonor.mms.ads.ppskit.base.net.resp.GameReserveResult;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ReserveResultEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.TypeEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.TrackEvent;
import com.hihonor.mms.ads.ppskit.base.request.GameReserveRepository;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;
import com.hihonor.mms.ads.ppskit.base.widget.download.DownloadStateNotifier;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reserve button click handler class.
 */
public class ReserveButtonClick extends ButtonClickBase {
    private static final String TAG = "ReserveButtonClick";

    /**
     * Builds a fresh AdDIInfo holding only the ad and status 3000, pushes it through the ad's
     * AdDIHandler so listeners see the reserved state, then tells DownloadStateNotifier the
     * package was reserved with the flag true. The ad must be non-null; handleSuccess checks this
     * before calling.
     */
    private void notifyReserveSuccess(BaseAdInfo baseAdInfo) {
        AdDIInfo adDIInfo = new AdDIInfo();
        adDIInfo.setAdInfo(baseAdInfo);
        adDIInfo.setStatus(3000);
        AdDIHandler.obtain(new BaseAdImpl(baseAdInfo)).updateInfoAndNotify(adDIInfo);
        DownloadStateNotifier.getInstance().notifyReserve(baseAdInfo.getAppPackage(), true);
        Logger.i(TAG, "notifySuccess");
    }

    /**
     * Reports the TypeEvent that marks a reservation request, keyed by the ad's unit id and
     * reported with the ad's sdk context; a null ad is only logged.
     */
    private void reportRequestEvent(BaseAdInfo baseAd) {
        if (baseAd == null) {
            Logger.i(TAG, "reportRequestEvent---> baseAd is null. ");
            return;
        }

        final TypeEvent typeEvent = new TypeEvent(baseAd.getAdUnitId(),
                EventReportFactory.fromBaseAdInfo(baseAd), 0);
        typeEvent.report(BaseAdInfoUtils.getSdkContext(baseAd));
    }

    /**
     * Runs after startClick has already reported the click; a contract without an ad returns
     * without any fail notification.
     */
    @Override
    public void handleClick(ClickContract clickContract) {
        BaseAdInfo baseAdInfo = clickContract.ad;
        if (baseAdInfo == null) {
            return;
        }
        TrackUrl trackUrl = baseAdInfo.getTrackUrl();
        // A missing TrackUrl passes null reservations on to isReserveValid.
        List<String> reservations = (trackUrl == null) ? null : trackUrl.getReservations();
        // Judging whether it is legal or not.
        if (!isReserveValid(baseAdInfo, reservations)) {
            // isReserveValid has already reported the reason, so only the fail state is published
            // here.
            notifyReserveFail(baseAdInfo);
            return;
        }
        // Report request log event.
        reportRequestEvent(baseAdInfo);

        // Joined once so the same string is sent in the request and attached to every result
        // report from the callback.
        final String reservation = StringUtils.join(reservations);
        final int sdkType = clickContract.sdkContext.getSdkType();

        // The request is asynchronous, so handleClick returns before the outcome is known.
        GameReserveRepository.getInstance().reserveGame(reservation,
                sdkType, new Callback<GameReserveResult>() {
                    @Override
                    public void onResponse(Call<GameReserveResult> call,
                            Response<GameReserveResult> response) {
                        Logger.i(TAG, "onResult: " + response.isSuccessful());

                        // A non-2xx HTTP response uses its HTTP status code as the error code.
                        if (!response.isSuccessful()) {
                            String errorMsg = "response: " + response.message();
                            handleReserveFail(baseAdInfo,
                                    response.code(), errorMsg, reservation);
                            return;
                        }

                        GameReserveResult reserveResult = response.body();
                        // A successful response with no body is reported with the fixed code
                        // 30142.
                        if (reserveResult == null) {
                            handleReserveFail(baseAdInfo, 30142,
                                    "GameReserveResult is null.", reservation);
                            return;
                        }

                        // A body whose own error code is not OK reports the server's errorCode and
                        // errorMessage.
                        if (!reserveResult.isErrorCodeOk()) {
                            String errorMsg = "gameReserveResult: " + reserveResult.errorMessage;
                            handleReserveFail(baseAdInfo, reserveResult.errorCode,
                                    errorMsg, reservation);
                            return;
                        }
                        handleSuccess(baseAdInfo, reservation);
                    }

                    @Override
                    public void onFailure(Call<GameReserveResult> call, Throwable t) {
                        // No response was received; the fixed code 30006 is used with the
                        // throwable's message, which may be null.
                        Logger.i(TAG, "onFailure Throwable.");
                        String errorMsg = t.getMessage();
                        handleReserveFail(baseAdInfo, 30006,
                                errorMsg, reservation);
                    }
                });
    }

    /**
     * Success is reported as result code 0 with error code "0", and as track code 0 with extra
     * code "0".
     */
    private void reportSuccess(BaseAdInfo baseAdInfo, String reservation) {
        reportRequestResult(baseAdInfo, 0, "0", "success", reservation);
        reportTrack(baseAdInfo, 0, "success", "0", "success");
    }

    /**
     * Sends a TrackEvent with the given codes and messages to the ad's common track URLs; skips
     * when the ad or its TrackUrl is null.
     */
    private void reportTrack(BaseAdInfo baseAdInfo, int code, String msg, String extraCode,
                             String extraMsg) {
        if (baseAdInfo == null) {
            Logger.i(TAG, "reportTrack---> baseAd is null. ");
            return;
        }
        TrackUrl trackUrl = baseAdInfo.getTrackUrl();
        if (trackUrl == null) {
            Logger.i(TAG, "reportTrack---> trackUrl is null. ");
            return;
        }

        final TrackEvent trackEvent = new TrackEvent(code, msg, extraCode, extraMsg);
        trackEvent.report(baseAdInfo, trackUrl.getCommons());
    }

    /**
     * Callback failures report result code 2, unlike validation failures, which use 1. The track
     * event uses code 1022 and carries errCode as its extra code. For example, HTTP 500 gives
     * result 2, error "500", track extra "500", then status 3001.
     */
    private void handleReserveFail(BaseAdInfo baseAdInfo, int errCode, String errorMsg,
                                   String reservation) {
        Logger.i(TAG, "handleReserveFail errorCode: " + errCode + ", errorMsg: " + errorMsg);
        reportRequestResult(baseAdInfo, 2, String.valueOf(errCode), errorMsg, reservation);
        reportTrack(baseAdInfo, 1022, "预约失败", String.valueOf(errCode), errorMsg);
        notifyReserveFail(baseAdInfo);
    }

    /**
     * Reports first, then publishes status 3000, then reports ad event 6 under the ad's key.
     */
    private void handleSuccess(BaseAdInfo baseAdInfo, String reservation) {
        if (baseAdInfo == null) {
            Logger.i(TAG, "handleSuccess#baseAd is null.");
            return;
        }
        reportSuccess(baseAdInfo, reservation);
        notifyReserveSuccess(baseAdInfo);
        String adKey = BaseAdInfoUtils.buildAdKey(baseAdInfo);
        AdEventReporter.getInstance().reportAdEvent(6, adKey);
    }

    /**
     * Mirrors notifyReserveSuccess with status 3001, but calls notifyReserve without the success
     * flag.
     */
    private void notifyReserveFail(BaseAdInfo baseAdInfo) {
        AdDIInfo adDIInfo = new AdDIInfo();
        adDIInfo.setAdInfo(baseAdInfo);
        adDIInfo.setStatus(3001);
        AdDIHandler.obtain(new BaseAdImpl(baseAdInfo)).updateInfoAndNotify(adDIInfo);
        DownloadStateNotifier.getInstance().notifyReserve(baseAdInfo.getAppPackage());
        Logger.i(TAG, "notifyFail");
    }

    /**
     * Returns true only when the joined reservation is non-empty and the network is available.
     * Failures report result code 1 with error 30138 for an empty reservation, 30139 when offline,
     * or 30140 for an exception. An exception thrown by the reporting calls inside the try also
     * lands in the catch.
     */
    private boolean isReserveValid(BaseAdInfo baseAdInfo, List<String> reservations) {
        final String reservation = StringUtils.join(reservations);
        try {
            if (TextUtils.isEmpty(reservation)) {
                Logger.i(TAG, "isValidity---> reservation is null or empty.");
                reportRequestResult(baseAdInfo, 1, "30138", "reservation is null or empty.", reservation);
                reportTrack(baseAdInfo, 1022, "预约失败", "30138", "reservation is null or empty.");
                return false;
            }

            if (!NetworkUtils.isNetworkAvailable()) {
                Logger.i(TAG, "isValidity---> NetWork Unavailable.");
                reportRequestResult(baseAdInfo, 1, "30139", "NetWork Unavailable.",
                        reservation);
                reportTrack(baseAdInfo, 1022, "预约失败", "30139", "NetWork Unavailable.");
                return false;
            }
            return true;
        } catch (Exception e) {
            reportRequestResult(baseAdInfo, 1, "30140", "Exception.",
                    reservation);
            reportTrack(baseAdInfo, 1022, "预约失败", "30140", "Exception.");
            return false;
        }
    }

    /**
     * Builds a ReserveResultEvent from the ad's unit id, event data, result code, error code,
     * message and reservation, then reports it with the ad's sdk context and a "scenes" parameter
     * that is always "0"; a null ad is only logged.
     */
    private void reportRequestResult(BaseAdInfo baseAdInfo, int requestResultCode, String errorCode,
                                     String errorMsg, String reservation) {
        if (baseAdInfo == null) {
            Logger.i(TAG, "reportRequestResultEvent---> baseAd is null. ");
            return;
        }
        final ReserveResultEvent requestResultEvent = new ReserveResultEvent(baseAdInfo.getAdUnitId(),
                EventReportFactory.fromBaseAdInfo(baseAdInfo), 0,
                requestResultCode, errorCode, errorMsg, reservation);

        requestResultEvent.addParam("scenes", String.valueOf(0))
                .report(BaseAdInfoUtils.getSdkContext(baseAdInfo));
    }
}
