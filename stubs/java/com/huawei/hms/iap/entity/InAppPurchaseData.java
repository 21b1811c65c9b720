// Stand-in for Huawei HMS IAP (com.huawei.hms.iap, its task API com.huawei.hmf.tasks and
// com.huawei.hms.support.api.client.Status), which the registry does not serve. This device has no
// HMS Core payment service: a purchase request fails, nothing is ever bought or consumed.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase's data as JSON. */
public class InAppPurchaseData {
    private final String purchaseToken;

    public InAppPurchaseData(String json) throws JSONException {
        purchaseToken = new JSONObject(json).optString("purchaseToken");
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
