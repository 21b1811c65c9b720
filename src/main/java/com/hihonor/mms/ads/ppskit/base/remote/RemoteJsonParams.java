/*
 * Collects request parameters into one JSON object through chained putParam calls, and toString
 * renders that object as a JSON string.
 */
package com.hihonor.mms.ads.ppskit.base.remote;

import com.hihonor.adsdk.common.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: RemoteJsonParams
 * @Description： Json 参数
 *
 */
public class RemoteJsonParams {
    /**
     * Logcat TAG
     */
    private static final String TAG = "RemoteJson";

    /**
     * 私有 Json, final 修饰
     */
    private final JSONObject json;

    public RemoteJsonParams() {
        json = new JSONObject();
    }

    public RemoteJsonParams putParam(String key, Object value) {
        try {
            // If the JSON object rejects a pair, the failure is only logged and this instance is
            // still returned, so the chain goes on and the output simply lacks that key.
            json.put(key, value);
        } catch (JSONException e) {
            Logger.e(TAG, "put param error. " + e.getMessage());
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
