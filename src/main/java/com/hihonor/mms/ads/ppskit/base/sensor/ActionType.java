package com.hihonor.mms.ads.ppskit.base.sensor;

/**
 * 动作广告actionType类
 *
 */
public interface ActionType {
    /**
     * 普通广告
     */
    String TYPE_NORMAL = "1";

    /**
     * 点击广告
     */
    String TYPE_CLICK = "2";

    /**
     * 摇一摇广告
     */
    String TYPE_SHAKE = "3";

    /**
     * 扭一扭广告
     */
    String TYPE_TWIST = "4";

    /**
     * 普通广告+点击广告
     */
    String TYPE_NORMAL_CLICK = "1,2";

    /**
     * 普通广告+摇一摇广告
     */
    String TYPE_NORMAL_SHAKE = "1,3";

    /**
     * 普通广告+扭一扭广告
     */
    String TYPE_NORMAL_TWIST = "1,4";
}
