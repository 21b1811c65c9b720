/*
 * Records a click as track type 2 by writing touch coordinates, pressures, a slide value, screen
 * density and an encoded JSON extra into the inherited params. The two shorter constructors
 * delegate to the nine-argument one. The set methods add timing and size keys afterwards and
 * return this, so calls can be chained.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.adsdk.common.util.DeviceUtils;
import com.hihonor.adsdk.common.util.EncodeUtils;

public class ClickTrack extends TrackBean {
    /**
     * Converts the ints to text and fixes both pressures and the slide input at "0". For example,
     * ClickTrack(10, 20, 12, 22, 1, 3) stores __DOWN_X__ as "10" and an extra of
     * {"type":"1","clickSubType":"3"}.
     */
    public ClickTrack(int downX, int downY, int upX, int upY, int clickSrc, int clickType) {
        this(
                String.valueOf(downX),
                String.valueOf(downY),
                String.valueOf(upX),
                String.valueOf(upY),
                String.valueOf(clickSrc),
                "0",
                "0",
                String.valueOf(clickType),
                String.valueOf(0)
        );
    }

    // Maps the slide input to the reported __SLD__ value; 3 maps to 0 and 4 maps to 3.
    private String toSldValue(int i) {
        int sldValue;
        switch (i) {
            case 0:
                sldValue = 0;
                break;
            case 1:
                sldValue = 1;
                break;
            case 2:
                sldValue = 2;
                break;
            case 3:
                sldValue = 0;
                break;
            case 4:
                sldValue = 3;
                break;
            default:
                sldValue = -1;
                break;
        }
        return String.valueOf(sldValue);
    }

    public ClickTrack setDownTime(String downTime) {
        this.params.put("__DOWN_TIME__", downTime);
        return this;
    }

    public ClickTrack setHeight(String height) {
        this.params.put("__HEIGHT__", height);
        return this;
    }

    public ClickTrack setUpTime(String upTime) {
        this.params.put("__UP_TIME__", upTime);
        return this;
    }

    public ClickTrack setWidth(String width) {
        this.params.put("__WIDTH__", width);
        return this;
    }

    /**
     * The slide input defaults to "0", which toSldValue maps to "0".
     */
    public ClickTrack(String str, String str2, String str3, String str4, String str5, String str6,
            String str7, String str8) {
        this(str, str2, str3, str4, str5, str6, str7, str8, String.valueOf(0));
    }

    /**
     * str5 and str8 go only into the encoded extra JSON, not into keys of their own.
     */
    public ClickTrack(String str, String str2, String str3, String str4, String str5, String str6,
            String str7, String str8, String str9) {
        this.params.put("__DOWN_X__", str);
        this.params.put("__DOWN_Y__", str2);
        this.params.put("__UP_X__", str3);
        this.params.put("__UP_Y__", str4);
        this.params.put("__CLICK_PRESSURE__", str6);
        this.params.put("__UP_CLICK_PRESSURE__", str6);
        this.params.put("__DOWN_CLICK_PRESSURE__", str7);
        // str9 must parse as an int, or Integer.parseInt throws NumberFormatException. Values
        // outside 0 to 4 become "-1".
        String sldValue = toSldValue(Integer.parseInt(str9));
        this.params.put("__SLD__", sldValue);
        this.params.put("__DENSITY__", String.valueOf(DeviceUtils.getDensity()));
        this.params.put(
                "__EXT__",
                EncodeUtils.encode("{\"type\":\"" + str5 + "\",\"clickSubType\":\"" + str8 + "\"}")
        );
    }

    @Override
    public int getTrackType() {
        return 2;
    }

    /**
     * Lists every value that toSldValue can produce.
     */
    public interface SldValue {
        int UNKNOWN = -1;
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
    }
}
