/*
 * Int constants for the chosen strategy; SOURCE retention drops the annotation after compilation.
 */
package com.hihonor.adsdk.base.init.pps.strategy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StrategyType {
    int TYPE_SERVICE = 1;
    int TYPE_LOCAL = 2;
    int TYPE_NONE = -1;
}
