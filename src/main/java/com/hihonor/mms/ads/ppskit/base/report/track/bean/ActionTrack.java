/*
 * Base for track beans that record an action. reportAction writes the action number, code,
 * message, encoded extra and current time into the inherited params, treating a null message or
 * extra as empty and omitting __EXT__ when the extra is empty.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import android.text.TextUtils;

import com.hihonor.adsdk.common.util.EncodeUtils;

public abstract class ActionTrack extends TrackBean {
    public void reportAction(int i, String str, String str2, String str3) {
        if (str2 == null) {
            str2 = "";
        }
        if (str3 == null) {
            str3 = "";
        }
        this.params.put("__ACTION__", "" + i);
        this.params.put("__CODE__", str);
        this.params.put("__MSG__", str2);
        if (!TextUtils.isEmpty(str3)) {
            this.params.put("__EXT__", EncodeUtils.encode(str3));
        }
        this.params.put("__TIME__", "" + System.currentTimeMillis());
    }
}
