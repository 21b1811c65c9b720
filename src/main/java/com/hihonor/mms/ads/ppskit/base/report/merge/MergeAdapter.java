/*
 * Combines a batch of stored ad tracks into one POST track for the conversion URL. Each track body
 * is parsed as a JSON array, and its objects are joined in list order. The record ids of every
 * input track are kept as a JSON array on the merged track. The retry limit and log tag are given
 * to BaseAdapter2.
 */
package com.hihonor.mms.ads.ppskit.base.report.merge;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.adsdk.common.utils.id.IdUtils;
import com.hihonor.mms.ads.ppskit.ConversionConstants.Urls;
import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MergeAdapter extends BaseAdapter2 {

    /**
     * Parses a track body as a JSON array and appends its non-null objects to the target array.
     */
    private void appendSubBody(JSONArray mergedArray, String body) {
        try {
            Logger.info(getLogTag(), "mergeSubBody enter. ");
            // Text that is not a JSON array throws JSONException before anything is appended, so a
            // bad body adds nothing, and the other tracks still merge.
            JSONArray subArray = new JSONArray(body);
            if (subArray.length() <= 0) {
                Logger.info(getLogTag(), "mergeSubBody parse trackBody json array length is 0. ");
                return;
            }
            for (int i = 0; i < subArray.length(); i++) {
                // optJSONObject yields null for elements that are not objects, such as numbers or
                // strings, so those elements are dropped.
                JSONObject subObject = subArray.optJSONObject(i);
                if (subObject == null) {
                    Logger.info(getLogTag(), "mergeSubBody subJsonObj is null continue. ");
                } else {
                    mergedArray.put(subObject);
                }
            }
        } catch (JSONException e) {
            Logger.error(getLogTag(), "parse trackBody json array error. " + e.getMessage());
        }
    }

    /**
     * Builds one entry per input track, in list order, including tracks whose bodies added no
     * objects.
     */
    private String collectRecordIds(List<AdTrack> list) {
        JSONArray recordIds = new JSONArray();
        for (AdTrack adTrack : list) {
            recordIds.put(adTrack.getRecordId());
        }
        return recordIds.toString();
    }

    private JSONArray buildBodyArray(List<AdTrack> list) {
        Logger.info(getLogTag(), "mergeAnyBody enter.");
        JSONArray mergedArray = new JSONArray();
        // The merged objects keep the order of the list, and within each body they keep their own
        // order.
        for (AdTrack adTrack : list) {
            appendSubBody(mergedArray, adTrack.getBody());
        }
        return mergedArray;
    }

    /**
     * Merges the bodies of all given tracks into a single POST track.
     */
    @Override
    protected List<AdTrack> mergeTracks(List<AdTrack> list) {
        Logger.info(getLogTag(),
                "QuickAppAddAdapter# merge enter. adTrackList.size = " + CollectionUtils.size(list));
        // An empty input produces no merged track, so null is returned instead of an empty list.
        if (CollectionUtils.isEmpty((Collection<?>) list)) {
            return null;
        }
        JSONArray mergedArray = buildBodyArray(list);
        // Returns null when no body yielded an object, because all were empty, unparseable or held
        // no objects.
        if (mergedArray.length() <= 0) {
            Logger.info(getLogTag(), "QuickAppAddAdapter# merge mergeJsonArray length is 0. ");
            return null;
        }
        // The same timestamp is used for both time and reportTime, so the two fields match.
        long currentTimeMillis = System.currentTimeMillis();
        AdTrack adTrack = new AdTrack();
        adTrack.setBody(mergedArray.toString());
        adTrack.setTrackUrl(Urls.conversionUrl);
        adTrack.setTime(currentTimeMillis);
        adTrack.setRecordIds(collectRecordIds(list));
        // The merged track starts with report state and report count at zero.
        adTrack.setReportState(0);
        adTrack.setReportTime(currentTimeMillis);
        adTrack.setReportCnt(0);
        adTrack.setUrlType(2);
        adTrack.setMethod("POST");
        // The id is generated last, so generateId receives the track with all its other fields
        // set.
        adTrack.setId(IdUtils.generateId(adTrack));
        // The result always holds exactly one track, and the singleton list cannot be modified.
        return Collections.singletonList(adTrack);
    }

    @Override
    protected void onMaxRetryExceeded(List<AdTrack> list) {
        // Only logs a warning; the given list is neither changed nor reported again here.
        Logger.warn(getLogTag(), "Will be have adTrack repay report fail count more than max count.");
    }

    @Override
    protected int getMaxRetryCount() {
        // The merge adapter gives a retry limit of 2 to its base class.
        return 2;
    }

    @Override
    protected String getLogTag() {
        return "QuickAppAddAdapter";
    }
}
