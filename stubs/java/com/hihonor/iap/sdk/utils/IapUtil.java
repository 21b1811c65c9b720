// Stand-in for the Honor IAP SDK (com.hihonor.iap), which the registry does not serve. This device
// has no Honor payment service: an order request fails, no purchase result is ever read.
package com.hihonor.iap.sdk.utils;

import android.content.Intent;

import com.hihonor.iap.sdk.bean.PurchaseResultInfo;

public final class IapUtil {
    private IapUtil() {
    }

    /** The purchase that a checkout result carries; null, as no checkout runs on this device. */
    public static PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return null;
    }
}
