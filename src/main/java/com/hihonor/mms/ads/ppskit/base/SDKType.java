/*
 * Source-retained annotation listing four SDK type codes, 0 to 3; like SDKInitSwitchType it is
 * gone at runtime.
 */
package com.hihonor.mms.ads.ppskit.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * sdk type;
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SDKType {
    int TYPE_AD_SDK = 0;

    int TYPE_GRS = 1;

    int TYPE_DOWN_LOAD_INSTALL_CLIENT = 2;

    int TYPE_CSJ = 3;

}
