/*
 * Source-retained annotation whose int constants 0 to 2 name SDK init switch kinds; it only guides
 * compile-time checks.
 */
package com.hihonor.mms.ads.ppskit.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * sdk init switch type;
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SDKInitSwitchType {
    int SWITCH_PERMISSIONS_LOCATION = 0;

    int SWITCH_LIMIT = 1;

    int SWITCH_PERMISSIONS_INSTALL_LIST = 2;

}
