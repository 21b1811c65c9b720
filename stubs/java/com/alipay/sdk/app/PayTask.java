// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which the registry does not serve.
// Neither the Alipay app nor its web cashier is on this device: every payment ends unpaid, with
// resultStatus 4000 (failed).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order (resultStatus 9000 = paid); the result map holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available on this device");
        return result;
    }
}
