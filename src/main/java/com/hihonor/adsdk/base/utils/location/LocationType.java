package com.hihonor.adsdk.base.utils.location;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定位抓取器类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LocationType {
    /**
     * 首选定位优先级
     */
    int TYPE_PRIMARY = 0x01;

    /**
     * 次选定位优先级
     */
    int TYPE_SECONDARY = 0x02;
}
