// Stand-in for Huawei HMS IAP (com.huawei.hms.iap, its task API com.huawei.hmf.tasks and
// com.huawei.hms.support.api.client.Status), which the registry does not serve. This device has no
// HMS Core payment service: a purchase request fails, nothing is ever bought or consumed.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    private String productId;
    private int priceType;
    private String developerPayload;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }
}
