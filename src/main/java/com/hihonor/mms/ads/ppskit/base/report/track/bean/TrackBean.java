/*
 * Subclasses fill params with macro values in their constructors, and the base turns them into
 * AdTrack rows. reportByIds fills the macros into each URL and sends it once without a callback,
 * so failures are only logged. send stores a waiting row for the conversion URL and calls
 * sendStored. sendStored loads up to 50 rows, deletes those the adapter drops, and sends the
 * merged rest.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.adsdk.common.util.AppContextHolder;
import com.hihonor.adsdk.common.util.EncodeUtils;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.ConversionConstants.Urls;
import com.hihonor.mms.ads.ppskit.base.database.AdDatabase;
import com.hihonor.mms.ads.ppskit.base.database.dao.AdTrackDao;
import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;
import com.hihonor.mms.ads.ppskit.base.report.TrackReporter;
import com.hihonor.mms.ads.ppskit.base.report.factory.AdapterFactory;
import com.hihonor.mms.ads.ppskit.base.report.factory.ReportFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A tracking report: its macros (__NAME__ to value) are filled into each of the ad's tracking
 * URLs, which are then requested. Report mode 2 (a request body) goes to the conversion URL
 * instead: it is kept in adTrackTable, merged with the other kept bodies and posted, and kept
 * for a retry when that fails.
 */
public abstract class TrackBean {
    /**
     * These two reserved keys carry the POST body and the HTTP method; fillMacros skips them, so
     * they never end up inside a URL.
     */
    private static final String REQ_BODY = "__REQ_BODY__";
    private static final String TRACK_METHOD = "__TRACK_METHOD__";
    private static final int STATE_WAITING = 1;
    private static final int PAGE_SIZE = 50;

    protected Map<String, String> params = new LinkedHashMap<>();

    public abstract int getTrackType();

    /**
     * The value is stored as the track's URL type, which TrackReporter logs on success.
     */
    protected int getReportMode() {
        return 1;
    }

    /**
     * clickSubType is wrapped in JSON and encoded before it becomes __EXT__; for example, 3 gives
     * the encoded form of {"clickSubType":"3"}.
     */
    protected void setValues(int scene, int installType, int clickSubType) {
        params.put("__SRC__", String.valueOf(scene));
        params.put("__INSTALL_TYPE__", String.valueOf(installType));
        params.put("__EXT__", EncodeUtils.encode("{\"clickSubType\":\"" + clickSubType + "\"}"));
    }

    public void report(BaseAdInfo ad, List<String> urls) {
        if (ad != null) {
            reportByIds(ad.getAdId(), ad.getAdUnitId(), ad.getAdRequestId(), urls, ad.getSdkContext());
        }
    }

    /**
     * Requests every non-empty URL once; nothing is kept when a request fails.
     */
    public void reportByIds(String adId, String adUnitId, String requestId, List<String> urls,
            SdkContext sdkContext) {
        if (urls == null) {
            return;
        }
        TrackReporter reporter = new TrackReporter();
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                reporter.report(toTrack(fillMacros(url), adId, requestId), null);
            }
        }
    }

    /**
     * Keeps this report's body for the conversion URL and sends what is kept.
     */
    public void send() {
        Context context = AppContextHolder.getInstance().getApplication();
        // Without an application context no database is opened, and nothing is stored or sent.
        AdDatabase database = context == null ? null : AdDatabase.getInstance(context);
        if (database == null) {
            return;
        }
        AdTrack track = toTrack(Urls.conversionUrl, null, null);
        track.setReportState(STATE_WAITING);
        database.adTrackDao().insert(track);
        sendStored(database.adTrackDao());
    }

    static void sendStored(AdTrackDao dao) {
        List<AdTrack> dropped = new ArrayList<>();
        List<AdTrack> stored = dao.queryPage(0, PAGE_SIZE);
        List<AdTrack> merged = new AdapterFactory().create().adapt(stored, dropped);
        if (!dropped.isEmpty()) {
            dao.delete(dropped);
        }
        if (merged == null) {
            return;
        }
        // After this, stored holds only the rows left in the database, which the callbacks below
        // delete or update.
        stored.removeAll(dropped);
        for (AdTrack track : merged) {
            // Each merged track's callback acts on the whole page. Success deletes every kept row.
            // Failure adds one to each row's count and writes them all back.
            new ReportFactory().create().report(track, (result, success) -> {
                if (success) {
                    dao.delete(stored);
                    return;
                }
                for (AdTrack kept : stored) {
                    kept.setReportCnt(kept.getReportCnt() + 1);
                }
                dao.updateAll(stored);
            });
        }
    }

    /**
     * This is plain text replacement: with params {__SRC__=5}, "a?s=__SRC__" becomes "a?s=5". A
     * null value becomes empty, and a macro not in params stays as written.
     */
    private String fillMacros(String url) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!REQ_BODY.equals(entry.getKey()) && !TRACK_METHOD.equals(entry.getKey())) {
                url = url.replace(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return url;
    }

    private AdTrack toTrack(String url, String adId, String requestId) {
        AdTrack track = new AdTrack();
        track.setTrackUrl(url);
        track.setUrlType(getReportMode());
        // Without __TRACK_METHOD__ the track is a GET, and the body stays null unless __REQ_BODY__
        // was set.
        track.setMethod(params.containsKey(TRACK_METHOD) ? params.get(TRACK_METHOD) : "GET");
        track.setBody(params.get(REQ_BODY));
        track.setAdId(adId);
        track.setRequestId(requestId);
        track.setTime(System.currentTimeMillis());
        return track;
    }
}
