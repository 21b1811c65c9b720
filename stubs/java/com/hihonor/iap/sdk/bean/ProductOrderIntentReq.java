// Stand-in for the Honor IAP SDK (com.hihonor.iap), which the registry does not serve. This device
// has no Honor payment service: an order request fails, no purchase result is ever read.
package com.hihonor.iap.sdk.bean;

public class ProductOrderIntentReq {
    private int productType;
    private String productId;

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
