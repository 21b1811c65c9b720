/*
 * Parses an ad context JSON string into three nested objects: the root, its "ext" object and the
 * "trackExt" object inside ext. Callers can check whether a key exists and put values at each
 * level, then serialize the root back to a string. Construction falls back to empty objects on
 * empty or invalid input and logs the problem instead of throwing. toJsonString attaches ext and
 * trackExt to their parents before serializing.
 */
package com.hihonor.mms.ads.ppskit.base.adcontext;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;

import org.json.JSONObject;

public final class AdContextParser {
    public static final String EXT = "ext";

    private static final String TAG = "AdContextParser";
    public static final String TRACK_EXT = "trackExt";

    private JSONObject context;
    private JSONObject ext;
    private JSONObject trackExt;

    /**
     * Order matters: initExt reads context and initTrackExt reads ext, so each must run after the
     * one before it.
     */
    public AdContextParser(String contexts) {
        initContext(contexts);
        initExt();
        initTrackExt();
    }

    /**
     * If context has "ext" but it is not an object, optJSONObject yields null, so ext stays null
     * until putExt creates it.
     */
    private void initExt() {
        try {
            if (hasContextKey(EXT)) {
                ext = context.optJSONObject(EXT);
            } else {
                ext = new JSONObject();
            }
        } catch (Exception e) {
            Logger.error(TAG, "init ad ext error. no-crash. info: " + e.getMessage());
            ext = new JSONObject();
        }
    }

    private void initTrackExt() {
        try {
            if (hasExtKey(TRACK_EXT)) {
                trackExt = ext.optJSONObject(TRACK_EXT);
            } else {
                trackExt = new JSONObject();
            }
        } catch (Exception e) {
            Logger.error(TAG, "init ad track ext error. no-crash. info: " + e.getMessage());
            trackExt = new JSONObject();
        }
    }

    /**
     * Null or empty input and text that fails to parse both give an empty root, so context is
     * never null after construction.
     */
    private void initContext(String contexts) {
        try {
            if (TextUtils.isEmpty(contexts)) {
                context = new JSONObject();
            } else {
                context = new JSONObject(contexts);
            }
        } catch (Exception e) {
            Logger.error(TAG, "init ad context error. no-crash. info: " + e.getMessage());
            context = new JSONObject();
        }
    }

    public AdContextParser putContext(String key, Object value) {
        return putValue(context, key, value);
    }

    public boolean hasTrackExtKey(String key) {
        return trackExt != null && trackExt.has(key);
    }

    /**
     * Puts ext or trackExt back into the tree when the key is absent or does not hold that object.
     * An object read from an existing key is already in the tree.
     */
    public String toJsonString() {
        if (context == null) {
            return "";
        }
        if (ext != null && (!hasContextKey(EXT) || context.optJSONObject(EXT) != ext)) {
            putContext(EXT, ext);
        }

        if (trackExt != null && (!hasExtKey(TRACK_EXT) || ext.optJSONObject(TRACK_EXT) != trackExt)) {
            putValue(ext, TRACK_EXT, trackExt);
        }

        return context.toString();
    }

    /**
     * Boxed Integer, Long, Boolean and Double values are unboxed so the matching primitive put
     * overload is chosen; anything else goes to the Object overload. A failing put, such as one
     * with a non-finite double, is logged and swallowed. This is returned either way so calls can
     * be chained.
     */
    private AdContextParser putValue(JSONObject jsonObj, String key, Object value) {
        try {
            if (jsonObj == null) {
                Logger.warn(TAG, "jsonObj is null.");
                return this;
            }

            if (value instanceof Integer) {
                jsonObj.put(key, (int) value);
            } else if (value instanceof Long) {
                jsonObj.put(key, (long) value);
            } else if (value instanceof Boolean) {
                jsonObj.put(key, (boolean) value);
            } else if (value instanceof Double) {
                jsonObj.put(key, (double) value);
            } else {
                jsonObj.put(key, value);
            }
        } catch (Exception e) {
            Logger.error(TAG, "put value error." + e.getMessage());
        }

        return this;
    }

    public boolean hasExtKey(String key) {
        return ext != null && ext.has(key);
    }

    /**
     * A trackExt created here is attached under ext only when toJsonString runs.
     */
    public AdContextParser putTrackExt(String key, Object value) {
        if (trackExt == null) {
            trackExt = new JSONObject();
        }

        return putValue(trackExt, key, value);
    }

    public boolean hasContextKey(String key) {
        return context != null && context.has(key);
    }

    /**
     * A lazily created ext is likewise attached to the root only by toJsonString.
     */
    public AdContextParser putExt(String key, Object value) {
        if (ext == null) {
            ext = new JSONObject();
        }

        return putValue(ext, key, value);
    }
}
