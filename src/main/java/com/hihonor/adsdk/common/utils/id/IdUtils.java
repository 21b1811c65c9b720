package com.hihonor.adsdk.common.utils.id;

import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Ids for tracks built in memory: derived from the track's address, body and time, so the same
 * track always gets the same positive id.
 */
public class IdUtils {
    public static long generateId(AdTrack track) {
        String key = track.getTrackUrl() + "|" + track.getBody() + "|" + track.getTime();
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).getMostSignificantBits()
                & Long.MAX_VALUE;
    }
}
