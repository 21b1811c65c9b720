// Stand-in for the Honor IAP SDK (com.hihonor.iap), which the registry does not serve. This device
// has no Honor payment service: an order request fails, no purchase result is ever read.
package com.hihonor.iap.sdk;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.bean.ConsumeReq;
import com.hihonor.iap.sdk.bean.ConsumeResult;
import com.hihonor.iap.sdk.bean.ProductOrderIntentReq;
import com.hihonor.iap.sdk.bean.ProductOrderIntentResult;
import com.hihonor.iap.sdk.tasks.Task;

public class IapClient {

    /** Fails: there is no Honor payment service to show a checkout for the product. */
    public Task<ProductOrderIntentResult> createProductOrderIntent(ProductOrderIntentReq req) {
        return Task.failed(new ApiException("Honor payment service is not available on this device"));
    }

    /** Fails: no purchase was made here, so there is none to consume. */
    public Task<ConsumeResult> consumeProduct(ConsumeReq req) {
        return Task.failed(new ApiException("No such purchase"));
    }
}
