// Stand-in for Huawei HMS IAP (com.huawei.hms.iap, its task API com.huawei.hmf.tasks and
// com.huawei.hms.support.api.client.Status), which the registry does not serve. This device has no
// HMS Core payment service: a purchase request fails, nothing is ever bought or consumed.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

public class IapClient {

    /** Fails with ORDER_STATE_FAILED: there is no payment service to show a checkout. */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return Task.failed(new IapApiException(PurchaseResultInfo.ORDER_STATE_FAILED,
                "HMS Core payment service is not available on this device"));
    }

    /** No checkout runs here, so every result reads as failed. */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(PurchaseResultInfo.ORDER_STATE_FAILED);
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        return Task.failed(new IapApiException(PurchaseResultInfo.ORDER_STATE_FAILED, "No such purchase"));
    }
}
