package com.hihonor.mms.ads.ppskit.base.callback.filter;

import android.text.TextUtils;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * A class that represents the result of a filter operation.
 *
 */
public final class FilterResult {
    /**
     * Code and message are fixed at construction; only the extras can grow.
     */
    private final int code;
    private final String message;
    private Map<String, String> extras;

    /**
     * Constructor for FilterResult.
     *
     * @param code the result code
     * @param message the result message
     */
    public FilterResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Add an extra key-value pair to the filter result.
     *
     * @param key the extra key
     * @param value the extra value
     * @return the modified FilterResult instance
     */
    public FilterResult putExtra(String key, String value) {
        // A pair with an empty or null key or value is dropped without notice, and a repeated key
        // overwrites the earlier value. Returns this so calls can be chained.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            if (extras == null) {
                // Created lazily, because most results carry no extras.
                extras = new HashMap<>(4);
            }
            extras.put(key, value);
        }
        return this;
    }

    /**
     * Report the extras added to the filter result.
     *
     * @param event the base event to report the extras to
     */
    public void reportExtras(BaseEvent event) {
        // With no extras or no event, nothing is added.
        if (extras == null || event == null) {
            return;
        }
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            event.addParam(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Get the result code.
     *
     * @return the result code
     */
    public int getCode() {
        return code;
    }

    /**
     * Get the result message.
     *
     * @return the result message
     */
    public String getMessage() {
        return message;
    }
}
