/*
 * Keeps a persistent log of PPS connection failures and IPC timeouts and reports it to the ads
 * service. Each record call loads the JSON list stored under its key through SpUtils, appends a
 * ConnectEvent stamped with the current time, and writes the whole list back, so entries pile up
 * across launches until they are reported. reportAllRecords sends the failure list with event code
 * 1 and the timeout list with code 3, and each list is deleted only after its report completes.
 */
package com.hihonor.adsdk.base.init.pps;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.middleware.TransationCallback;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.adsdk.common.util.SpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PPSConnectRecord {
    private static final String TAG = "PPSConnectRecord";
    /**
     * The two storage keys keep failures and timeouts in separate lists; REGIST_FAIL and API_NULL
     * are command strings that PPSServiceManager stores through recordConnectFail.
     */
    private static final String CONNECT_FAIL_KEY = "sp_connected_fail";
    private static final String TIMEOUT_KEY = "sp_connected_TIMEOUT";
    public static final String REGIST_FAIL = "regist_fail";
    public static final String API_NULL = "api_null";
    public static final String BIND_ERROR = "bind_error";

    private static void saveRecords(List<ConnectEvent> records, String key) {
        String json = JsonUtils.toJson(records);
        SpUtils.getInstance().putString(key, json);
    }

    public static void recordConnectFail(String cmd) {
        long timestamp = System.currentTimeMillis();
        // This is a read-modify-write: the whole list is loaded, one event is appended and the
        // whole list is saved again, so n stored failures become n+1 with no cap or
        // de-duplication.
        List<ConnectEvent> records = loadRecords(CONNECT_FAIL_KEY);
        Logger.e(TAG, "onConnectedfail:" + cmd);

        records.add(new ConnectEvent(timestamp, cmd));
        saveRecords(records, CONNECT_FAIL_KEY);
    }

    public static void recordIpcTimeout(String cmd) {
        long timestamp = System.currentTimeMillis();
        List<ConnectEvent> records = loadRecords(TIMEOUT_KEY);
        records.add(new ConnectEvent(timestamp, cmd));
        Logger.d(TAG, "onIpcTimeOut:" + cmd);
        saveRecords(records, TIMEOUT_KEY);
    }

    private static List<ConnectEvent> loadRecords(String key) {
        String jsonRecords = SpUtils.getInstance().getString(key);
        // A missing or empty value, or JSON that parses to null, yields a fresh empty list so
        // callers can always append to the result.
        if (TextUtils.isEmpty(jsonRecords)) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the generic ArrayList<ConnectEvent> type at
            // runtime, which a plain class literal would lose to erasure.
            List<ConnectEvent> records = JsonUtils.fromJson(jsonRecords, new TypeToken<ArrayList<ConnectEvent>>() {
            }.getType());
            if (records == null) {
                records = new ArrayList<>();
            }
            return records;
        }
    }

    public static void reportAllRecords() {
        // Each code goes out as ipc_event_code and tells the lists apart: 1 for connect failures,
        // 3 for IPC timeouts.
        reportRecords(CONNECT_FAIL_KEY, 1);
        reportRecords(TIMEOUT_KEY, 3);
    }

    /**
     * One stored entry: the wall-clock time in milliseconds and the command string passed to the
     * record method.
     */
    static class ConnectEvent {
        long timestamp;
        String command;

        public ConnectEvent(long timestamp, String command) {
            this.timestamp = timestamp;
            this.command = command;
        }

        @Override
        public String toString() {
            return "ts:" + timestamp + "-cmd:" + command;
        }
    }

    /**
     * Reports the records stored under the given key to the ads service.
     *
     * @param key  storage key of the records
     * @param code ipc event code
     */
    public static void reportRecords(String key, int code) {
        String jsonRecords = SpUtils.getInstance().getString(key);
        if (TextUtils.isEmpty(jsonRecords)) {
            return;
        }
        Logger.d(TAG, "reportToAdsService:" + key);
        final LinkedHashMap<String, Object> eventMap = new LinkedHashMap<>();
        // msg carries the stored JSON text unchanged; the list is parsed again below only to count
        // it.
        eventMap.put("ipc_event_code", code);
        eventMap.put("msg", jsonRecords);

        final HnAdConfig cfg = HnAds.get().getCfg();
        // package_name is added only when the config exists and has a non-empty package name.
        if (cfg != null && !TextUtils.isEmpty(cfg.getCpPackageName())) {
            eventMap.put("package_name", cfg.getCpPackageName());
        }

        // The list is parsed only to get count. Three stored events give count 3, while an empty
        // or unparsable list leaves count out of the map.
        List<ConnectEvent> energyReportList = JsonUtils.fromJson(jsonRecords, new TypeToken<ArrayList<ConnectEvent>>() {
        }.getType());
        if (!CollectionUtils.isEmpty(energyReportList)) {
            eventMap.put("count", energyReportList.size());
        }
        // The stored records are removed once the report has been sent (onComplete); a report
        // that fails keeps them for the next connection.
        AdsTransationService.getInstance().createEventReportBuilder("8817000073")
                .setEventMap(eventMap)
                .setCallback(new TransationCallback() {
                    @Override
                    public void onComplete() {
                        Logger.d(TAG, "remove ipc error msg:" + key);
                        SpUtils.getInstance().remove(key);
                    }
                })
                .build()
                .start();
    }
}
