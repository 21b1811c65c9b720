/*
 * Source-retained annotation type, discarded by the compiler, whose two int constants are 1 and 2.
 */
package com.hihonor.adsdk.base.h.e.report.key;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 统计类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ReportType {

    int TYPE_1 = 1;
    int TYPE_2 = 2;
}
