package com.hihonor.mms.ads.ppskit.base.report.merge;

import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored tracks into the tracks to send. Tracks that already failed getMaxRetryCount times
 * are moved to the dropped list and are not sent again.
 */
public abstract class BaseAdapter2 {

    public List<AdTrack> adapt(List<AdTrack> stored, List<AdTrack> dropped) {
        List<AdTrack> kept = new ArrayList<>();
        for (AdTrack track : stored) {
            if (track.getReportCnt() >= getMaxRetryCount()) {
                dropped.add(track);
            } else {
                kept.add(track);
            }
        }
        if (!dropped.isEmpty()) {
            onMaxRetryExceeded(dropped);
        }
        return mergeTracks(kept);
    }

    protected abstract List<AdTrack> mergeTracks(List<AdTrack> list);

    protected abstract void onMaxRetryExceeded(List<AdTrack> list);

    protected abstract int getMaxRetryCount();

    protected abstract String getLogTag();
}
