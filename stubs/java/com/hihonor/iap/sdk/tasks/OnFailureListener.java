// Stand-in for the Honor IAP SDK (com.hihonor.iap), which the registry does not serve. This device
// has no Honor payment service: an order request fails, no purchase result is ever read.
package com.hihonor.iap.sdk.tasks;

import com.hihonor.iap.framework.data.ApiException;

public interface OnFailureListener {
    void onFailure(ApiException e);
}
