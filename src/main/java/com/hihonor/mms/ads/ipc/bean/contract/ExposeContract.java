/*
 * Carries an ad exposure report: the view's type, size and screen position, the ad, and the
 * winPrice and showPercent values.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import com.google.gson.annotations.SerializedName;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

public class ExposeContract extends BaseRemoteContract {
    @SerializedName("key_viewinfo")
    public ViewInfo viewInfo;

    @SerializedName("key_click_scene")
    public int clickScene;

    public String viewType;
    public int viewWidth;
    public int viewHeight;
    public int screenX;
    public int screenY;

    @SerializedName("key_basead")
    public BaseAdInfo ad;
    public long winPrice;
    public int showPercent;
}
