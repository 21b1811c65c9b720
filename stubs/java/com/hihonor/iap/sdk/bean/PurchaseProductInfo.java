// Stand-in for the Honor IAP SDK (com.hihonor.iap), which the registry does not serve. This device
// has no Honor payment service: an order request fails, no purchase result is ever read.
package com.hihonor.iap.sdk.bean;

/** A purchase as the checkout reports it (JSON); purchaseState 0 is purchased. */
public class PurchaseProductInfo {
    private int purchaseState = -1;
    private String purchaseToken;

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
